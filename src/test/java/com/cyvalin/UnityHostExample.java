/*
 * Runs one scripted game session against the plug-in and prints it step by step. Each step calls a
 * public static method found by name and argument count. report then idles the main looper and
 * prints any new toast, any started intent and the content frame's views. ShadowLog echoes every
 * log line, ad answers included, to standard output, and StandInAd.NO_FILL is changed midway to
 * show a failed reward video.
 */
package com.cyvalin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.StandInAd;
import com.talvinix.sdk.MLSDK;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, not a test: plays Unity's part under Robolectric (the Android host here). It builds
 * the game's activity, calls the plug-in's static methods by name as the game's C# code does
 * (AndroidJavaClass.CallStatic), idles the main looper after each and prints what came out.
 * Run it with: mvn -q test -Dtest=UnityHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    private Activity activity;
    /**
     * Counts the toasts already printed; report prints the latest toast only when this count has
     * grown.
     */
    private int toasts;

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;

        callStatic(CYVALINPlug.class, "Init");
        callStatic(CYVALINPlug.class, "agreeAgreement");
        callStatic(CYVALINPlug.class, "showSplash");
        callStatic(CYVALINPlug.class, "showBanner");
        callStatic(CYVALINPlug.class, "hideBanner");
        callStatic(CYVALINPlug.class, "showInter");
        callStatic(CYVALINPlug.class, "showInterVideo");
        callStatic(CYVALINPlug.class, "showNativeBanner");
        callStatic(CYVALINPlug.class, "showNativeInter");
        System.out.println("== the player closes the native interstitial");
        // Closed through its view, as a player would; report then idles, so anything the close
        // posted runs.
        activity.findViewById(R.id.closeAd).performClick();
        report();
        callStatic(CYVALINPlug.class, "showVideo");
        System.out.println("== the ad service has no reward video to serve now");
        // From here on, position 464253 serves nothing, so the next showVideo takes the failure
        // path.
        StandInAd.NO_FILL.add("464253");
        callStatic(CYVALINPlug.class, "showVideo");
        callStatic(CYVALINPlug.class, "jumpToPrivacyPolicyView");
        callStatic(CYVALINPlug.class, "jumpToUserAgreementView");
        callStatic(CYVALINPlug.class, "showToast", "欢迎回来");
        callStatic(CYVALINPlug.class, "jumpLeisureSubject");
        // Method.invoke unboxes and may widen but never narrows, so the boxed Long 200 needs a
        // long, float or double first parameter, or invoke throws IllegalArgumentException.
        callStatic(MLSDK.class, "Vibrator", 200L, 255);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        System.out.println("vibrating " + shadowOf(vibrator).getMilliseconds() + " ms");
        callStatic(MLSDK.class, "ShowToast", "震动完成", 0);
        callStatic(CYVALINPlug.class, "notAgreeAgreement");
        System.out.println("process killed: " + ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    /** Calls a static method by name and argument count, as Unity's CallStatic does. */
    private void callStatic(Class<?> plugin, String name, Object... args) throws Exception {
        System.out.println("== " + plugin.getSimpleName() + "." + name + java.util.Arrays.toString(args));
        for (Method method : plugin.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                method.invoke(null, args);
            }
        }
        report();
    }

    private void report() {
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // Reading the next started activity also removes it, so each intent is printed once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("started: " + started.getAction() + " " + started.getData());
        }
        System.out.println("content: " + describe((ViewGroup) activity.findViewById(android.R.id.content)));
    }

    /**
     * Names a native ad view by its adTitle, a plain TextView such as the banner strip by its
     * text, and anything else by toString.
     */
    private static List<String> describe(ViewGroup group) {
        List<String> views = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            TextView title = child.findViewById(R.id.adTitle);
            views.add(title != null ? "native ad '" + title.getText() + "'"
                    : child instanceof TextView ? "'" + ((TextView) child).getText() + "'" : child.toString());
        }
        return views;
    }
}
