/*
 * Wraps AdMob's rewarded video. The factory loads a video, showAd plays it if it has loaded and
 * shows a toast otherwise, and each close loads the next one. A completed reward marks the day
 * ad-free in SharedPref, which is the state IntrestialAdHelper.Builder.showAds reads.
 */
package com.media.radiationdetector.emfmeter.gaussmeter.magneticfield;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/** A rewarded video: watching it turns the interstitials off for the day. */
public class LoadRewardVideoAd implements RewardedVideoAdListener {
    private Context context;
    private String adUnitId;
    private RewardedVideoAd rewardedVideoAd;

    public static LoadRewardVideoAd LoadRewadAd(Context context, int stringRes) {
        LoadRewardVideoAd ad = new LoadRewardVideoAd();
        ad.context = context;
        ad.adUnitId = context.getString(stringRes);
        ad.rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);
        ad.rewardedVideoAd.setRewardedVideoAdListener(ad);
        ad.onRewardedVideoAdClosed(); // loads the first video
        return ad;
    }

    public void showAd() {
        if (rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        } else {
            Toast.makeText(context, "No video yet", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRewarded(RewardItem reward) {
        SharedPref sharedPref = new SharedPref(context);
        // The false flag and today's date together are what showAds treats as ad-free, and the
        // date makes that lapse once the day changes.
        sharedPref.saveAd(false);
        sharedPref.saveDate(Utils.today());
    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloading on every close keeps a video ready for the next showAd; otherwise, after one
        // play, later calls would only show the toast.
        rewardedVideoAd.loadAd(adUnitId, new AdRequest.Builder().build());
    }
}
