/*
 * Accepts sensor readings and accuracy changes and ignores both; a subclass can override either
 * callback.
 */
package app.ui;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public class EmptySensorListener implements SensorEventListener {
    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
