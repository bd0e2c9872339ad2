package com.heytap.msp.mobad.api.listener;

/** Stand-in for the ad SDK's listener: only the methods the plug-in overrides. */
public interface IInterstitialVideoAdListener {
    void onAdReady();
    void onAdShow();
    void onVideoPlayComplete();
    void onAdClose();
    void onAdFailed(String s);
    void onAdFailed(int code, String msg);
    void onAdClick();
}
