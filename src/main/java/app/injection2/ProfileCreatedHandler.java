/*
 * Handles the Boolean outcome of saving new user stats, as set up by UsernameValidationHandler.
 * True shows the success toast and, one second later on the main thread, runs DelayedRunnable for
 * the profile; false shows the NoWIFMEssage string as a toast and schedules nothing.
 */
package app.injection2;

import android.os.Handler;
import android.os.Looper;

import com.cydaria.cydariaVocab.R;
import com.cydaria.cydariaVocab.presentation.activities.other.CreateProfile;
import kotlin.Unit;
import delayed.DelayedRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import toast.ToastHelper;

public final class ProfileCreatedHandler extends Lambda implements Function1 {

    public final CreateProfile profile;

    public ProfileCreatedHandler(CreateProfile profile) {
        super(1);
        this.profile = profile;
    }

    @Override
    public Object invoke(Object obj) {
        // A null argument would throw when unboxed.
        if (((Boolean) obj).booleanValue()) {
            ToastHelper.makeText(profile.getApplicationContext(), profile.getString(R.string.profileCreation_Successful), 1, 1, false).show();
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(profile, 1), 1000L);
        } else {
            ToastHelper.makeText(profile.getApplicationContext(), profile.getString(R.string.NoWIFMEssage), 1, 3, false).show();
        }
        return Unit.INSTANCE;
    }
}
