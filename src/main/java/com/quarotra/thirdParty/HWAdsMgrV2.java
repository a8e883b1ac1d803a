/*
 * Drives the HMS ads kit for one activity: banner, native, interstitial and rewarded ads are each
 * requested when their show method is called and displayed from the SDK's load callback, while ad
 * events are logged to HiAnalytics through sendEvent. A single lazily created instance holds the
 * activity, the chosen ad ids, the screen size and the live ad objects. init must run before
 * anything else, because it stores the activity and creates the analytics instance that the show
 * paths and sendEvent dereference. View changes are posted with runOnUiThread, and rewarded
 * results reach the game through MainActivity.INSTANCE.callResult.
 */
package com.quarotra.thirdParty;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AppDownloadButton;
import com.huawei.hms.ads.AppDownloadButtonStyle;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.VideoOperator;
import com.huawei.hms.ads.banner.BannerView;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdLoadListener;
import com.huawei.hms.ads.reward.RewardAdStatusListener;
import com.huawei.hms.analytics.HiAnalytics;
import com.huawei.hms.analytics.HiAnalyticsInstance;
import com.huawei.hms.analytics.HiAnalyticsTools;
import com.huawei.hms.analytics.type.ReportPolicy;
import com.hyygame.realbikerace.huawei.R;
import com.unconditionalgames.shiftrun.MainActivity;

import java.util.HashSet;
import java.util.Set;

public class HWAdsMgrV2 {
    private static final String TAG = "HWAdsMgrV2";

    /**
     * Created on the first getInstance call; it holds no activity, ids or analytics instance until
     * init is called on it.
     */
    private static HWAdsMgrV2 mInstance = null;
    /**
     * When true, init picks the fixed test ids instead of the first entry of each id array. It is
     * read only in init, so changing it later has no effect until init runs again.
     */
    private boolean isTest = false;

    public static HWAdsMgrV2 getInstance()
    {
        if(mInstance == null)
        {
            mInstance = new HWAdsMgrV2();
        }
        return mInstance;
    }

    public Activity getActivity()
    {
        return myApp;
    }

    /**
     * Any type other than top or center, including null, yields the bottom frame; the frames are
     * looked up in the activity's current layout on every call.
     */
    public FrameLayout getBannerLayout(HWPosType type)
    {
        if(type == HWPosType.top)
            return myApp.findViewById(R.id.banner_top);

        return type == HWPosType.center
                ? myApp.findViewById(R.id.banner_center)
                : myApp.findViewById(R.id.banner_bottom);

    }

    /**
     * Parent of the native wrapper frame; createNative adds that wrapper here once, on the first
     * native ad that loads.
     */
    public FrameLayout getADLayout()
    {
        return myApp.findViewById(R.id.ad_layout);
    }


    // 当前所有广告都只取一个id
    private String[] countryB2NList = {};
    private String[] countryN2BList = {"EG", "IQ", "MX", "PA", "PL", "SA", "TR", "SR", "AE", "QA", "RO"};
    /**
     * Only index 0 of each id array is read, in init.
     */
    private String[] mBannerIDs = {"YOUR_BANNER_AD_ID", };
    private String[] mInterstitialId = {"YOUR_INTERSTITIAL_AD_ID", };
    private String[] mRewardedAdID = {"YOUR_REWARDED_AD_ID",};
    private String[] mNativeAdIDs = {"YOUR_NATIVE_AD_ID",};
    /**
     * The ids actually used by requests; they are filled by init and stay empty strings before it.
     */
    private String mCurBannerId = "";
    private String mCurInterstitialId = "";
    private String mCurRewardedAdId = "";
    private String mCurNativeAdId = "";

    private HiAnalyticsInstance mHiAnalytics = null;
    private Activity myApp = null;
    /**
     * Display size in pixels, refreshed by resetScreenSize in init and again before each native ad
     * is positioned.
     */
    private int screenWidth = 0;
    private int screenHeight = 0;

    //region Banner 广告
    private BannerView mBannerView = null;
    /**
     * Frame the current banner is attached to; it is set only when a banner loads and cleared when
     * one is removed, so null means no banner is on screen.
     */
    private FrameLayout mBannerLayout = null;
    /**
     * The earlier banner is removed from its layout and destroyed on the UI thread before a new
     * one is requested, so a layout holds at most one banner. The new view is not attached
     * until it loads.
     */
    private void createBanner(HWPosType pos)
    {
        // The old view is copied to a local because mBannerView is reassigned below, before the
        // posted runnable gets to run.
        if(mBannerView!=null)
        {
            Log.d("createBanner", "banner onAdLoaded:");
            BannerView oldBannerView = mBannerView;
            getActivity().runOnUiThread(
                    new Runnable() {
                        @Override
                        public void run() {
                            // If the old banner never loaded, it was never attached, so
                            // mBannerLayout is null and only destroy runs.
                            if(mBannerLayout!=null)
                            {
                                mBannerLayout.removeView(oldBannerView);
                                mBannerLayout = null;
                            }
                            oldBannerView.destroy();
                        }
                    }
            );
        }

        // The new view is created and its load starts on the calling thread; it stays detached
        // from any layout until onAdLoaded.
        mBannerView = new BannerView(getActivity());
        mBannerView.setAdId(mCurBannerId);
        mBannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_360_144);

        //监听器
        AdListener bannerListener = new AdListener() {
            // 广告加载失败
            @Override
            public void onAdFailed(int errorCode) {
                // A failure only produces an analytics event; there is no retry, and the view
                // stays detached until the next showBanner or hideBanner.
                sendEvent("Banner_onAdFailed", "banner onAdFailed");
            }

            @Override
            public void onAdLoaded() {
                Log.d( "Banner_onAdLoaded", "banner onAdLoaded:");
                sendEvent("BannerAd_Ad_Loaded", "");
                getActivity().runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                // The frame is looked up when the ad loads, using the position
                                // captured when the banner was requested.
                                mBannerLayout = getBannerLayout(pos);
                                mBannerLayout.addView(mBannerView);
                                mBannerView.setVisibility(View.VISIBLE);
                            }
                        }
                );
            }

            // 当广告打开，如弹出应用内详情页或者打开renturl时，会触发此回调。
            @Override
            public void onAdOpened() {
            }

            // 用户点击广告时，会触发此回调。
            @Override
            public void onAdClicked() {
                sendEvent("banner_onAdClicked", "");
            }

            // 用户返回时，会触发此回调。
            @Override
            public void onAdLeave() {
                sendEvent("banner_onAdLeave", "");
            }

            @Override
            public void onAdClosed() {
                sendEvent("banner_onAdClosed", "");
                // Closing tears the banner down completely, so showing one again needs a new
                // showBanner call and a fresh request.
                hideBanner();
            }
        };
        mBannerView.setAdListener(bannerListener);

        // 获取AdParam对象，用于描述广告请求信息
        AdParam adParam = new AdParam.Builder().build();

        // 加载广告
        mBannerView.loadAd(adParam);
    }

    /**
     * 展示  横幅广告
     * @param position 位置
     * @return 是否展示
     */
    public boolean showBanner(int position)
    {
        // Example: 0 gives top, 2 gives center, and 1, 3 or -1 all give bottom.
        HWPosType pos = position == 0? HWPosType.top : position==2? HWPosType.center : HWPosType.bottom;

        createBanner(pos);
        // Loading is asynchronous, so the result is true even when no ad is ever shown.
        return true;
    }

    /**
     * Removes and destroys the current banner on the UI thread; when no banner exists the runnable
     * does nothing.
     */
    public void hideBanner()
    {
        getActivity().runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        if(mBannerView!= null)
                        {
                            if(mBannerLayout!=null)
                            {
                                mBannerLayout.removeView(mBannerView);
                                mBannerLayout = null;
                            }
                            mBannerView.destroy();
                            mBannerView = null;
                        }
                    }
                }
        );
    }
//endregion

    //region Native 广告，支持小图与视频广告样式
    private NativeAd mNativeAd = null;
    /**
     * Template inflated for the current native ad; hideNative destroys it and clears the field.
     */
    private NativeView mNativeView = null;
    /**
     * Wrapper frame created on the first loaded native ad and kept afterwards; hideNative only
     * removes its children, and its padding places the ad vertically.
     */
    private FrameLayout mNativeLayout = null;
    /**
     * Shared by the close button of every native template; a click hides the whole native ad.
     */
    private View.OnClickListener  mNativeClose = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideNative();
        }
    };
    /**
     * Attached only to native ads that carry video; it just logs the three playback events.
     */
    private VideoOperator.VideoLifecycleListener videoLifecycleListener = new VideoOperator.VideoLifecycleListener() {

        @Override
        public void onVideoStart() {
            Log.d("onVideoStart", "onVideoStart: ");
        }

        @Override
        public void onVideoPlay() {
            Log.d("onVideoPlay", "onVideoPlay: ");
        }

        @Override
        public void onVideoEnd() {
            Log.d("onVideoEnd", "onVideoEnd: ");
        }
    };

    /**
     * Posts hideNative first so any previous native ad is removed, then builds a loader that
     * requests a single ad and shows it from the load callback.
     */
    private void createNative(final HWPosType pos, final int type) {
        hideNative();
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(getActivity(), mCurNativeAdId);
        builder.setNativeAdLoadedListener(
                new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // Stored in the field because the posted UI runnable and hideNative read
                        // the ad from here rather than from the callback parameter.
                        mNativeAd = nativeAd;

                        nativeAd.setDislikeAdListener(new DislikeAdListener() {
                            @Override
                            public void onAdDisliked() {
                                hideNative();
                            }
                        });

                        // Type 1 selects the small template whatever the creative type; any other
                        // value chooses the template by creative type.
                        if(type == 1)
                        {
                            mNativeView = (NativeView)getActivity().getLayoutInflater().inflate(R.layout.native_small_template, null);
                        }
                        else
                        {
                            //广告类型
                            int creativeType = nativeAd.getCreativeType();
                            Log.i(TAG, "createType=" + creativeType);
                            // Creative types 103 and 106 get the install template with the
                            // download button. The same test picks initNativeInstallAdView in the
                            // runnable below, so a template used for those types must contain
                            // R.id.app_download_btn.
                            if (creativeType == 103 || creativeType == 106) {
                                mNativeView = (NativeView)getActivity().getLayoutInflater().inflate(R.layout.native_video_install_template, null);
                            }
                            else {
                                mNativeView = (NativeView)getActivity().getLayoutInflater().inflate(R.layout.native_video_template, null);
                            }
                        }

                        // Inflation happens on the callback's thread; attaching, binding and
                        // sizing are posted to the UI thread.
                        getActivity().runOnUiThread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        if(mNativeLayout == null)
                                        {
                                            mNativeLayout = new FrameLayout(myApp);
                                            getADLayout().addView(mNativeLayout);
                                        }
                                        int creativeType = mNativeAd.getCreativeType();
                                        if (creativeType == 103 || creativeType == 106) {
                                            initNativeInstallAdView(mNativeAd, mNativeView, mNativeLayout);
                                        }
                                        else{
                                            initNativeAdView(mNativeAd, mNativeView, mNativeLayout);
                                        }
                                        mNativeLayout.addView(mNativeView);
                                        // Padding is set after the view is added; it is computed
                                        // from a fresh screen size, so it follows rotation between
                                        // loads.
                                        setNativeAdViewSize(pos);
                                    }
                                }
                        );

                        sendEvent("native_onNativeAdLoaded", "");
                    }
                })
                .setAdListener(new AdListener() {
                    @Override
                    public void onAdFailed(int errorCode) {
                        sendEvent("native_onAdFailed", "");
                    }
                });

        builder.setNativeAdOptions(new NativeAdConfiguration.Builder()
                .setChoicesPosition(2)
                .build());

        NativeAdLoader nativeAdLoader = builder.build();
        // Requests exactly one ad, so the loaded listener fires at most once per request.
        nativeAdLoader.loadAds(new AdParam.Builder().build(),1);
    }

    /**
     * 展示原生广告
     * @param position 位置 0：top, 2：center, other：bottom
     */
    public void showNative(int position) {
        // Uses the same position mapping as showBanner and always passes type 0, so the template
        // follows the creative type.
        HWPosType pos = position == 0? HWPosType.top : position==2? HWPosType.center : HWPosType.bottom;
        createNative(pos, 0);
    }

    /**
     * Does nothing when no native ad is held; the wrapper frame stays in place and only its
     * children are removed.
     */
    public void hideNative()
    {
        getActivity().runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        if(mNativeAd!= null)
                        {
                            if(mNativeLayout!=null)
                            {
                                mNativeLayout.removeAllViews();
                            }
                            // mNativeView is set in the same load callback that sets mNativeAd,
                            // before the UI work is posted, so it is present whenever the ad is.
                            mNativeView.destroy();
                            mNativeView = null;
                            mNativeAd.destroy();
                            mNativeAd = null;
                        }
                    }
                }
        );
    }

    /**
     * The ad takes the full width and a height of 280/360 of it; the leftover height goes to
     * padding. Example: width 1000 and height 1800 give adHeight 777; bottom pads top by 1023, top
     * pads bottom by 1023, and center pads 900 - 388 = 512 on each side. In landscape the ad can
     * be taller than the screen and the paddings turn negative.
     */
    private void setNativeAdViewSize(HWPosType type)
    {
        resetScreenSize();
        
        int adWidth = screenWidth;
        double percent = 280.0 / 360.0;
        int adHeight = (int) (adWidth * percent);

        int topSpace = screenHeight - adHeight;
        int bottomSpace = 0;

        if(HWPosType.top == type)
        {
            topSpace = 0;
            bottomSpace = screenHeight - adHeight;
        }
        else if(HWPosType.center == type)
        {
            topSpace = screenHeight / 2 - adHeight / 2;
            bottomSpace = topSpace;
        }

        mNativeLayout.setPadding(0,topSpace,0, bottomSpace);
    }

    /**
     * Registers title, media, source and call-to-action views with the NativeView, fills them from
     * the ad and registers the ad last, after every view has been assigned.
     */
    private void initNativeAdView(NativeAd nativeAd, NativeView nativeView, ViewGroup container) {
        nativeView.setTitleView(nativeView.findViewById(R.id.ad_title));
        MediaView mediaView = nativeView.findViewById(R.id.ad_media);
        nativeView.setMediaView(mediaView);
        nativeView.setAdSourceView(nativeView.findViewById(R.id.ad_source));
        nativeView.setCallToActionView(nativeView.findViewById(R.id.ad_call_to_action));

        View btnClose = nativeView.findViewById(R.id.native_video_close);
        btnClose.setOnClickListener(mNativeClose);
        // The close button starts invisible even though its listener is set.
        btnClose.setVisibility(View.INVISIBLE);

        // 原生广告文案。
        ((TextView)nativeView.getTitleView()).setText(nativeAd.getTitle());
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (null != nativeAd.getAdSource()) {
            ((TextView)nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        // INVISIBLE rather than GONE keeps the source view's space in the template when the ad has
        // no source text.
        nativeView.getAdSourceView().setVisibility(null != nativeAd.getAdSource() ? View.VISIBLE : View.INVISIBLE);

        if (null != nativeAd.getCallToAction()) {
            ((Button)nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        nativeView.getCallToActionView().setVisibility(null != nativeAd.getCallToAction() ? View.VISIBLE : View.INVISIBLE);

        // 获取广告的视频控制器。
        VideoOperator videoOperator = nativeAd.getVideoOperator();
        // The video listener is set only for ads whose media holds video.
        if (videoOperator.hasVideo()) {//存在视频资源时才设置视频生命周期回调监听器
            videoOperator.setVideoLifecycleListener(videoLifecycleListener);
        }
        // 必须调用此方法进行广告注册才能正确展示广告及上报相关数据。
        nativeView.setNativeAd(nativeAd);
    }

    /**
     * Binds the same views as initNativeAdView, but the call-to-action button's visibility is
     * decided by whether the download button registers, not by whether the ad has call-to-action
     * text.
     */
    private void initNativeInstallAdView(NativeAd nativeAd, NativeView nativeView, ViewGroup container) {
        nativeView.setTitleView(nativeView.findViewById(R.id.ad_title));
        MediaView mediaView = nativeView.findViewById(R.id.ad_media);
        nativeView.setMediaView(mediaView);
        nativeView.setAdSourceView(nativeView.findViewById(R.id.ad_source));
        nativeView.setCallToActionView(nativeView.findViewById(R.id.ad_call_to_action));

        View btnClose = nativeView.findViewById(R.id.native_video_close);
        btnClose.setOnClickListener(mNativeClose);
        btnClose.setVisibility(View.INVISIBLE);

        // 原生广告文案
        ((TextView)nativeView.getTitleView()).setText(nativeAd.getTitle());
        nativeView.getMediaView().setMediaContent(nativeAd.getMediaContent());
        if (null != nativeAd.getAdSource()) {
            ((TextView)nativeView.getAdSourceView()).setText(nativeAd.getAdSource());
        }
        nativeView.getAdSourceView().setVisibility(null != nativeAd.getAdSource() ? View.VISIBLE : View.INVISIBLE);

        if (null != nativeAd.getCallToAction()) {
            ((Button)nativeView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        VideoOperator videoOperator = nativeAd.getVideoOperator();
        if (videoOperator.hasVideo()) {//存在视频资源时才设置视频生命周期回调监听器
            videoOperator.setVideoLifecycleListener(videoLifecycleListener);
        }
        // 必须调用此方法进行广告注册才能正确展示广告及上报相关数据
        nativeView.setNativeAd(nativeAd);

        // 注册并展示下载按钮
        AppDownloadButton appDownloadButton = nativeView.findViewById(R.id.app_download_btn);
        // The button style is built from the context of the wrapper frame it will be shown in.
        appDownloadButton.setAppDownloadButtonStyle(new MyAppDownloadStyle(container.getContext()));
        // Registration comes after setNativeAd; when it fails the plain call-to-action button is
        // shown instead.
        if (nativeView.register(appDownloadButton)) {
            // 注册下载按钮成功则展示下载按钮，反之展示备用按钮
            appDownloadButton.setVisibility(View.VISIBLE);
            appDownloadButton.refreshAppStatus();
            nativeView.getCallToActionView().setVisibility(View.GONE);
        } else {
            appDownloadButton.setVisibility(View.GONE);
            nativeView.getCallToActionView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets white text and a rounded background for the download button's normal state, and black
     * text for its processing state.
     */
    private static class MyAppDownloadStyle extends AppDownloadButtonStyle {
        public MyAppDownloadStyle(Context context) {
            super(context);
            normalStyle.setTextColor(context.getResources().getColor(R.color.white));
            normalStyle.setBackground(context.getResources().getDrawable(R.drawable.native_button_rounded_corners_shape));
            processingStyle.setTextColor(context.getResources().getColor(R.color.black));
        }
    }
//endregion

    //region 插屏广告
    private InterstitialAd interstitialAd = null;
    /**
     * A new InterstitialAd replaces the reference on every showInterstitial call; nothing is
     * preloaded, and the ad is shown from onAdLoaded as soon as it arrives.
     */
    private void createInterstitial() {
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdId(mCurInterstitialId); // 插屏广告id

        AdListener interstitialListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                //广告加载成功
                if (interstitialAd != null &&  interstitialAd.isLoaded()) {
                    interstitialAd.show();
                }else
                {
                    // The no-argument Handler binds to the looper of the thread running this
                    // callback, so the delayed check runs on that thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run()
                        {
                            //广告加载成功
                            if (interstitialAd != null && interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            }
                        }
                    }, 1000);
                }
                // Sent whether or not the ad was actually shown.
                sendEvent("interstitialAd_onAdLoaded", "");
            }

            @Override
            public void onAdFailed(int errorCode) {
                //广告加载失败

                sendEvent("interstitial_onAdFailed", "");
            }

            @Override
            public void onAdClosed() {
                //广告关闭
                sendEvent("interstitial_onAdClosed", "");
            }

            @Override
            public void onAdClicked() {
                //当用户点击广告时触发
                sendEvent("interstitial_onAdClicked", "");
            }

            @Override
            public void onAdImpression() {
                //当广告展示时触发
            }

            @Override
            public void onAdOpened() {
                //当广告打开，如弹出应用内详情页或者打开renturl时，会触发此回调。
            }

            @Override
            public void onAdLeave() {}
        };
        interstitialAd.setAdListener(interstitialListener);

        AdParam adParam = new AdParam.Builder().build(); // 创建请求
        interstitialAd.loadAd(adParam); // 加载插屏广告
    }

    /**
     * 显示插屏广告全屏
     */
    public void showInterstitial()
    {
        createInterstitial();
    }
//endregion

    //region Reward广告：游戏中奖励提示
    private RewardAd rewardAd = null;
    /**
     * Set by onRewarded and consumed by onRewardAdClosed; it is cleared after every close so a
     * reward never carries over to the next ad.
     */
    private boolean isGetReward = false;
    /**
     * Blocks overlapping load requests; set after loadAd is called and cleared by either load
     * callback.
     */
    private boolean isGetRewardLoading = false;
    private RewardAdLoadListener rewardLoadListener = new RewardAdLoadListener() {
        @Override
        public void onRewardedLoaded()
        {
            // 广告资源加载成功时触发该回调
            isGetRewardLoading = false;
            // Reads the field, so a load result is always shown through the shared status
            // listener.
            if(rewardAd.isLoaded())
            {
                rewardAd.show(getActivity(), rewardAdStatusListener);
                sendEvent("RewardVideo", "onRewardedLoaded -- 激励广告加载成功，并展示");
            }
            else
            {
                // A load that finishes without a showable ad reports 2 to the game, the same as a
                // failed load.
                showMessage("No AD！\nPlease Try Again Later.");
                rewardCallback(2);// 激励广告没有准备好
                sendEvent("RewardVideo", "onRewardedLoaded -- 激励广告加载成功，但广告资源未加载完成，展示失败");
            }
        }

        @Override
        public void onRewardAdFailedToLoad(int errorCode) {
            // 广告资源加载失败时触发该回调
            isGetRewardLoading = false;
            // The RewardAd is kept after a failed load, so the next createReward reuses it and
            // simply loads again.
            showMessage("No AD！\nPlease Try Again Later.");
            rewardCallback(2);// 激励广告没有准备好
            sendEvent("RewardVideo", "onRewardAdFailedToLoad -- 激励广告加载失败");
        }
    };

    private RewardAdStatusListener rewardAdStatusListener = new RewardAdStatusListener()
    {
        @Override
        public void onRewardAdOpened() {
            // 广告展示时触发回调
            sendEvent("RewardVideo", "onRewardAdOpened -- 激励广告被打开");

        }
        @Override
        public void onRewardAdFailedToShow(int errorCode) {
            // 广告展示失败时触发回调
            showMessage("No AD！\nPlease Try Again Later.");
            sendEvent("RewardVideo", "onRewardAdFailedToShow -- 激励广告展示失败");

            rewardCallback(2);// 激励广告没有准备好

            // Destroyed and cleared so the next request builds a new RewardAd.
            rewardAd.destroy();
            rewardAd = null;
        }
        @Override
        public void onRewardAdClosed() {
            // 广告关闭时触发回调
            sendEvent("onRewardAdClosed", "isGetReward:");
            // The game gets 1 only if onRewarded fired before the ad was closed; closing early
            // gives 2.
            if(isGetReward)
            {
                rewardCallback(1);// 激励广告看完获取，奖励成功
                sendEvent("RewardVideo", "onRewardAdClosed -- 激励广告被关闭，并取得奖励");

            }
            else
            {
                rewardCallback(2);// 激励广告没有准备好
                sendEvent("RewardVideo", "onRewardAdClosed -- 激励广告被关闭，并没有取得奖励");

            }
            // 奖励只对本次广告有效
            isGetReward = false;
            rewardAd.destroy();
            rewardAd = null;
        }
        @Override
        public void onRewarded(Reward reward) {
            //需要给用户发放奖励时触发该回调
            isGetReward = true;
        }
    };

    /**
     * 加载并展示激励广告，已加载完成时直接展示
     */
    private void createReward()
    {
        // Three cases: no ad yet means create one and load it; an existing loaded ad is shown at
        // once without touching the loading flag; an existing unloaded ad is loaded again unless a
        // load is already running.
        if(rewardAd == null)
        {
            rewardAd = new RewardAd(getActivity(), mCurRewardedAdId); // 激励广告id
        }
        else
        {
            if(rewardAd.isLoaded())
            {
                rewardAd.show(getActivity(), rewardAdStatusListener);
                return;
            }
        }

        // A tap during a running load only shows a toast; rewardCallback is not called, so the
        // game receives no result for that tap.
        if(isGetRewardLoading)
        {
            showMessage("Ad is loading");
            return;
        }

        AdParam adParam = new AdParam.Builder().build(); // 创建请求
        rewardAd.loadAd(adParam, rewardLoadListener);
        sendEvent("RewardVideo", "request load Ad -- 请求视频广告");

        // The flag is set only after loadAd returns, and the load callbacks clear it.
        isGetRewardLoading = true;
    }

    public void showRewardAd()
    {
        createReward();
    }

    //endregion

    public boolean getIsTest()
    {
        return isTest;
    }

    /**
     * Must be called before any other method; the activity stored here is used for every view,
     * toast and ad object.
     */
    public void init(Activity activity)
    {
        myApp = activity;

        initHiAnalytics();


        // With isTest set, the fixed test ids are used; otherwise the first entry of each id array
        // is.
        mCurBannerId = isTest ?  "testw6vs28auh3" : mBannerIDs[0];
        mCurNativeAdId = isTest ? "testu7m3hc4gvm" : mNativeAdIDs[0];
        mCurRewardedAdId = isTest ? "testx9dtjwj8hp" : mRewardedAdID[0];
        mCurInterstitialId = isTest ? "testb4znbuh3n2" : mInterstitialId[0];

        resetScreenSize();
    }

    /**
     * Reads the current size of the default display into screenWidth and screenHeight;
     * createNative calls it again so rotation is picked up.
     */
    private void resetScreenSize()
    {
        WindowManager wm = myApp.getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenHeight = size.y;
        screenWidth = size.x;
    }
    /**
     * Turns on SDK logging and combines three report policies: upload when the app moves to the
     * background, on a schedule with threshold 60, and when the cache reaches threshold 30.
     */
    private void initHiAnalytics() {

        HiAnalyticsTools.enableLog();

        // 获取分析实例
        mHiAnalytics = HiAnalytics.getInstance(myApp);
        ReportPolicy onMoveBackground = ReportPolicy.ON_MOVE_BACKGROUND_POLICY;
        ReportPolicy onScheduleReportPolicy = ReportPolicy.ON_SCHEDULED_TIME_POLICY; //按间隔时间上报，用户按实际需求设置
        ReportPolicy onCacheThresholdReportPolicy = ReportPolicy.ON_CACHE_THRESHOLD_POLICY; //按阙值上报，用户按实际需求设置
        // 设置上报策略的参数
        long scheduleTime = 60L;
        long cacheThreshold = 30L;
        onScheduleReportPolicy.setThreshold(scheduleTime);
        onCacheThresholdReportPolicy.setThreshold(cacheThreshold);
        // 合并上报策略
        Set<ReportPolicy> reportPolicies = new HashSet<>();
        reportPolicies.add(onScheduleReportPolicy);
        reportPolicies.add(onMoveBackground);
        reportPolicies.add(onCacheThresholdReportPolicy);
        mHiAnalytics.setReportPolicies(reportPolicies);
    }

    /**
     * Each event carries the current time in milliseconds under exam_time and parm under
     * exam_pram. mHiAnalytics is set only by init, so calling this earlier throws a
     * NullPointerException.
     */
    public void sendEvent(String eventName, String parm)
    {
        Bundle bundle = new Bundle();
        bundle.putLong("exam_time", System.currentTimeMillis());
        bundle.putString("exam_pram", parm);

        mHiAnalytics.onEvent(eventName, bundle);
    }

    /**
     * The toast is posted to the UI thread so SDK callbacks on other threads can call this.
     */
    public void showMessage(String message)
    {
        myApp.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(myApp, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 回调广告结果
     * @param state 广告状态 1=奖励成功, 2=未取得奖励
     */
    public void rewardCallback(int state)
    {
        // Forwards the state to the static MainActivity.INSTANCE, 1 when a reward was earned and 2
        // in every failed or unrewarded case.
        MainActivity.INSTANCE.callResult(state);
    }
}
