/*
 * Counts steps from the platform step sensors. It tries the step detector first and falls back to
 * the step counter. If neither registers, available ends up false. Every event passes the
 * resulting count to the listener.
 */
package exer.code.step;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

public class StepSensorCounter extends BaseStepSensor {

    /**
     * 0 means step-detector events, whose values are added to the count. 1 means step-counter
     * events, whose value is the cumulative total and replaces the count.
     */
    private int sensorType = 0;

    @Override
    protected void registerSensor() {
        final Sensor detector = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_DETECTOR);
        Sensor counter = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // On a device without the detector, getDefaultSensor returns null and registration fails,
        // so the code moves on to the counter.
        boolean registered = sensorManager.registerListener(this, detector, SensorManager.SENSOR_DELAY_GAME);
        if (registered) {
            available = true;
            sensorType = 0;
        } else if (sensorManager.registerListener(this, counter, SensorManager.SENSOR_DELAY_GAME)) {
            available = true;
            sensorType = 1;
        } else {
            available = false;
        }

    }

    @Override
    public void unregisterSensor() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The float reading is truncated to an int before use.
        int value = (int) event.values[0];
        if (sensorType == 0) {
            stepCount += value;
        } else if (sensorType == 1) {
            stepCount = value;
        }
        listener.onStepChanged(stepCount);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public StepSensorCounter(Context context, StepListener listener) {
        super(context, listener);
    }
}
