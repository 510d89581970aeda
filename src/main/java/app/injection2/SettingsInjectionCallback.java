/*
 * Runs one-time injection of a SettingsActivity when the context becomes available: the first call
 * sets injected and passes the activity to the component's SettingsActivityInjector.inject, and
 * later calls do nothing. The activity must be a SettingsActivity or the cast fails.
 */
package app.injection2;

import android.content.Context;

import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class SettingsInjectionCallback implements OnContextAvailableListener {
    public final HiltActivityBase activity;

    public SettingsInjectionCallback(HiltActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!this.activity.injected) {
            HiltActivityBase activity = this.activity;
            activity.injected = true;
            ((SettingsActivityInjector) activity.generatedComponent()).inject((SettingsActivity) this.activity);
        }
    }
}
