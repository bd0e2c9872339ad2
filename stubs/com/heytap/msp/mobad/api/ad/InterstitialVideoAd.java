package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;

/** Stand-in for the ad SDK's interstitial video ad (see StandInAd): it plays through, then closes. */
public class InterstitialVideoAd extends StandInAd {
    private final IInterstitialVideoAdListener listener;

    public InterstitialVideoAd(Activity activity, String posId, IInterstitialVideoAdListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAd() {
        if (fills("loadAd", listener::onAdFailed)) {
            later("onAdReady", listener::onAdReady);
        }
    }

    /**
     * Plays no video, unlike the SDK: it posts show, completion and close in turn.
     */
    public void showAd() {
        log("showAd");
        later("onAdShow", listener::onAdShow);
        later("onVideoPlayComplete", listener::onVideoPlayComplete);
        later("onAdClose", listener::onAdClose);
    }
}
