package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;

/** Stand-in for the ad SDK's interstitial ad (see StandInAd). */
public class InterstitialAd extends StandInAd {
    private IInterstitialAdListener listener;

    public InterstitialAd(Activity activity, String posId) {
        super(posId);
    }

    public void setAdListener(IInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (fills("loadAd", listener::onAdFailed)) {
            later("onAdReady", listener::onAdReady);
        }
    }

    /**
     * Displays nothing, unlike the SDK: it only logs and posts onAdShow.
     */
    public void showAd() {
        log("showAd");
        later("onAdShow", listener::onAdShow);
    }
}
