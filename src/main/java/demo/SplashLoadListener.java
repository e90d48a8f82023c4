/*
 * Receives the SDK's splash load result for one Splash owner and routes each outcome. Errors and
 * timeouts hide the splash, and a loaded ad's view goes into the owner's container. Skipping or
 * the end of the countdown hides it later.
 */
package demo;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashLoadListener implements TTAdNative.SplashAdListener{
    final Splash owner;

    SplashLoadListener(Splash owner)
    {
        this.owner=owner;
    }
    @Override
    public void onError(int code, String message) {
        owner.HideSplashAD();
        AdSdkUtil.printStatusMsg("请求开屏失败" + code + " "+message);
    }

    @Override
    public void onTimeout() {
            owner.HideSplashAD();
            AdSdkUtil.printStatusMsg("请求开屏超时");
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad returns before logging or hiding anything, so the splash stays as it was.
        if (ad == null) {
            return;
        }
        AdSdkUtil.printStatusMsg("请求开屏cg");
        View splashView = ad.getSplashView();
        // Without a view or a container there is nowhere to show the ad, so the splash is hidden
        // instead.
        if (splashView == null || owner.mSplashContainer == null ) {
                owner.HideSplashAD();
            }
        else {
            // Clearing first leaves the ad view as the container's only child.
            owner.mSplashContainer.removeAllViews();
            owner.mSplashContainer.addView(splashView);
        }

        //设置SplashView的交互监听器
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                    AdSdkUtil.printStatusMsg("点击");

            }

            @Override
            public void onAdShow(View view, int type) {
                AdSdkUtil.printStatusMsg("展示");
            }

            @Override
            public void onAdSkip() {
                // Skip and countdown end both close the splash through the same HideSplashAD.
                owner.HideSplashAD();
                AdSdkUtil.printStatusMsg("跳过");
            }

            @Override
            public void onAdTimeOver() {
                owner.HideSplashAD();
                AdSdkUtil.printStatusMsg("超时倒计时结束");
            }

        });
    }

}
