package demo;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import layaair.game.browser.ExportJavaFunction;

/**
 * Loads one express banner ad, renders it, and on render success puts its view into
 * AdSdkUtil.mAdContainer. On the first success after a hide, it also attaches AdSdkUtil.adRootView
 * to the activity. The class is a lazily created singleton driven by AdSdkUtil.ShowBanner (init)
 * and HideBanner (destroy). Control runs init, then loadBannerExpressAd, then
 * onNativeExpressAdLoad, which stores the ad, binds listeners and calls render; the render
 * callbacks then place the view. AdSdkUtil.isAdd decides whether a render success attaches the
 * root view or only redraws it.
 */
public class Banner {

    /**
     * Created on first Instance call; the check is unsynchronised, so callers are expected to use
     * a single thread.
     */
    private static Banner instance;
    private TTAdNative mTTAdNative;
    private long startTime = 0;
    /**
     * Last ad delivered by a successful load; destroy acts on this one only.
     */
    private TTNativeExpressAd mTTAd;
    private TTAdDislike mTTAdDislike;
    /**
     * Set once and never cleared, so the "downloading" message is logged only once for the life of
     * the singleton.
     */
    private boolean mHasShowDownloadActive = false;

    public static Banner Instance() {
        if(instance == null){
            instance = new Banner();
        }
        return instance;
    }

    /**
     * Each call builds a new TTAdNative and sends a new request. A successful load overwrites
     * mTTAd; destroy reaches only the latest ad.
     */
    public void init(){

        // Reads AdSdkUtil.mainActivity, which must already be set.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdSdkUtil.mainActivity);

        //设置广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID")//广告位 id
                .setSupportDeepLink(true)
                .setAdCount(1) //请求广告数量
                .setExpressViewAcceptedSize(300, 200)//期望模板广告view的size,单位dp
                .build();

        //使用PAG提交广告请求，接收返回的广告
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // No retry is made, and mTTAd keeps whatever ad an earlier load stored.
                AdSdkUtil.printStatusMsg("load fail!"+code+" "+message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // A null or empty result leaves mTTAd and startTime untouched, so nothing renders.
                if (list == null || list.size() == 0) {
                    return;
                }
                // The slot asks for one ad, so only the first entry is used.
                mTTAd = list.get(0);
                // 30 * 1000 = 30000 ms between carousel slides.
                mTTAd.setSlideIntervalTime(30 * 1000);
                // Listeners are bound before render so the render callbacks below are received.
                bindAdListener(mTTAd);
                // Taken just before render; the render callbacks log the difference as elapsed
                // milliseconds.
                startTime = System.currentTimeMillis();
                AdSdkUtil.printStatusMsg("load success!");
                if (mTTAd != null) {
                    mTTAd.render();
                }
            }
        });
    }


    /**
     * Installs the show, click and render callbacks on every ad. It adds download callbacks only
     * when the interaction type is 4.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                AdSdkUtil.printStatusMsg("广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                AdSdkUtil.printStatusMsg("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // On failure only logs are written, so the container and isAdd keep their previous
                // state.
                AdSdkUtil.printStatusMsg("ExpressViewrender fail:" + (System.currentTimeMillis() - startTime));
                AdSdkUtil.printStatusMsg(msg + " code:" + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                AdSdkUtil.printStatusMsg("ExpressViewrender suc:" + (System.currentTimeMillis() - startTime));
                //返回view的宽高 单位 dp
                AdSdkUtil.printStatusMsg("渲染成功" + width + " " + height);
                AdSdkUtil.printStatusMsg("渲染成功 " + AdSdkUtil.isAdd);
                // First render since start or since HideBanner: notify the script, fill the
                // container, then attach the root view.
                if (AdSdkUtil.isAdd == false){
                    AdSdkUtil.mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ExportJavaFunction.CallBackToJS(AdSdkUtil.class, "showNativeCallback", "1");
                        }
                    });
                    // Clearing first keeps exactly one ad view in the container.
                    AdSdkUtil.mAdContainer.removeAllViews();
                    AdSdkUtil.mAdContainer.addView(view);
                    AdSdkUtil.printStatusMsg("addContentView");
                    // Set before the attach runnable runs, so a later render success takes the
                    // redraw branch and does not add adRootView a second time.
                    AdSdkUtil.isAdd = true;
                    AdSdkUtil.mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The root is anchored at the top-left and sized to its content, so
                            // the banner's position comes from the margins changeView puts on the
                            // container.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                            AdSdkUtil.printStatusMsg("addadRootView");
                            AdSdkUtil.mainActivity.addContentView(AdSdkUtil.adRootView, layoutParams);
                            AdSdkUtil.adRootView.invalidate();
                        }
                    });
                }else{
                    // adRootView is already attached, so only a redraw is requested and the
                    // container is left as it is.
                    AdSdkUtil.printStatusMsg("isadd");
                    AdSdkUtil.mainActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AdSdkUtil.adRootView.invalidate();
                        }
                    });
                }
            }
        });
        // download listener only for download-type ads
        if (ad.getInteractionType() != 4) {
            return;
        }
        // Download progress callbacks only write status messages and change no view.
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                AdSdkUtil.printStatusMsg("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                // Progress callbacks can repeat, but this guard lets only the first one log.
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    AdSdkUtil.printStatusMsg("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                AdSdkUtil.printStatusMsg("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                AdSdkUtil.printStatusMsg("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                AdSdkUtil.printStatusMsg("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                AdSdkUtil.printStatusMsg("点击安装");
            }
        });
    }

    /**
     * Releases only the ad from the latest successful load; AdSdkUtil.HideBanner calls this after
     * clearing the container.
     */
    public void destroy(){
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

}
