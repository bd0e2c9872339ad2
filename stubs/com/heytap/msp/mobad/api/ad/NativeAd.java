package com.heytap.msp.mobad.api.ad;

import android.app.Activity;

import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.NativeAdError;

import java.util.Collections;

/** Stand-in for the ad SDK's native ad (see StandInAd): a position serves one ad's data. */
public class NativeAd extends StandInAd {
    private final INativeAdListener listener;

    public NativeAd(Activity activity, String posId, INativeAdListener listener) {
        super(posId);
        this.listener = listener;
    }

    /**
     * Contacts no server, unlike the SDK; answers come from NO_FILL and NATIVE_DATA.
     */
    public void loadAd() {
        if (fills("loadAd", (code, msg) -> listener.onAdFailed(new NativeAdError(code, msg)))) {
            INativeAdData data = NATIVE_DATA.containsKey(posId) ? NATIVE_DATA.get(posId) : NativeData.forPosition(posId);
            later("onAdSuccess", () -> listener.onAdSuccess(Collections.singletonList(data)));
        }
    }
}
