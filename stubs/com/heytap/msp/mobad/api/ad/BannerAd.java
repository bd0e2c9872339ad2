package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.heytap.msp.mobad.api.listener.IBannerAdListener;

/** Stand-in for the ad SDK's banner ad (see StandInAd): its view is a strip naming its position. */
public class BannerAd extends StandInAd {
    private final TextView adView;
    private IBannerAdListener listener;

    public BannerAd(Activity activity, String posId) {
        super(posId);
        adView = new TextView(activity);
        adView.setText("BannerAd " + posId);
        adView.setTextColor(Color.WHITE);
        adView.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        adView.setGravity(Gravity.CENTER);
    }

    public void setAdListener(IBannerAdListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return adView;
    }

    /**
     * Contacts no server, unlike the SDK: it posts ready and then shown, or a failure when NO_FILL
     * holds the position.
     */
    public void loadAd() {
        if (fills("loadAd", listener::onAdFailed)) {
            later("onAdReady", listener::onAdReady);
            later("onAdShow", listener::onAdShow);
        }
    }
}
