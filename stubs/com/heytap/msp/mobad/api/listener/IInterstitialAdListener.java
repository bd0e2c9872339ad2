package com.heytap.msp.mobad.api.listener;

/** Stand-in for the ad SDK's listener: only the methods the plug-in overrides. */
public interface IInterstitialAdListener {
    void onAdReady();
    void onAdShow();
    void onAdClose();
    void onAdFailed(String s);
    void onAdFailed(int code, String msg);
    void onAdClick();
}
