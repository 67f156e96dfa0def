/*
 * Shows the splash layout, then after 300 ms shows an interstitial ad and opens the meter screen
 * once that ad reports closing.
 */
package com.media.radiationdetector.emfmeter.gaussmeter.magneticfield;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

public class Splash extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        IntrestialAdHelper.Builder ad = IntrestialAdHelper.Builder.build(R.string.interstitial_id, Splash.this);

        new Handler().postDelayed(() ->

        ad.showAds(new IntrestialAdHelper() {
            @Override
            public void onAdClose() {
                startActivity(new Intent(Splash.this, RadiationActivity.class));
                // Closing the splash means Back from the meter screen does not return here.
                finish();

            }
        })
                , 300);
    }
}
