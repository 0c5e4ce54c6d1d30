/*
 * Counts steps from the accelerometer by reducing each sample to the length of its three-axis
 * vector and searching that signal for peaks. Each sample flows from onSensorChanged through
 * updateMagnitude into processMagnitude, which asks checkPeak whether the previous sample was a
 * peak. checkPeak tracks runs of rising samples: it records a valley where a rise begins and a
 * peak where a rise of two or more samples ends. A peak counts as a step when it comes 200 to 2000
 * ms after the last accepted peak and its peak-minus-valley reaches an adaptive threshold. That
 * threshold comes from a window of the last five peak-valley differences.
 */
package exer.code.step;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.ully.android.LogUtil;

public class AccelerationStepCounter extends BaseStepSensor {
    /**
     * Static, so it holds the latest magnitude from whichever instance received the most recent
     * sample.
     */
    public static float magnitude = 0.0F;

    private final String tag = "StepSensorAcceleration";

    private final int windowSize = 5;
    /**
     * Filled in order until windowCount reaches windowSize. After that it works as a shift
     * register that drops the oldest difference.
     */
    private float[] window = new float[windowSize];

    private int windowCount = 0;

    /**
     * wasAbove records whether the latest sample was at least the one before it. aboveCount is the
     * length of the current rising run, and lastAboveCount is the length of the run that just
     * ended.
     */
    private boolean wasAbove = false;
    private int aboveCount = 0;
    private int lastAboveCount = 0;

    private float peakValue = 0.0F;
    private float valleyValue = 0.0F;

    private long lastStepTime = 0L;
    private float lastMagnitude = 0.0F;

    private final float minPeakDiff = 1.7F;
    /**
     * Starts at 2.0 and is then replaced by the result of updateThreshold on each qualifying peak.
     */
    private float stepThreshold = 2.0F;

    /**
     * A peak is accepted only when its value lies in [11, 19.6). Gravity alone gives about 9.8, so
     * a device at rest yields no peaks.
     */
    private float minPeakValue = 11.0F;
    private float maxPeakValue = 19.6F;

    @Override
    protected void registerSensor() {
        available = sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        if (available) {
            LogUtil.log(tag, "加速度传感器可用！");
        } else {
            LogUtil.log(tag, "加速度传感器不可用！");
        }
    }

    @Override
    public void unregisterSensor() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        // Uses the same monitor as the synchronized updateMagnitude, which is reentrant.
        synchronized (this) {
            if (sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                updateMagnitude(event);
            }
        }
    }

    private synchronized void updateMagnitude(SensorEvent event) {
        magnitude = (float) Math.sqrt(Math.pow(event.values[0], 2.0D) + Math.pow(event.values[1], 2.0D) + Math.pow(event.values[2], 2.0D));
        processMagnitude(magnitude);
    }

    public void processMagnitude(float value) {
        // The first sample only seeds lastMagnitude. A sample of exactly 0 also makes the next
        // sample act as a seed.
        if (lastMagnitude == 0.0F) {
            lastMagnitude = value;
        } else if (checkPeak(value, lastMagnitude)) {
            long lastTime = lastStepTime;
            long now = System.currentTimeMillis();
            // lastTime is the time before this peak. Example: last step at 10000 ms, this peak at
            // 10500 ms, peak 12.5 and valley 10.0 give 500 ms and a difference of 2.5, which is at
            // least 2.0, so a step is counted. With a gap over 2000 ms no step is counted.
            if (now - lastTime >= 200L && peakValue - valleyValue >= stepThreshold && now - lastTime <= 2000L) {
                lastStepTime = now;
                countStep();
            }

            // Runs even when no step was counted. Any peak 200 ms or more after the last one with
            // a difference of at least 1.7 moves lastStepTime and feeds the threshold window, so
            // the next interval is measured from here.
            if (now - lastTime >= 200L && peakValue - valleyValue >= minPeakDiff) {
                lastStepTime = now;
                stepThreshold = updateThreshold(peakValue - valleyValue);
            }
        }

        lastMagnitude = value;
    }

    /**
     * The listener passed to the constructor must be non-null, because it is called with the
     * running total on every step.
     */
    private void countStep() {
        ++stepCount;
        listener.onStepChanged(stepCount);
    }

    // Returns true when the previous value was a peak inside the accepted range.
    public boolean checkPeak(float current, float previous) {
        boolean isPeak = true;
        boolean wasAboveBefore = wasAbove;
        // Equal samples count as rising, so flat stretches extend a run.
        if (current >= previous) {
            wasAbove = true;
            ++aboveCount;
        } else {
            lastAboveCount = aboveCount;
            aboveCount = 0;
            wasAbove = false;
        }

        // The previous sample is a peak when this sample falls after a rise of two or more
        // samples. Example: 10, 11, 12.5, 12. aboveCount reaches 2 at 12.5, then the drop to 12
        // sets lastAboveCount to 2, and peakValue becomes 12.5.
        if (!wasAbove && wasAboveBefore && lastAboveCount >= 2 && previous >= minPeakValue && previous < maxPeakValue) {
            peakValue = previous;
        } else {
            // A rise that starts right after a fall makes the previous sample the valley.
            if (!wasAboveBefore && wasAbove) {
                valleyValue = previous;
                isPeak = false;
            } else {
                isPeak = false;
            }
        }

        return isPeak;
    }

    /**
     * The first five differences only fill the window and return the current threshold unchanged.
     * After that, the threshold is computed from the window before the new difference is shifted
     * in.
     */
    public float updateThreshold(float diff) {
        float threshold = stepThreshold;
        if (windowCount < windowSize) {
            window[windowCount] = diff;
            ++windowCount;
        } else {
            threshold = computeThreshold(window, windowSize);

            for (int i = 1; i < windowSize; ++i) {
                window[i - 1] = window[i];
            }

            window[windowSize - 1] = diff;
        }

        return threshold;
    }

    // Maps the mean of the recent peak-valley differences to a step threshold.
    public float computeThreshold(float[] values, int count) {
        float sum = 0.0F;

        int i;
        for (i = 0; i < count; ++i) {
            sum += values[i];
        }

        // Divides by windowSize rather than count, and updateThreshold always passes windowSize.
        sum /= windowSize;
        float result;
        // Example: differences 3, 4, 5, 6 and 7 have a mean of 5, which falls in [4, 7) and gives
        // 2.3.
        if (sum >= 8.0F) {
            result = 4.3F;
        } else if (sum >= 7.0F && sum < 8.0F) {
            result = 3.3F;
        } else if (sum >= 4.0F && sum < 7.0F) {
            result = 2.3F;
        } else if (sum >= 3.0F && sum < 4.0F) {
            result = 2.0F;
        } else {
            result = 1.7F;
        }

        return result;
    }

    public AccelerationStepCounter(Context context, StepListener listener) {
        super(context, listener);
    }
}
