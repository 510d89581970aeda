/*
 * A no-argument Kotlin lambda written in Java: arity 0, returning Unit.INSTANCE. The package: URI
 * narrows the settings screen to this app's own overlay switch. Launching through the launcher
 * means control returns to MainActivity when the user comes back.
 */
package app.mainui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs from the overlay permission dialog's settings button: opens the system screen where the
 * word catcher may be allowed to draw over other apps, through MainActivity's importLauncher, whose
 * result starts the word catcher once overlays are allowed.
 */
public final class OverlayCancelListener extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;

    public OverlayCancelListener(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // This only opens settings; the launcher's callback reads whether overlays ended up
        // allowed.
        activity.getImportLauncher().launch(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
        return Unit.INSTANCE;
    }
}
