package com.heytap.msp.mobad.api.listener;

/** Stand-in for the ad SDK's listener: only the methods the plug-in overrides. */
public interface IRewardVideoAdListener {
    void onAdSuccess();
    void onAdFailed(String s);
    void onAdFailed(int code, String msg);
    void onVideoPlayStart();
    void onVideoPlayComplete();
    void onVideoPlayError(String s);
    void onReward(Object... objects);
    void onVideoPlayClose(long playedMillis);
    void onLandingPageOpen();
    void onLandingPageClose();
    void onAdClick(long playedMillis);
}
