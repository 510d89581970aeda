/*
 * Reacts to the settings theme switch by recording the choice in storage and in memory and then
 * restarting the activity.
 */
package toggles;

import com.cydaria.cydariaVocab.presentation.activities.other.SettingsActivity;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;

import billing.AppSettings;

/**
 * The day/night switch of the settings: on is day mode, off is night mode. The choice is stored
 * as ACTIVE_THEME_PREF, set in AppSettings, and the screen is recreated in the new theme.
 */
public final class ToggleListener implements OnToggledListener {
    public final SettingsActivity activity;
    public final int kind;

    public ToggleListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onSwitched(ToggleableView toggleableView, boolean isOn) {
        // The stored string and the AppSettings constant are both chosen from the same isOn flag,
        // so the saved preference and the live theme agree after every switch.
        activity.getPrefManager().putStrings(new String[]{"ACTIVE_THEME_PREF"},
                new String[]{isOn ? "DayModeTheme" : "NightModeTheme"});
        AppSettings.INSTANCE.setActiveTheme(isOn ? AppSettings.THEME_DAYMODE : AppSettings.THEME_DARKMODE);
        // recreate comes last so the rebuilt screen is created only after both the preference and
        // AppSettings hold the new theme.
        activity.recreate();
    }
}
