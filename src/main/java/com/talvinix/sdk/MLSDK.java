/*
 * Static helpers for a Unity Android build. The activity is taken from UnityPlayer.currentActivity
 * on first use and cached, and both vibration and toasts go through that activity.
 */
package com.talvinix.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import com.unity3d.player.TToast;
import com.unity3d.player.UnityPlayer;

public class MLSDK {

    public static final String TAG = "MLSDK";
    public static Activity activity;

    public static Activity getActivity() {
        // Once the field is non-null it is returned as is.
        if(activity == null){
            activity = UnityPlayer.currentActivity;
        }
        return activity;
    }

    public static Vibrator ChacheVb;

    /**
     * Looks up the Vibrator on the first call and reuses it after that, vibrating for the given
     * milliseconds.
     */
    public static void Vibrator(long milliseconds,int amplitude){
        if(ChacheVb != null){
            ChacheVb.vibrate(milliseconds);
            return;
        }
        ChacheVb = (Vibrator)getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        if(ChacheVb != null){
            ChacheVb.vibrate(milliseconds);
        }
    }

    public static void ShowToast(String text, int type){
        TToast.show(getActivity(),text);
    }

}
