package com.heytap.msp.mobad.api.listener;

/** Stand-in for the ad SDK's listener: only the methods the plug-in overrides. */
public interface ISplashAdListener {
    void onAdDismissed();
    void onAdShow();
    void onAdShow(String s);
    void onAdFailed(String s);
    void onAdFailed(int code, String msg);
    void onAdClick();
}
