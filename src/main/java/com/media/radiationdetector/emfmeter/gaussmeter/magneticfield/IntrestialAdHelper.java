/*
 * Shows an AdMob interstitial or skips it, and either way finishes by calling onAdClose on a
 * caller's subclass. Builder.build starts loading the ad at once. Later, showAds either shows the
 * ad, whose onAdClosed is forwarded to onAdClose, or calls onAdClose directly when the ad has not
 * loaded or the day is ad-free.
 */
package com.media.radiationdetector.emfmeter.gaussmeter.magneticfield;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** Told when the interstitial closes, or at once when none is shown. */
public abstract class IntrestialAdHelper extends AdListener {

    public abstract void onAdClose();

    @Override
    public void onAdClosed() {
        onAdClose();
    }

    public static class Builder {
        private InterstitialAd interstitialAd;
        private SharedPref sharedPref;

        public static Builder build(int stringRes, Context context) {
            Builder builder = new Builder();
            builder.sharedPref = new SharedPref(context);
            builder.interstitialAd = new InterstitialAd(context);
            builder.interstitialAd.setAdUnitId(context.getString(stringRes));
            builder.interstitialAd.loadAd(new AdRequest.Builder().build());
            return builder;
        }

        public void showAds(IntrestialAdHelper helper) {
            // Ad-free only when the saved ad flag is false and the saved date equals today, so a
            // reward earned on an earlier day no longer counts.
            boolean adFree = !sharedPref.getAd() && sharedPref.getOldDate().equals(Utils.today());
            if (adFree || !interstitialAd.isLoaded()) {
                helper.onAdClose();
            } else {
                // The listener is set before show(), so the close reaches this helper.
                interstitialAd.setAdListener(helper);
                interstitialAd.show();
            }
        }
    }
}
