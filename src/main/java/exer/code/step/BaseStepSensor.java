/*
 * Shared base for the step sources: it holds the context, the running count, the listener and the
 * availability flag. Subclasses register in registerSensor and report success through available.
 */
package exer.code.step;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public abstract class BaseStepSensor implements SensorEventListener {
    private Context context;
    protected int stepCount = 0;
    protected StepListener listener;
    protected SensorManager sensorManager;
    protected boolean available = false;

    protected abstract void registerSensor();

    public abstract void unregisterSensor();

    /**
     * Before it gets a new SensorManager, it unregisters from any earlier one, so calling start
     * again does not leave a second registration. stepCount is not reset.
     */
    public boolean start() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        registerSensor();
        return available;
    }

    public BaseStepSensor(Context context, StepListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
