/*
 * Looks up the privacy policy or user agreement address in string resources and starts an
 * ACTION_VIEW intent for it from the caller's activity. getInstance builds the shared instance
 * lazily under a lock.
 */
package com.cyvalin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.unity3d.player.R;

/**
 * Single shared manager for the agreements. Each document opens in the browser; its address is
 * set in res/values/strings.xml.
 */
public class OPPOUserManager {

    private static OPPOUserManager instance;
    private static final Object lock = new Object();

    private OPPOUserManager() {
    }

    public static OPPOUserManager getInstance() {
        // The second check inside the lock keeps two threads that both saw null from each creating
        // an instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new OPPOUserManager();
                }
            }
        }
        return instance;
    }

    //隐私协议
    public void jumpToPrivacyPolicyView(Activity activity) {
        openUrl(activity, activity.getString(R.string.privacy_policy_url));
    }

    //用户协议
    public void jumpToUserAgreementView(Activity activity) {
        openUrl(activity, activity.getString(R.string.user_agreement_url));
    }

    private void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
