/*
 * Reads the magnetometer and turns each reading's field strength into a percentage of 300. It
 * shows that percentage as text, on a gauge and on a progress bar, and vibrates at high readings.
 * onCreate binds the views and registers the activity as its own sensor listener. onSensorChanged
 * then updates those shared views on each event until onDestroy unregisters the listener. The
 * change button swaps which meter is visible, help opens the tips screen, and a menu item shows
 * the rewarded ad created in onCreate.
 */
package com.media.radiationdetector.emfmeter.gaussmeter.magneticfield;

import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.anastr.speedviewlib.DeluxeSpeedView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import pl.pawelkleczkowski.customgauge.CustomGauge;

public class RadiationActivity extends AppCompatActivity implements SensorEventListener, View.OnClickListener {
    private SensorManager sensorManager;
    private CustomGauge gauge;

    private TextView sensorInfo;
    private boolean magneticSensor;
    private TextView value;


    /**
     * Latest field strength, overwritten by every magnetometer event.
     */
    private double magnitude;
    private DecimalFormat DECIMAL_FORMATTER;
    DeluxeSpeedView meter;
    private ProgressBar progressBar;
    private LoadRewardVideoAd loadRewardedVideoAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_radiation);
        // Created here so the ad menu item has an instance to call showAd on.
        loadRewardedVideoAd = LoadRewardVideoAd.LoadRewadAd(this, R.string.video_id);

        gauge = findViewById(R.id.gauge);
        value = findViewById(R.id.value);
        sensorInfo = findViewById(R.id.info);
        setSupportActionBar(findViewById(R.id.toolbar));
        findViewById(R.id.change).setOnClickListener(this);
        findViewById(R.id.help).setOnClickListener(this);
        progressBar = findViewById(R.id.progress);

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

        // Pattern "#" keeps no fraction digits, so the reading is shown as a whole number, and US
        // symbols keep it the same under any device locale.
        DECIMAL_FORMATTER = new DecimalFormat("#", new DecimalFormatSymbols(Locale.US));

        // registerListener returns false when no magnetic sensor exists, which drives the message
        // below.
        magneticSensor = sensorManager.
                registerListener(this, sensorManager.
                        getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
        // The result only picks the message; without a registered sensor no readings arrive and
        // the meters keep their initial state.
        if (!magneticSensor) {
            sensorInfo.setText("This device does'nt support electromagnetic sensor, try in another device");
            sensorInfo.setTextColor(Color.RED);
        } else {
            sensorInfo.setText("Move your phone near to any electronic devices to check the intensity of radiation");
            sensorInfo.setTextColor(getResources().getColor(R.color.colorAccent));
        }


    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        // Guards the update so only magnetometer events change the display.
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            float ambientX = event.values[0];
            float ambientY = event.values[1];
            float ambientZ = event.values[2];
            // Length of the x, y, z field vector in microtesla as Android reports it, for example
            // (30, 0, 40) gives 50.
            magnitude = Math.sqrt(ambientX * ambientX + ambientY * ambientY + ambientZ * ambientZ);
            // field strength as a percentage of 300
            float radiationPercent = (float) (magnitude / 300 * 100);
            // For 50 µT the percentage is 16.67: the formatter rounds the text to "17" while the
            // int casts below truncate to 16 for the gauge and bar.
            value.setText(DECIMAL_FORMATTER.format(radiationPercent));
            gauge.setValue((int) radiationPercent);
            progressBar.setProgress((int) radiationPercent);
            // 55 percent means 165 µT, and every event at or above it calls vibrate again, so
            // pulses repeat while the field stays high.
            if (radiationPercent >= 55) {
                vibrate();
            }
        }
    }

    private void vibrate() {
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // VibrationEffect exists only from Android O, so older releases use the millisecond
        // overload with a 500 ms pulse instead of 1000 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(500);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change:
                // The progress bar's visibility decides the swap, and the gauge is always given
                // the opposite state.
                if (progressBar.getVisibility() == View.VISIBLE) {
                    progressBar.setVisibility(View.GONE);
                    gauge.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    gauge.setVisibility(View.GONE);
                }
                break;
            case R.id.help:
                // The tips screen opens on top, leaving this activity and its listener in place.
                startActivity(new Intent(RadiationActivity.this, TipsActivity.class));
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.ad) {
            loadRewardedVideoAd.showAd();
            return true;
        }
        // Items other than the ad entry fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration from onCreate, so the listener stays active while the activity
        // is merely paused or stopped.
        sensorManager.unregisterListener(this);
        super.onDestroy();
    }
}
