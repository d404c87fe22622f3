/*
 * Drives callback.setTorch from the default light sensor, which is registered only when policy
 * enables auto torch. stop unregisters only if a sensor was found. Each torch change is posted to
 * handler rather than called from the sensor callback.
 */
package app.hardware;

import app.scanner.CameraController;
import app.scanner.ScannerSettings;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

/**
 * <p>
 * Listens to the ambient light sensor and switches the torch on when it gets dark and off when it
 * gets bright again.
 * </p>
 */
public final class ProximitySensorListener implements SensorEventListener {

    private Context context;

    private CameraController callback;
    private ScannerSettings policy;
    private Sensor proximitySensor;
    private Handler handler;

    public ProximitySensorListener(Context context, CameraController callback, ScannerSettings policy) {
        this.context = context;
        this.callback = callback;
        this.policy = policy;

        // The no-argument Handler posts to the constructing thread's looper, so setTorch runs
        // there.
        handler = new Handler();
    }

    private void postProximity(boolean near) {
        handler.post(() -> callback.setTorch(near));
    }

    public void start() {
        if (policy.isAutoTorchEnabled()) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            if (proximitySensor != null) {
                sensorManager.registerListener(this,
                        proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            }
        }
    }

    public void stop() {
        if (proximitySensor != null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            // Clearing proximitySensor makes a repeated stop do nothing and lets start register
            // again.
            sensorManager.unregisterListener(this);
            proximitySensor = null;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings strictly between 45 and 450 post nothing. For example, 200 lux keeps whatever
        // torch state the last threshold crossing set.
        float distance = event.values[0];
        if (callback != null) {
            // Torch on at or below 45 lux, off at or above 450 lux
            if (distance <= 45) {
                postProximity(true);
            } else if (distance >= 450) {
                postProximity(false);
            }
        }
    }
}
