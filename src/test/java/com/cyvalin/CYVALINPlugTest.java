/*
 * Robolectric tests that call CYVALINPlug's static entry points as the game does and judge the
 * outcome from several sources: StandInAd's log, the children of the activity's content frame,
 * Robolectric's toast, intent and process records, and shared preferences. setUp resets the
 * plug-in's cached activity and StandInAd's static NO_FILL and NATIVE_DATA, so no test steers
 * another's ads. Ad answers are posted to the main looper, so tests idle it before checking
 * anything an answer causes.
 */
package com.cyvalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.msp.mobad.api.ad.StandInAd;
import com.nearme.game.sdk.GameCenterSDK;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class CYVALINPlugTest {
    private Activity activity;
    private ViewGroup content;

    @Before
    public void setUp() throws Exception {
        // A new game start: the plug-in's cached activity is cleared and the stand-in serves afresh.
        clearCachedActivity();
        StandInAd.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        CYVALINPlug.Init();
        idle();
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * gameActivity is private and static, so reflection sets it with a null receiver; renaming
     * that field makes every test here fail.
     */
    private static void clearCachedActivity() throws Exception {
        Field cached = CYVALINPlug.class.getDeclaredField("gameActivity");
        cached.setAccessible(true);
        cached.set(null, null);
    }

    /**
     * Runs every task due on the main looper; ad answers arrive only this way, never inside the
     * call that asked for them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static List<String> adLogs() {
        return logs(StandInAd.TAG);
    }

    /**
     * Checks only the direct children of content for the label BannerAd gives its view at position
     * 464244, and returns null when none carries it.
     */
    private View bannerAdView() {
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof TextView && ((TextView) child).getText().toString().equals("BannerAd 464244")) {
                return child;
            }
        }
        return null;
    }

    /** Native data that records each view it is told was shown. */
    private StandInAd.NativeData recordingShownViews(String title, String iconUrl, String imgUrl, List<View> shown) {
        return new StandInAd.NativeData(title, "描述", true, iconUrl, imgUrl) {
            @Override
            public void onAdShow(View view) {
                shown.add(view);
                super.onAdShow(view);
            }
        };
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Passes only while the image view keeps the drawable made from R.drawable.ad, meaning no ad
     * picture replaced it.
     */
    private void assertShowsThePlaceholder() {
        ImageView image = activity.findViewById(R.id.imageView);
        assertEquals(R.drawable.ad, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void initPreparesTheManagerAndDrawsIdsFromAPool() {
        assertTrue(logs("OPPOAD").containsAll(List.of("初始化Params", "初始化AdId")));
        String[] pool = {"a", "b", "c"};
        Set<String> drawn = new HashSet<>();
        // Set equality fails if any of the three ids never comes back in 200 draws, or if anything
        // outside them does.
        for (int i = 0; i < 200; i++) {
            drawn.add(OPPOADManager.getInstance().GetRandomAdId(pool));
        }
        assertEquals(Set.of(pool), drawn);
    }

    @Test
    public void splashShowsDestroysAHeldInterstitialThenIsDestroyedOnDismiss() {
        CYVALINPlug.showInter();
        idle();
        CYVALINPlug.showSplash();
        idle();
        List<String> logs = adLogs();
        // Pins every splash parameter the plug-in passes, as the params object prints inside
        // SplashAd's logged call.
        assertTrue(logs.contains("SplashAd 464252: params fetchTimeout=3000 showPreLoadPage=false title=水人冲冲冲 desc="));
        int shown = logs.indexOf("SplashAd 464252: onAdShow");
        int dismissed = logs.indexOf("SplashAd 464252: onAdDismissed");
        // indexOf gives -1 for a missing line, so shown >= 0 proves the splash showed, and a
        // missing destroyAd makes shown < -1 false.
        assertTrue(shown >= 0 && shown < logs.indexOf("InterstitialAd 464247: destroyAd"));
        assertTrue(dismissed >= 0 && dismissed < logs.indexOf("SplashAd 464252: destroyAd"));
    }

    @Test
    public void bannerIsAddedAtTheBottomAQuarterOfTheScreenHighAndReplacesAnEarlierOne() {
        // There is no idle between the two calls, so the second must destroy the first banner and
        // take its place.
        CYVALINPlug.showBanner();
        CYVALINPlug.showBanner();
        idle();
        assertEquals(1, content.getChildCount());
        assertTrue(adLogs().contains("BannerAd 464244: destroyAd"));
        View banner = bannerAdView();
        assertNotNull(banner);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM, params.gravity);
        // The mdpi qualifier in @Config makes one dp one pixel, so the screen is 800 px high and a
        // quarter of it is 800 / 4 = 200.
        assertEquals(200, params.height);
        assertTrue(adLogs().containsAll(List.of("BannerAd 464244: loadAd", "BannerAd 464244: onAdShow")));
    }

    @Test
    public void hideBannerRemovesTheViewAndDestroysTheAd() {
        CYVALINPlug.showBanner();
        idle();
        View banner = bannerAdView();
        CYVALINPlug.hideBanner();
        idle();
        assertNull(bannerAdView());
        // banner was taken before hiding, because bannerAdView can no longer find it; the removed
        // view must also turn invisible.
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertTrue(adLogs().contains("BannerAd 464244: destroyAd"));
    }

    @Test
    public void interstitialIsShownWhenReady() {
        CYVALINPlug.showInter();
        idle();
        // onAdShow is logged only when its posted answer runs, so finding it after idle shows that
        // the plug-in called showAd and the ad answered.
        assertTrue(adLogs().containsAll(List.of("InterstitialAd 464247: showAd", "InterstitialAd 464247: onAdShow")));
    }

    @Test
    public void interstitialVideoIsShownWhenReady() {
        CYVALINPlug.showInterVideo();
        idle();
        assertTrue(adLogs().containsAll(List.of("InterstitialVideoAd 464250: showAd", "InterstitialVideoAd 464250: onAdShow")));
    }

    @Test
    public void nativeBannerShowsTheAdReportsClicksAndCloses() {
        List<View> shown = new ArrayList<>();
        CYVALINPlug.showNativeBanner();
        idle();
        // Added after the first show, so the first ad used default data and only the second ad's
        // shown view is recorded.
        StandInAd.NATIVE_DATA.put("464258", recordingShownViews("标题", "file:///icon.png", null, shown));
        CYVALINPlug.showNativeBanner();
        idle();
        assertEquals(1, content.getChildCount());
        // Exactly one shown view is reported, and it is the ad view added to content.
        assertEquals(List.of(content.getChildAt(0)), shown);
        assertEquals("标题", text(R.id.adTitle));
        assertEquals("描述", text(R.id.adDesc));
        assertShowsThePlaceholder();
        activity.findViewById(R.id.btnAd).performClick();
        activity.findViewById(R.id.imageView).performClick();
        activity.findViewById(R.id.bg).performClick();
        // NativeData logs each click with the view's resource entry name, so all three areas must
        // report clicks.
        assertTrue(adLogs().containsAll(List.of("NativeData 标题: onAdClick btnAd",
                "NativeData 标题: onAdClick imageView", "NativeData 标题: onAdClick bg")));
        activity.findViewById(R.id.closeAd).performClick();
        assertNull(activity.findViewById(R.id.adTitle));
    }

    @Test
    public void nativeInterRemovesBannersAndOnCloseLoadsTheNativeBanner() {
        CYVALINPlug.showBanner();
        CYVALINPlug.showNativeBanner();
        idle();
        CYVALINPlug.showNativeInter();
        idle();
        List<View> shown = new ArrayList<>();
        StandInAd.NATIVE_DATA.put("464256", recordingShownViews("插屏", null, "file:///a.png", shown));
        CYVALINPlug.showNativeInter();
        idle();
        // A single child remains after a banner, a native banner and two native interstitials:
        // only the latest may remain.
        assertEquals(1, content.getChildCount());
        assertEquals(List.of(content.getChildAt(0)), shown);
        assertEquals("插屏", text(R.id.adTitle));
        assertShowsThePlaceholder();
        activity.findViewById(R.id.closeAd).performClick();
        assertEquals(0, content.getChildCount());
        idle();
        // After idle the reloaded native banner shows; with no NATIVE_DATA entry for 464258, its
        // title is Ad plus that id.
        assertEquals("Ad 464258", text(R.id.adTitle));
    }

    @Test
    public void rewardVideoTellsUnityOfTheRewardAndANoFillShowsAToast() {
        CYVALINPlug.showVideo();
        idle();
        // One reward message with code 0 reaches Unity, and it is read back from the log under
        // UnityPlayer.TAG.
        assertEquals(List.of("CYVALINManager.onVideoRewardedCallback({\"code\":0})"), logs(UnityPlayer.TAG));
        StandInAd.NO_FILL.add("464253");
        CYVALINPlug.showVideo();
        idle();
        assertEquals("暂无广告，请稍后再试", ShadowToast.getTextOfLatestToast());
        // Still one message: the failed load showed the no-ad toast and rewarded nothing.
        assertEquals(1, logs(UnityPlayer.TAG).size());
    }

    @Test
    public void nativeBannerFallsBackTo464591ThenToTheBannerAd() {
        // A null icon address gives an empty icon list; the plug-in is then expected to show
        // position 464591, whose default title is Ad 464591.
        StandInAd.NATIVE_DATA.put("464258", new StandInAd.NativeData("no icon", "", true, null, "file:///a.png"));
        CYVALINPlug.showNativeBanner();
        idle();
        assertEquals("Ad 464591", text(R.id.adTitle));
        activity.findViewById(R.id.closeAd).performClick();

        StandInAd.NO_FILL.add("464258");
        // In the second round, 464258 does not fill and 464591 reports invalid data, so only the
        // banner at 464244 may show.
        StandInAd.NATIVE_DATA.put("464591", new StandInAd.NativeData("invalid", "", false, "file:///a.png", null));
        CYVALINPlug.showNativeBanner();
        idle();
        assertNull(activity.findViewById(R.id.adTitle));
        assertNotNull(bannerAdView());
    }

    @Test
    public void nativeInterFallsBackTo464590ThenToTheInterstitial() {
        StandInAd.NATIVE_DATA.put("464256", new StandInAd.NativeData("invalid", "", false, null, "file:///a.png"));
        CYVALINPlug.showNativeInter();
        idle();
        assertEquals("Ad 464590", text(R.id.adTitle));
        activity.findViewById(R.id.closeAd).performClick();
        idle();

        StandInAd.NO_FILL.add("464256");
        // With 464256 not filling and 464590's picture list empty, the plug-in must end in the
        // interstitial at 464247.
        StandInAd.NATIVE_DATA.put("464590", new StandInAd.NativeData("no image", "", true, "file:///a.png", null));
        CYVALINPlug.showNativeInter();
        idle();
        assertTrue(adLogs().contains("InterstitialAd 464247: onAdShow"));
    }

    /**
     * The next intent Robolectric recorded from startActivity must view exactly the address in the
     * given string resource, over https; if none was recorded, the test fails on null.
     */
    private void assertOpens(Runnable jump, int url) {
        jump.run();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(activity.getString(url)), intent.getData());
        assertEquals("https", intent.getData().getScheme());
    }

    @Test
    public void privacyPolicyOpensInTheBrowser() {
        assertOpens(CYVALINPlug::jumpToPrivacyPolicyView, R.string.privacy_policy_url);
    }

    @Test
    public void userAgreementOpensInTheBrowser() {
        assertOpens(CYVALINPlug::jumpToUserAgreementView, R.string.user_agreement_url);
    }

    @Test
    public void showToastShowsTheMessage() {
        CYVALINPlug.showToast("你好");
        assertEquals("你好", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leisureSubjectJumpsOnTheCallersThreadWithoutAnActivity() {
        UnityPlayer.currentActivity = null;
        // No idle follows, so the log line must come from work done inside the call, on the test's
        // own thread.
        CYVALINPlug.jumpLeisureSubject();
        assertEquals(List.of("jumpLeisureSubject on " + Thread.currentThread().getName()), logs(GameCenterSDK.TAG));
    }

    @Test
    public void agreeingStoresConsent() {
        CYVALINPlug.agreeAgreement();
        // Consent is the string 1 under key uminit in the preferences file umeng.
        assertEquals("1", activity.getSharedPreferences("umeng", Context.MODE_PRIVATE).getString("uminit", null));
    }

    @Test
    public void notAgreeingKillsTheProcess() {
        CYVALINPlug.notAgreeAgreement();
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void callsWithoutAUsableActivityAreDropped() throws Exception {
        // Cleared again so that no activity the plug-in cached during setUp can replace the
        // missing one.
        clearCachedActivity();
        UnityPlayer.currentActivity = null;
        CYVALINPlug.showToast("none");
        CYVALINPlug.agreeAgreement();

        UnityPlayer.currentActivity = activity;
        // finish() leaves the activity current but finishing, and the plug-in must reject it as
        // well.
        activity.finish();
        CYVALINPlug.showToast("finishing");
        CYVALINPlug.showBanner();
        CYVALINPlug.notAgreeAgreement();
        idle();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertNull(activity.getSharedPreferences("umeng", Context.MODE_PRIVATE).getString("uminit", null));
        assertNull(bannerAdView());
        assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
