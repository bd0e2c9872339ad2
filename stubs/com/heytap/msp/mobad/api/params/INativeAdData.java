package com.heytap.msp.mobad.api.params;

import android.view.View;

import java.util.List;

/** Stand-in for the ad SDK's native ad data: only the members the plug-in uses. */
public interface INativeAdData {
    boolean isAdValid();
    List<INativeAdFile> getIconFiles();
    List<INativeAdFile> getImgFiles();
    String getTitle();
    String getDesc();
    void onAdShow(View view);
    void onAdClick(View view);
}
