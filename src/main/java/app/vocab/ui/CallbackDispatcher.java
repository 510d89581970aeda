/*
 * A single callback object serves three roles: activity result, icon-switch change and LiveData
 * observer. In each role it casts target to a different type: MainActivity, SettingsActivity or
 * WordsAdapter. Each instance must be built with the target that matches the role it is registered
 * for. Calling it in another role throws ClassCastException.
 */
package app.vocab.ui;

import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.cydaria.cydariaVocab.domain.services.WordCatcherService;
import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;
import com.polyak.iconswitch.IconSwitch;
import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;

import billing.AppSettings;

import app.lesson.WordsAdapter;
import java.util.List;

public final class CallbackDispatcher implements
        Observer, ActivityResultCallback,
        IconSwitch.CheckedChangeListener
{

    public final Object target;

    public CallbackDispatcher(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object arg1) {
        MainActivity activity = (MainActivity) target;
        // Start the service once the overlay permission has been granted
        if (Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(activity)) {
            activity.startService(new Intent(activity, WordCatcherService.class));
            activity.finishAffinity();
        }
    }


    /**
     * The accent switch of the settings: left is the US accent, right the British one. The choice
     * is stored as ACTIVE_ACCENT and set in AppSettings.
     */
    @Override
    public void onCheckChanged(IconSwitch.Checked current) {
        SettingsActivity activity = (SettingsActivity) target;
        // Any state other than LEFT, including RIGHT, is stored as GB.
        String accent = current == IconSwitch.Checked.LEFT ? "US" : "GB";
        activity.getPrefManager().putStrings(new String[]{"ACTIVE_ACCENT"}, new String[]{accent});
        AppSettings.INSTANCE.setAccent(accent);
    }

     @Override
     public void onChanged(Object arg1) {
         WordsAdapter adapter = (WordsAdapter) target;
         List lessons = (List) arg1;
         // The observed value must be a List, since it is cast before being handed to the adapter
         // unchanged.
         adapter.submitList(lessons);
     }
}
