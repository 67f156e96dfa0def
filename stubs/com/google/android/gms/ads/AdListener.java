package com.google.android.gms.ads;

/** Stand-in for the AdMob SDK's ad listener. */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
