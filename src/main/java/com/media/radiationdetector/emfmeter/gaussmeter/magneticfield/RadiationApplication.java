/*
 * At process start, before any activity runs, builds the interstitial helper and loads a rewarded
 * video ad from their resource ids.
 */
package com.media.radiationdetector.emfmeter.gaussmeter.magneticfield;

import android.app.Application;

public class RadiationApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        IntrestialAdHelper.Builder.build(R.string.interstitial_id, this);
        LoadRewardVideoAd.LoadRewadAd(this, R.string.video_id);
    }
}
