/*
 * Reacts to a CourseManager once a course change completes. When the activity was opened from the
 * welcome flow, it resets the manager's dialog builder, starts MainActivity and finishes itself;
 * otherwise it only shows the activity's spinner. The result is Unit in both cases.
 */
package app.injection2;

import android.content.Intent;

import app.billing.CourseManager;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;
import dialogs.DialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeCourseResultHandler extends Lambda implements Function1 {

    public final ChangeMyCourse course;

    public ChangeCourseResultHandler(ChangeMyCourse course) {
        super(1);
        this.course = course;
    }

    @Override
    public Object invoke(Object courseManager) {
        Intrinsics.checkNotNullParameter((CourseManager) courseManager, "it");
        if (course.comingFromWelcome) {
            DialogBuilder dialogManager = ((CourseManager) courseManager).dialogManager;
            // dialogManager is a late-initialized property; reading it before it is set throws
            // UninitializedPropertyAccessException instead of skipping the reset.
            if (dialogManager==null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogManager");
                throw null;
            }
            dialogManager.reset();
            Intent intent = new Intent(course, MainActivity.class);
            course.startActivity(intent);
            course.finish();
        } else {
            course.binding.spinner.show();
        }
        return Unit.INSTANCE;
    }
}
