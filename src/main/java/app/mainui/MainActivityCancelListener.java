/*
 * Extends Kotlin's Lambda with arity 0 so Kotlin code can call it as a () -> Unit; written in
 * Java, invoke() must return Unit.INSTANCE. The store link is built from getPackageName(), so it
 * always names the installed app.
 */
package app.mainui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.cydaria.cydariaVocab.presentation.activities.main_activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the rating dialog's rate button is pressed: opens the app's page in the store app.
 */
public final class MainActivityCancelListener extends Lambda<Unit> implements Function0<Unit> {
    public final MainActivity activity;

    public MainActivityCancelListener(MainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        // ACTION_VIEW on a market URI; the system picks whichever app handles that scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No store app on this device: nothing to open.
        }
        return Unit.INSTANCE;
    }
}
