package com.heytap.msp.mobad.api.ad;

import android.app.Activity;
import android.os.SystemClock;

import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;

/** Stand-in for the ad SDK's reward video ad (see StandInAd): it plays through, rewards, then closes. */
public class RewardVideoAd extends StandInAd {
    private final IRewardVideoAdListener listener;

    public RewardVideoAd(Activity activity, String posId, IRewardVideoAdListener listener) {
        super(posId);
        this.listener = listener;
    }

    public void loadAd(RewardVideoAdParams params) {
        if (fills("loadAd " + params, listener::onAdFailed)) {
            later("onAdSuccess", listener::onAdSuccess);
        }
    }

    /**
     * Plays no video, unlike the SDK: start, completion, reward and close are posted one after
     * another.
     */
    public void showAd() {
        log("showAd");
        final long start = SystemClock.uptimeMillis();
        later("onVideoPlayStart", listener::onVideoPlayStart);
        later("onVideoPlayComplete", listener::onVideoPlayComplete);
        later("onReward", listener::onReward);
        later("onVideoPlayClose", () -> listener.onVideoPlayClose(SystemClock.uptimeMillis() - start));
    }
}
