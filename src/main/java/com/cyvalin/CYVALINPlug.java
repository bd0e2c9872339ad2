/*
 * Exposes static entry points that each look up the game activity, drop the request if that
 * activity is missing or finishing, and otherwise post the work to the UI thread. The posted work
 * goes to the OPPOADManager and OPPOUserManager singletons or to TToast. The only shared state is
 * the cached activity, which is filled lazily under a lock. Two consent handlers either store an
 * agreement flag in shared preferences or end the process.
 */
package com.cyvalin;

import android.app.Activity;
import android.util.Log;

import com.nearme.game.sdk.GameCenterSDK;
import com.unity3d.player.SharedPreferencesHelper;
import com.unity3d.player.TToast;
import com.unity3d.player.UnityPlayer;

import utils.Constants;

public class CYVALINPlug {
    /**
     * Copied from UnityPlayer.currentActivity on first use. While it is null each lookup tries
     * again, but once set it is never replaced, so if that activity finishes, every wrapper below
     * does nothing.
     */
    private static Activity gameActivity = null;
    /**
     * Serializes only the first assignment of gameActivity.
     */
    private static final Object lock = new Object();

    public static void Init() {
        final Activity act = getGameActivity();
        if (!isEmpty(act)) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Runs on the UI thread in this order: parameters are set from the activity
                    // before the ad ids are initialized.
                    OPPOADManager.getInstance().InitParams(act);
                    OPPOADManager.getInstance().InitAdIds();
                }
            });
        }
    }

    /**
     * The unlocked check skips the lock once the field is set. The second check inside the lock
     * makes two threads racing on the first call assign only once.
     */
    public static Activity getGameActivity() {
        if (gameActivity == null) {
            synchronized (lock) {
                if (gameActivity == null) {
                    gameActivity = UnityPlayer.currentActivity;
                }
            }
        }

        return gameActivity;
    }
    /**显示开屏广告*/
    public static void showSplash() {
        // Each wrapper keeps the activity in a final local, so the Runnable, which runs later on
        // the UI thread, uses the same activity that passed the isEmpty check.
        final Activity act = getGameActivity();
        if (!isEmpty(act)) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OPPOADManager.getInstance().ShowSplash(act);
                }
            });
        }
    }

    /**显示banner**/
    public static void showBanner() {
        final Activity act = getGameActivity();
        if (!isEmpty(act)) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OPPOADManager.getInstance().ShowBanner(act);
                }
            });
        }
    }

    public static void hideBanner(){
        final Activity act = getGameActivity();
        if (!isEmpty(act)) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Needs no activity argument, but still skips the call when the activity is
                    // missing or finishing.
                    OPPOADManager.getInstance().HideBanner();
                }
            });
        }
    }
    /**显示插屏**/
    public static void showInter(){
        final Activity act = getGameActivity();
        if (!isEmpty(act)) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OPPOADManager.getInstance().ShowInter(act);
                }
            });
        }
    }
    /**显示原生banner**/
    public static void showNativeBanner(){
        final Activity act = getGameActivity();
        if (!isEmpty(act)) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Passes the fixed position id NativeIconID1, while showNativeInter below
                    // passes NativeADID1.
                    OPPOADManager.getInstance().ShowNativeBanner(act,Constants.NativeIconID1);
                }
            });
        }
    }

    public static void showNativeInter(){
        final Activity act = getGameActivity();
        if (!isEmpty(act)) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OPPOADManager.getInstance().ShowNativeInter(act,Constants.NativeADID1);
                }
            });
        }
    }
    /**显示插屏视频**/
    public static void showInterVideo(){
        final Activity act = getGameActivity();
        if (!isEmpty(act)) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OPPOADManager.getInstance().ShowInterVideo(act);
                }
            });
        }
    }
    /**显示视频广告**/
    public static void showVideo(){
        final Activity act = getGameActivity();
        if (!isEmpty(act)) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OPPOADManager.getInstance().ShowVideo(act);
                }
            });
        }
    }
    /**隐私协议**/
    public static void jumpToPrivacyPolicyView(){
        final Activity act = getGameActivity();
        if (!isEmpty(act)) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OPPOUserManager.getInstance().jumpToPrivacyPolicyView(act);
                }
            });
        }
    }
    /**用户协议**/
    public static void jumpToUserAgreementView(){
        final Activity act = getGameActivity();
        if (!isEmpty(act)) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OPPOUserManager.getInstance().jumpToUserAgreementView(act);
                }
            });
        }
    }

    /**
     * True for a null or finishing activity. Callers then return silently with no error or
     * callback, so a dropped request is invisible to the caller.
     */
    private static boolean isEmpty(Activity activity) {
        return (activity == null || activity.isFinishing());
    }

    /**
     * msg is final so the Runnable can capture it, and it is shown only if the activity check
     * passes.
     */
    public static void showToast(final String msg) {
        final Activity act = getGameActivity();
        if (!isEmpty(act)) {
            act.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TToast.show(act, msg);
                }
            });
        }
    }

    public static void jumpLeisureSubject() {
        // Unlike the other entry points, this one runs on the calling thread and does not check
        // the activity.
        GameCenterSDK.getInstance().jumpLeisureSubject();
    }

    public  static void  agreeAgreement(){

        Activity act = getGameActivity();
        if (!isEmpty(act)) {

            // Stores "uminit" = "1" in the preferences file named "umeng". This method writes only
            // that flag and makes no initialization call. If the activity is unusable, nothing is
            // recorded.
            SharedPreferencesHelper sharedPreferences = new SharedPreferencesHelper(act,"umeng");
            sharedPreferences.put("uminit", "1");

            Log.d("友盟", "用户点击同意，直接初始化并记录");
        }
    }

    public  static  void  notAgreeAgreement(){

        Activity act = getGameActivity();
        if (!isEmpty(act)) {
            Log.d("友盟","用户点击不同意，退出程序");
            // Ends this app's own process immediately, and only when the activity is usable.
            // Otherwise the method returns and the app keeps running.
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }


}
