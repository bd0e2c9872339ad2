package com.heytap.msp.mobad.api.ad;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the ad SDK (an ad service: it serves here and reaches no server), and its one
 * control point. Every position fills unless its id is in NO_FILL; a native position serves the
 * data handed in NATIVE_DATA, else one ad made from its id. Answers come later on the main looper,
 * never inside the call, and a destroyed ad answers nothing more. Every call and answer is logged
 * under TAG.
 */
public abstract class StandInAd {
    public static final String TAG = "AdStandIn";
    public static final int NO_FILL_CODE = 1;
    public static final Set<String> NO_FILL = new HashSet<>();
    public static final Map<String, INativeAdData> NATIVE_DATA = new HashMap<>();

    protected final String posId;
    private boolean destroyed;

    StandInAd(String posId) {
        this.posId = posId;
        log("created");
    }

    public static void reset() {
        NO_FILL.clear();
        NATIVE_DATA.clear();
    }

    /** The failure answer of a listener, as the stand-in calls it. */
    interface Failure {
        void onAdFailed(int code, String msg);
    }

    /** Logs a load; when the position has no ad, answers the failure later and returns false. */
    boolean fills(String call, final Failure failure) {
        log(call);
        if (NO_FILL.contains(posId)) {
            later("onAdFailed", () -> failure.onAdFailed(NO_FILL_CODE, "no ad for position " + posId));
            return false;
        }
        return true;
    }

    void log(String what) {
        Log.d(TAG, getClass().getSimpleName() + " " + posId + ": " + what);
    }

    /** Posts an answer to the main looper; it is dropped if the ad is destroyed by then. */
    void later(final String what, final Runnable answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) {
                log(what);
                answer.run();
            }
        });
    }

    public void destroyAd() {
        destroyed = true;
        log("destroyAd");
    }

    /**
     * Native data the stand-in serves; a missing address gives an empty file list. The addresses
     * it makes need no network, but no art ships with it, so a picture load keeps the placeholder.
     */
    public static class NativeData implements INativeAdData {
        private final String title;
        private final String desc;
        private final boolean valid;
        private final List<INativeAdFile> iconFiles;
        private final List<INativeAdFile> imgFiles;

        public NativeData(String title, String desc, boolean valid, String iconUrl, String imgUrl) {
            this.title = title;
            this.desc = desc;
            this.valid = valid;
            this.iconFiles = files(iconUrl);
            this.imgFiles = files(imgUrl);
        }

        static NativeData forPosition(String posId) {
            String address = "file:///android_asset/stand-in/" + posId;
            return new NativeData("Ad " + posId, "Native ad of position " + posId, true,
                    address + "_icon.png", address + "_image.png");
        }

        private static List<INativeAdFile> files(final String url) {
            return url == null ? Collections.<INativeAdFile>emptyList()
                    : Collections.<INativeAdFile>singletonList(() -> url);
        }

        private void log(String what, View view) {
            String name = view == null ? "no view" : view.getId() == View.NO_ID
                    ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
            Log.d(TAG, "NativeData " + title + ": " + what + " " + name);
        }

        @Override
        public boolean isAdValid() {
            return valid;
        }

        @Override
        public List<INativeAdFile> getIconFiles() {
            return iconFiles;
        }

        @Override
        public List<INativeAdFile> getImgFiles() {
            return imgFiles;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getDesc() {
            return desc;
        }

        @Override
        public void onAdShow(View view) {
            log("onAdShow", view);
        }

        @Override
        public void onAdClick(View view) {
            log("onAdClick", view);
        }
    }
}
