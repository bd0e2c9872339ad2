package com.heytap.msp.mobad.api.params;

/** Stand-in for the ad SDK's native ad file: only the members the plug-in uses. */
public interface INativeAdFile {
    String getUrl();
}
