/*
 * Robolectric tests that drive the app's real activities against the ad and gauge stubs. The
 * splash and ad tests depend on the stubs' timing. The interstitial stub loads at once and posts
 * its close to the main looper, while the rewarded-video stub rewards and closes inside show().
 * Sensor readings are fed into onSensorChanged through field(), and results are read back from
 * views and shadows.
 */
package com.media.radiationdetector.emfmeter.gaussmeter.magneticfield;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import pl.pawelkleczkowski.customgauge.CustomGauge;

@RunWith(RobolectricTestRunner.class)
public class RadiationAppTest {
    /**
     * JUnit makes a new test instance for each test, so every test gets its own activity, already
     * taken through create, start and resume.
     */
    private final RadiationActivity meter = Robolectric.setupActivity(RadiationActivity.class);

    @Test
    public void splashOpensTheMeterOnceTheInterstitialCloses() {
        assertTrue(meter.getApplication() instanceof RadiationApplication);
        Splash splash = Robolectric.setupActivity(Splash.class);
        // Runs the main-looper tasks due within 300 ms, which include the close that the
        // interstitial stub posts after show().
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(RadiationActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void meterShowsThePercentOf300AndVibratesFrom55() {
        // The magnitude is sqrt(90² + 120²) = 150, which is 50% of 300, below the vibration
        // threshold.
        meter.onSensorChanged(field(90, 120, 0));
        assertFalse(shadowOf(meter.getSystemService(Vibrator.class)).isVibrating());
        // 167 of 300 is 55.67: the label rounds it, the gauge and the bar truncate it
        meter.onSensorChanged(field(0, 0, 167));
        assertEquals("56", ((TextView) meter.findViewById(R.id.value)).getText().toString());
        assertEquals(55, ((CustomGauge) meter.findViewById(R.id.gauge)).getValue());
        assertEquals(55, ((ProgressBar) meter.findViewById(R.id.progress)).getProgress());
        assertTrue(shadowOf(meter.getSystemService(Vibrator.class)).isVibrating());
        // Destroying the activity must unregister it from the SensorManager, which the shadow's
        // hasListener checks.
        meter.onDestroy();
        assertFalse(shadowOf(meter.getSystemService(SensorManager.class)).hasListener(meter));
    }

    @Test
    public void infoTellsWhetherTheDeviceHasAMagnetometer() {
        TextView info = meter.findViewById(R.id.info);
        assertEquals(meter.getColor(R.color.colorAccent), info.getCurrentTextColor());
        ActivityController<RadiationActivity> noSensor = Robolectric.buildActivity(RadiationActivity.class);
        // Set before setup() so that the meter's listener registration returns false; the first
        // assertion shows that the colour is already fixed once setup finishes.
        shadowOf(noSensor.get().getSystemService(SensorManager.class)).setForceListenersToFail(true);
        info = noSensor.setup().get().findViewById(R.id.info);
        assertEquals(Color.RED, info.getCurrentTextColor());
    }

    @Test
    public void changeShowsEitherTheBarOrTheGauge() {
        View gauge = meter.findViewById(R.id.gauge);
        View bar = meter.findViewById(R.id.progress);
        // Each click swaps which of the two views is visible, so a second click restores the
        // starting layout.
        meter.findViewById(R.id.change).performClick();
        assertEquals(View.GONE, gauge.getVisibility());
        assertEquals(View.VISIBLE, bar.getVisibility());
        meter.findViewById(R.id.change).performClick();
        assertEquals(View.VISIBLE, gauge.getVisibility());
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void helpOpensTheTips() {
        meter.findViewById(R.id.help).performClick();
        assertEquals(TipsActivity.class.getName(),
                shadowOf(meter).getNextStartedActivity().getComponent().getClassName());
        TipsActivity tips = Robolectric.setupActivity(TipsActivity.class);
        assertEquals(tips.getText(R.string.tips), ((TextView) tips.findViewById(R.id.tricks)).getText());
    }

    @Test
    public void adMenuVideoSkipsTheInterstitialForTheRestOfTheDay() {
        // Under the stub, the rewarded video has already loaded, and show() rewards it at once,
        // saving the ad-free flag and today's date.
        shadowOf(meter).clickMenuItem(R.id.ad);
        // A one-element array, because the anonymous helper can only capture effectively final
        // locals.
        int[] closed = {0};
        IntrestialAdHelper helper = new IntrestialAdHelper() {
            @Override
            public void onAdClose() {
                closed[0]++;
            }
        };
        IntrestialAdHelper.Builder.build(R.string.interstitial_id, meter).showAds(helper);
        assertEquals(1, closed[0]);
        // another day: the ad shows and stays up
        new SharedPref(meter).saveDate("01/01/2000");
        // The old date fails the today check, so the loaded stub interstitial is shown. Its close
        // is posted to a looper that is never idled, so the count stays at 1.
        IntrestialAdHelper.Builder.build(R.string.interstitial_id, meter).showAds(helper);
        assertEquals(1, closed[0]);
    }

    /**
     * Builds an event from a new magnetometer sensor that carries the given x, y and z field
     * values.
     */
    private static SensorEvent field(float x, float y, float z) {
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        return SensorEventBuilder.newBuilder(magnetometer, new float[] {x, y, z}).build();
    }
}
