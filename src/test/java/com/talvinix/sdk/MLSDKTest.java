/*
 * Robolectric checks that MLSDK's static Vibrator call starts the system vibrator for the given
 * time and that ShowToast shows its text. setUp empties the static fields before publishing a new
 * activity as UnityPlayer.currentActivity, so a test cannot pass on a previous test's activity or
 * vibrator.
 */
package com.talvinix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MLSDKTest {
    private Activity activity;

    @Before
    public void setUp() {
        // A new game start: MLSDK's cached activity and vibrator are cleared.
        MLSDK.activity = null;
        MLSDK.ChacheVb = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
    }

    @Test
    public void vibratorVibratesForTheGivenTime() {
        MLSDK.Vibrator(200, 255);
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        // The vibrator shadow records the requested duration, 200 ms here; the second argument is
        // not checked.
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void showToastShowsTheText() {
        MLSDK.ShowToast("你好", 0);
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
    }
}
