/*
 * A listener registered by InjectableActivity's constructor; when the activity's context becomes
 * available, it injects the MainActivity through the generated component. The activity's injected
 * flag makes this run only once. The cast requires the activity to be a MainActivity.
 */
package app.mainui;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public class MainActivityInjector implements OnContextAvailableListener {
    public final InjectableActivity activity;

    public MainActivityInjector(InjectableActivity injectableActivity) {
        this.activity = injectableActivity;
    }

    @Override
    public void onContextAvailable(Context context) {
        InjectableActivity injectableActivity = this.activity;
        if (injectableActivity.injected) {
            return;
        }
        injectableActivity.injected = true;
        ((FragmentEntryPointA) injectableActivity.generatedComponent()).injectMainActivity((MainActivity) injectableActivity);

    }
}
