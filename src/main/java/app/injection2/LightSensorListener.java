/*
 * Switches the app theme from the first sensor value: above 500 selects theme 2, otherwise theme
 * 1, so 800 gives 2 and exactly 500 gives 1.
 */
package app.injection2;

import android.hardware.SensorEvent;

import billing.AppSettings;
import app.ui.EmptySensorListener;
import kotlin.jvm.internal.Intrinsics;

public final class LightSensorListener extends EmptySensorListener {
    @Override
    public void onSensorChanged(SensorEvent event) {
        int lightLevel=1;
        Intrinsics.checkNotNull(event);
        if (event.values[0] > 500) {
            lightLevel=2;
        }
        AppSettings.INSTANCE.setActiveTheme(lightLevel);
    }
}
