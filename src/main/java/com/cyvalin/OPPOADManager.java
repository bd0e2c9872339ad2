/*
 * Shows splash, standard banner, interstitial, interstitial video, rewarded video, and native
 * banner and interstitial ads from the imported mobile ad SDK inside a Unity activity, all through
 * one lazily created singleton. InitParams must run before any banner or native call, because it
 * stores the activity's content frame and layout inflater, and every banner and native view path
 * adds to or removes from them. Native ads are loaded first and then rendered into inflated
 * layouts placed over the content. If the first ad id fails or returns unusable data, the second
 * id is tried, and if that also fails the standard banner or interstitial is shown instead. A
 * granted reward is sent to Unity as a JSON string.
 */
package com.cyvalin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.heytap.msp.mobad.api.ad.BannerAd;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.ad.NativeAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.IBannerAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.heytap.msp.mobad.api.listener.INativeAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.INativeAdData;
import com.heytap.msp.mobad.api.params.INativeAdFile;
import com.heytap.msp.mobad.api.params.NativeAdError;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.squareup.picasso.Picasso;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.List;

import utils.Constants;

public class OPPOADManager {


    /**
     * Created on the first getInstance call, and lock guards that creation.
     */
    private static OPPOADManager instance;
    private static final Object lock = new Object();

    /**
     * Fetch timeout in milliseconds, 3 * 1000 = 3000, used by both the splash request and the
     * rewarded video request.
     */
    private final int FETCH_TIME_OUT = 3 * 1000;
    private final String TAG = "OPPOAD";// 广告

    //广告ID
    private String[] NativeBannerIds;
    private String[] NativeInterIds;
    /**
     * Kept in a field so the dismissal callback can destroy the splash it belongs to.
     */
    private SplashAd mSplashAd;
    private BannerAd mBannerAd;
    /**
     * Kept after it is added so the next HideBanner, including the one ShowBanner runs first, can
     * take it out of the content frame.
     */
    private View bannerView;
    /**
     * The activity's content frame, set only by InitParams. HideBanner dereferences it without a
     * null check, so calling ShowBanner or HideBanner before InitParams throws a
     * NullPointerException.
     */
    private FrameLayout mFrameLayout;

    private InterstitialAd mInterstitialAd;
    private InterstitialVideoAd mInterstitialVideoAd;

    private NativeAd mNativeAd;
    /**
     * Views of the last rendered native interstitial and native banner. The Close helpers remove
     * them but keep the references, so a repeated close finds nothing left to remove.
     */
    private View nativeInterView;
    private View nativeBannerView;
    private LayoutInflater inflater;//把Xml转换为View的LayoutInflater
    /**
     * Both dimensions match the parent, so each inflated native layout spans the whole content
     * area.
     */
    private FrameLayout.LayoutParams nativeParams;//设置原生广告样式
    private TextView titleTextView;
    private TextView descTextView;
    private ImageView nativeImageView;
    private ImageView nativeBgView;
    private Button adBtn;
    private Button closeBtn;
    /**
     * Shared by the native banner and native interstitial flows, and each successful load
     * overwrites it. The click lambdas read this field when tapped, not when created, so they
     * report against whichever ad loaded last.
     */
    private INativeAdData mINativeAdData;

    private RewardVideoAd mRewardVideoAd;


    private OPPOADManager() {
    }

    /**
     * Double-checked creation: the outer test skips the lock once the instance exists, and the
     * inner test inside the lock stops two threads from each constructing one.
     */
    public static OPPOADManager getInstance() {

        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new OPPOADManager();
                }
            }
        }
        return instance;
    }

    /**
     * Calling this again with another activity repoints the frame and inflater used by every later
     * banner and native call.
     */
    public void InitParams(Activity activity) {
        Log.d(TAG, "初始化Params");

        //获取专门存放Activity的FrameLayout的某个窗口的最顶层视图
        mFrameLayout = activity.getWindow().getDecorView().findViewById(android.R.id.content);

        inflater = activity.getLayoutInflater();//将布局转换为控件
        nativeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * Each array holds a first and a second id. The fallback paths below compare adId against the
     * same Constants directly rather than reading these arrays.
     */
    public void InitAdIds() {
        NativeBannerIds = new String[]{Constants.NativeIconID1, Constants.NativeIconID2};
        NativeInterIds = new String[]{Constants.NativeADID1, Constants.NativeADID2};
        Log.d(TAG, "初始化AdId");
    }

    public String GetRandomAdId(String[] AdIds) {
        // Math.random returns a value in [0, 1), so the cast floor of value × length is always a
        // valid index. With two ids, 0.73 becomes 1.46, which casts to 1. An empty array gives
        // index 0 and throws ArrayIndexOutOfBoundsException.
        int id = (int) (Math.random() * AdIds.length);
        return AdIds[id];
    }

    //展示闪屏广告
    public void ShowSplash(Activity activity) {
        // No preload page is shown, the request gives up after FETCH_TIME_OUT, and the title and
        // description come from Constants.
        SplashAdParams splashAdParams = new SplashAdParams.Builder()
                .setFetchTimeout(FETCH_TIME_OUT)//设置拉取超时时间
                .setShowPreLoadPage(false)
                .setTitle(Constants.APP_TITLE)
                .setDesc(Constants.APP_DESC)
                .build();

        // The SplashAd receives its listener and params in the constructor, and this method makes
        // no separate load or show call.
        mSplashAd = new SplashAd(activity, Constants.SPLASH_POS_ID, new ISplashAdListener() {

            //广告关闭或者超时触发
            @Override
            public void onAdDismissed() {
                Log.d(TAG, "闪屏广告消失");
                // The field keeps pointing at the destroyed ad until the next ShowSplash replaces
                // it.
                mSplashAd.destroyAd();
            }


            //广告展示,次回调标志广告有效展示
            @Override
            public void onAdShow() {
                // Destroys the last standard interstitial through CloseInter once the splash is
                // shown; the single-string onAdShow below does the same.
                CloseInter();//插屏消失
                Log.d(TAG, "闪屏广告展示");
            }

            @Override
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdShow(String s) {
                CloseInter();//插屏消失
            }

            //广告加载失败,如果加载超时不会收到该回调
            @Override
            public void onAdFailed(int i, String s) {
                Log.d(TAG, "闪屏广告出错，错误码：" + i + " 错误描述：" + s);
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "点击闪屏广告");
            }
        }, splashAdParams);


    }


    //展示Banner广告
    public void ShowBanner(Activity activity) {
        // Removes and destroys any previous banner first, so repeated calls leave at most one
        // banner view from this method in the frame.
        HideBanner();
        // A new BannerAd is created on every call, and its listener below only logs.
        mBannerAd = new BannerAd(activity, Constants.MainBannerId);
        mBannerAd.setAdListener(new IBannerAdListener() {

            @Override
            public void onAdReady() {
                Log.d(TAG, "Banner ready");
            }

            @Override
            public void onAdClose() {
                Log.d(TAG, "Banner close");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "Banner show");
            }

            @Override
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.d(TAG, "banner广告加载失败，code:" + i + "错误码：" + s);
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "Banner点击");
            }
        });

        //获取广告View并添加到view层
        bannerView = mBannerAd.getAdView();
        if (null != bannerView) {
            // The height is a quarter of the screen, pinned to the bottom by gravity. On a
            // 1920-pixel-tall screen the view is 480 pixels high.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    GetScreenHeight(activity) / 4);
            params.gravity = Gravity.BOTTOM;
            bannerView.setLayoutParams(params);
            // The view is added before loadAd is called. If getAdView returned null, nothing is
            // added but the load still runs.
            mFrameLayout.addView(bannerView);
        }
        mBannerAd.loadAd();

    }

    //隐藏Banner广告
    public void HideBanner() {
        mFrameLayout.removeView(bannerView);
        // The field keeps the destroyed BannerAd, so a second HideBanner calls destroyAd on it
        // again.
        if (null != mBannerAd) {
            mBannerAd.destroyAd();
        }
        if (null != bannerView) {
            // The removed view is also set invisible, and ShowBanner then replaces the reference
            // with the new ad's view.
            bannerView.setVisibility(View.INVISIBLE);
        }
    }

    //插屏广告
    public void ShowInter(Activity activity) {
        // The field holds only the most recent InterstitialAd, and that is the one CloseInter
        // destroys.
        mInterstitialAd = new InterstitialAd(activity, Constants.INTERSTITIAL_POS_ID);

        mInterstitialAd.setAdListener(new IInterstitialAdListener() {
            //广告渲染成功
            @Override
            public void onAdReady() {
                // Load-then-show: the ad is displayed as soon as it is ready, so one ShowInter
                // call is enough to put it on screen.
                mInterstitialAd.showAd();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(String s) {

            }


            @Override
            public void onAdShow() {

            }

            //广告请求失败
            @Override
            public void onAdFailed(int i, String s) {
                Log.d(TAG, "插屏广告请求失败,错误码：" + i + "错误信息：" + s);
            }
        });

        // Nothing is shown here; display happens in onAdReady.
        mInterstitialAd.loadAd();
    }

    //插屏视频广告
    public void ShowInterVideo(Activity activity) {
        // Follows the same load-then-show pattern as ShowInter, but the listener is passed to the
        // constructor, and only failures are logged.
        mInterstitialVideoAd = new InterstitialVideoAd(activity, Constants.INTER_VIDEOID, new IInterstitialVideoAdListener() {


            //广告渲染成功
            @Override
            public void onAdReady() {
                mInterstitialVideoAd.showAd();
            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdFailed(int i, String s) {
                Log.d(TAG, "插屏视频加载失败");
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onVideoPlayComplete() {

            }
        });
        mInterstitialVideoAd.loadAd();
    }

    //原生Banner
    public void ShowNativeBanner(final Activity activity, String adId) {
        Log.d(TAG, "展示原生banner");
        // Both failure callbacks follow the same chain. If adId is the first icon id, the second
        // icon id is tried; any other id falls back to ShowBanner. For example, the first id
        // fails, the second is requested, and if that also fails the standard banner loads.
        INativeAdListener iNativeAdListener = new INativeAdListener() {
            @Override
            public void onAdSuccess(List<INativeAdData> list) {
                // Only the first ad in the list is used. A null or empty list stops here and
                // triggers no fallback.
                if (list != null && list.size() > 0) {
                    mINativeAdData = list.get(0);
                    RenderNativeBanner(activity, adId);
                }

            }

            @Override
            public void onAdFailed(NativeAdError nativeAdError) {
                Log.d(TAG, "Banner原生广告获取失败，错误码：" + nativeAdError.toString());
                if (adId.equals(Constants.NativeIconID1)) {
                    ShowNativeBanner(activity, Constants.NativeIconID2);
                } else {
                    ShowBanner(activity);
                }
            }

            // An error reported from the SDK's exposure and click reporting gets the same retry
            // and fallback as a load failure.
            @Override
            public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
                Log.d(TAG, "调用原生广告统计方法出错，错误码：" + nativeAdError.toString());
                if (adId.equals(Constants.NativeIconID1)) {
                    ShowNativeBanner(activity, Constants.NativeIconID2);
                } else {
                    ShowBanner(activity);
                }
            }
        };

        // Overwrites mNativeAd, so a retry or a native interstitial load replaces the earlier
        // loader reference.
        mNativeAd = new NativeAd(activity, adId, iNativeAdListener);
        mNativeAd.loadAd();
    }

    //原生Banner渲染
    private void RenderNativeBanner(final Activity activity, String adId) {


        // Only valid data with at least one icon file is rendered. If either check fails, the same
        // id fallback as a load failure runs.
        if (mINativeAdData != null && mINativeAdData.isAdValid()) {
            if (mINativeAdData.getIconFiles() != null && mINativeAdData.getIconFiles().size() > 0) {
                // An open native interstitial and an earlier native banner are removed before the
                // banner is added.
                CloseNativeInter();
                CloseNativeBanner();

                // Only the first icon file's URL is displayed.
                INativeAdFile nativeAdFile = mINativeAdData.getIconFiles().get(0);
                //加载xml转换成View
                nativeBannerView = inflater.inflate(R.layout.banner_native, null);

                //将native广告View置于原始View之上
                activity.addContentView(nativeBannerView, nativeParams);
                // 调用原生广告统计方法
                mINativeAdData.onAdShow(nativeBannerView);

                //设置原生广告样式
                titleTextView = activity.findViewById(R.id.adTitle);
                // These lookups search the whole activity, which is why older native views are
                // removed first. With two layouts attached, the shared ids could resolve to views
                // in the earlier one.
                descTextView = activity.findViewById(R.id.adDesc);
                adBtn = activity.findViewById(R.id.btnAd);
                adBtn.setScaleX(0.8f);
                adBtn.setScaleY(0.8f);

                // The button, image and background all forward taps to onAdClick, passing the
                // tapped view.
                adBtn.setOnClickListener(v -> mINativeAdData.onAdClick(v));

                closeBtn = activity.findViewById(R.id.closeAd);
                // Closing removes the banner view held in nativeBannerView.
                closeBtn.setOnClickListener(v -> CloseNativeBanner());

                nativeImageView = activity.findViewById(R.id.imageView);
                // A red background sits behind the image view, and Picasso shows its placeholder
                // drawable until the download finishes.
                nativeImageView.setBackgroundColor(Color.rgb(255, 0, 0));

                nativeBgView = activity.findViewById(R.id.bg);

                descTextView.setText(mINativeAdData.getDesc());
                titleTextView.setText(mINativeAdData.getTitle());

                ShowPic(nativeAdFile.getUrl(), nativeImageView, activity);
                nativeImageView.setOnClickListener(v -> mINativeAdData.onAdClick(v));


                nativeBgView.setOnClickListener(v -> {
                    mINativeAdData.onAdClick(v);
                });

            } else if(adId.equals(Constants.NativeIconID1)){
                // Valid data with no icon files: the first id retries with the second, and any
                // other id falls back to the standard banner.
                ShowNativeBanner(activity,Constants.NativeIconID2);
            }else
            {
                ShowBanner(activity);
            }
        } else {
            // Null or invalid data follows the same chain as the branch above.
            Log.d(TAG, "nativebanner数据不可用");
            if (adId.equals(Constants.NativeIconID1)) {
                ShowNativeBanner(activity, Constants.NativeIconID2);
            }else
            {
                ShowBanner(activity);
            }

        }
    }


    //原生插屏
    public void ShowNativeInter(final Activity activity, String adId) {
        // Fallback chain: if 464256 fails, native loading is retried with 464590. If any other id
        // fails, the standard interstitial is used.
        INativeAdListener iNativeAdListener = new INativeAdListener() {
            @Override
            public void onAdSuccess(List<INativeAdData> list) {
                // Only the first ad is used, and a null or empty list ends the flow without a
                // fallback.
                if (list != null && list.size() > 0) {
                    mINativeAdData = list.get(0);
                    RenderNativeInter(activity, adId);
                }
            }

            @Override
            public void onAdFailed(NativeAdError nativeAdError) {
                Log.d(TAG, "Inter原生广告获取失败，错误码：" + nativeAdError.toString());

                // The first interstitial id retries with the second; any other id ends with the
                // standard interstitial through ShowInter.
                if (adId.equals(Constants.NativeADID1)) {
                    ShowNativeInter(activity, Constants.NativeADID2);
                }else
                {
                    ShowInter(activity);
                }
            }

            @Override
            public void onAdError(NativeAdError nativeAdError, INativeAdData iNativeAdData) {
                Log.d(TAG, "调用原生广告统计方法出错，错误码：" + nativeAdError.toString());

                if (adId.equals(Constants.NativeADID1)) {
                    ShowNativeInter(activity, Constants.NativeADID2);
                }else
                {
                    ShowInter(activity);
                }
            }
        };

        // Shares mNativeAd with the banner flow, so starting either flow replaces the other's
        // loader reference.
        mNativeAd = new NativeAd(activity, adId, iNativeAdListener);
       mNativeAd.loadAd();
    }

    //原生插屏渲染
    private void RenderNativeInter(final Activity activity, String adId) {
        if (mINativeAdData != null && mINativeAdData.isAdValid()) {
            // Requires at least one image file, whereas the banner flow checks icon files.
            if (mINativeAdData.getImgFiles() != null && mINativeAdData.getImgFiles().size() > 0) {
                // Both the native banner and the standard banner, and an earlier native
                // interstitial, are removed before the interstitial covers the screen.
                CloseNativeBanner();
                HideBanner();
                CloseNativeInter();

                // Only the first image file's URL is displayed.
                INativeAdFile nativeAdFile = mINativeAdData.getImgFiles().get(0);
                //加载xml转换成View
                nativeInterView = inflater.inflate(R.layout.inter_native, null);

                //将native广告View置于原始View之上
                activity.addContentView(nativeInterView, nativeParams);
                // 调用原生广告统计方法
                mINativeAdData.onAdShow(nativeInterView);

                //设置原生广告样式
                titleTextView = activity.findViewById(R.id.adTitle);
                descTextView = activity.findViewById(R.id.adDesc);
                adBtn = activity.findViewById(R.id.btnAd);
                adBtn.setScaleX(0.8f);
                adBtn.setScaleY(0.8f);

                adBtn.setOnClickListener(v -> mINativeAdData.onAdClick(v));

                closeBtn = activity.findViewById(R.id.closeAd);
                // Closing removes the interstitial and immediately starts a native banner load
                // from the first icon id, which runs through the full banner fallback chain.
                closeBtn.setOnClickListener(v -> {

                    CloseNativeInter();
                    Log.d(TAG,"关闭原生inter，展示原生banner");
                    ShowNativeBanner(activity,Constants.NativeIconID1);
                });

                nativeImageView = activity.findViewById(R.id.imageView);
                // Same red backdrop and placeholder handling as the native banner.
                nativeImageView.setBackgroundColor(Color.rgb(255, 0, 0));

                nativeBgView = activity.findViewById(R.id.bg);

                descTextView.setText(mINativeAdData.getDesc());
                titleTextView.setText(mINativeAdData.getTitle());

                ShowPic(nativeAdFile.getUrl(), nativeImageView, activity);
                nativeImageView.setOnClickListener(v -> {
                    Log.d("Inter原生广告", "点击原生广告图片");
                    mINativeAdData.onAdClick(v);
                });


                nativeBgView.setOnClickListener(v -> {
                    Log.d("Inter原生广告", "点击原生广告底图");
                    mINativeAdData.onAdClick(v);

                });

            }else if(adId.equals(Constants.NativeADID1))
            {
                ShowNativeInter(activity,Constants.NativeADID2);
            }else
            {
                ShowInter(activity);
            }
        }else
        {
            // Null or invalid data gets the same id fallback as a load failure.
            if(adId.equals(Constants.NativeADID1))
            {
                ShowNativeInter(activity,Constants.NativeADID2);
            }
            else
            {
                ShowInter(activity);
            }
        }



    }

    //激励视频
    public void ShowVideo(final Activity activity) {
        // Reward flow: load with FETCH_TIME_OUT, show in onAdSuccess, and report the reward to
        // Unity from onReward.
        mRewardVideoAd = new RewardVideoAd(activity, Constants.EndVideoID, new IRewardVideoAdListener() {
            @Override
            public void onAdSuccess() {
                mRewardVideoAd.showAd();
            }

            @Override
            public void onAdFailed(String s) {

            }

            @Override
            public void onAdFailed(int i, String s) {
                // Only the variant with a code and message shows the player a toast; the
                // single-string onAdFailed above does nothing.
                CYVALINPlug.showToast("暂无广告，请稍后再试");
                Log.d(TAG, "视频广告请求失败,错误码：" + i + "错误信息：" + s);
            }

            @Override
            public void onLandingPageOpen() {

            }

            @Override
            public void onLandingPageClose() {

            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayComplete() {

            }

            @Override
            public void onVideoPlayError(String s) {

            }


            @Override
            public void onReward(Object... objects) {
                // The payload is a map holding code 0, which getJsonString turns into {"code":0}
                // before it is sent to Unity.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("code", 0);
                onVideoRewardedCallback(getJsonString(hashMap));
            }

            @Override
            public void onVideoPlayClose(long l) {

            }

            @Override
            public void onAdClick(long l) {

            }
        });

        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder()
                .setFetchTimeout(FETCH_TIME_OUT)
                .build();
        // The params go with the load call, and showing waits for onAdSuccess.
        mRewardVideoAd.loadAd(rewardVideoAdParams);
    }


    //通知unity
    public void onVideoRewardedCallback(String params) {
        // UnitySendMessage needs a GameObject named exactly CYVALINManager with a method
        // onVideoRewardedCallback taking one string.
        UnityPlayer.UnitySendMessage("CYVALINManager", "onVideoRewardedCallback", params);
    }

    //使用gson生成json
    private String getJsonString(HashMap<String, Object> hashMap) {
        // A new Gson is created on each call; for the reward map the result is {"code":0}.
        return new Gson().toJson(hashMap);
    }


    //使用Picasso
    private void ShowPic(String Url, ImageView imageView, Activity activity) {
        //加载图片
        Picasso.with(activity)
                .load(Url)
                .placeholder(R.drawable.ad)
                .into(imageView);
    }

    //关闭广告
    private void CloseNativeBanner() {
        // Null until the first native banner is rendered, and the reference is not cleared after
        // removal.
        if (null != nativeBannerView) {
            mFrameLayout.removeView(nativeBannerView);
        }
    }

    private void CloseNativeInter()
    {
        // Same rule as CloseNativeBanner, applied to the native interstitial view.
        if (null != nativeInterView) {
            mFrameLayout.removeView(nativeInterView);
        }
    }


    private void CloseInter() {
        // Destroys only the interstitial last created by ShowInter; the interstitial video ad is
        // not touched.
        if (null != mInterstitialAd) {
            mInterstitialAd.destroyAd();
        }
    }

    //获取屏幕高
    private int GetScreenHeight(Context context) {
        // Reads the default display's metrics in pixels, for example 1920 high, which ShowBanner
        // divides by four.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics measure = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(measure);
        return measure.heightPixels;
    }

    //获取屏幕宽
    private int GetScreenWidth(Context context) {
        // Same lookup as GetScreenHeight, but returns widthPixels.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics measure = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(measure);
        return measure.widthPixels;
    }


}
