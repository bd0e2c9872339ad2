package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.SplashAdParams;

/** Stand-in for the ad SDK's splash ad (see StandInAd): it shows, then dismisses. */
public class SplashAd extends StandInAd {

    public SplashAd(Activity activity, String posId, final ISplashAdListener listener, SplashAdParams params) {
        super(posId);
        if (fills("params " + params, listener::onAdFailed)) {
            later("onAdShow", listener::onAdShow);
            later("onAdDismissed", listener::onAdDismissed);
        }
    }
}
