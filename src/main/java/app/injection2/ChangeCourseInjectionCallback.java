/*
 * Runs one-time setup for a ChangeMyCourse screen when the activity's context first becomes
 * available. HiltComponentActivity registers it in its constructor; the injected flag makes later
 * context callbacks do nothing, and the generated component is cast to ChangeCourseCallback and
 * handed the activity.
 */
package app.injection2;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.other.ChangeMyCourse;
import androidx.activity.contextaware.OnContextAvailableListener;

    public class ChangeCourseInjectionCallback implements OnContextAvailableListener {
        public final HiltComponentActivity activity;

        public ChangeCourseInjectionCallback(HiltComponentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onContextAvailable(Context context) {
            if (!this.activity.injected) {
                HiltComponentActivity activity = this.activity;
                activity.injected = true;
                ((ChangeCourseCallback) activity.generatedComponent()).onCourseSelected((ChangeMyCourse) this.activity);
            }
        }
    }
