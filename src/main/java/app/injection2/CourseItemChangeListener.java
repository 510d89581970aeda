/*
 * Spinner listener that keeps ChangeMyCourse.levelPrompt equal to the text of the newly chosen
 * item; the old index, old item and new index are ignored.
 */
package app.injection2;

import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;
import kotlin.jvm.internal.Intrinsics;
import com.skydoves.powerspinner.OnSpinnerItemSelectedListener;

public final class CourseItemChangeListener implements OnSpinnerItemSelectedListener {

    public final ChangeMyCourse course;



    public CourseItemChangeListener(ChangeMyCourse course) {
        this.course = course;
    }

    @Override
    public final void onItemSelected(int oldIndex, Object oldItem, int newIndex, Object newItem) {
        ChangeMyCourse activity = course;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The item must be a non-null String: a null item fails this check and any other type
        // fails the cast.
        Intrinsics.checkNotNullParameter((String) newItem, "newItem");
        activity.levelPrompt = (String) newItem;
    }
}
