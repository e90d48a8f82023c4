/*
 * Keeps one shared splash-ad controller that asks the ad SDK for a splash ad and clears the splash
 * once the ad ends or fails. Callers must set mSplashContainer before the ad loads for it to show;
 * mSplashView is only ever hidden here.
 */
package demo;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class Splash
{
    public TTAdNative mTTAdNative;
    public FrameLayout mSplashContainer;
    public View mSplashView;

    /**
     * Passed to loadSplashAd as the load timeout; past it, the listener's onTimeout runs.
     */
    private static final int AD_TIME_OUT = 3000;


    private static Splash instance;


    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static Splash Instance() {
        if (instance == null) {
            instance = new Splash();
        }
        return instance;
    }

    /**
     * Loads the splash ad; SplashLoadListener puts it in mSplashContainer, or hides the splash
     * when no ad shows.
     */
    public  void init()
    {
        // AdSdkUtil.mainActivity must already be set, because it is the context for the ad
        // requester.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdSdkUtil.mainActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .build();
        mTTAdNative.loadSplashAd(adSlot, new SplashLoadListener(this), AD_TIME_OUT);
    }

    /**
     * Each step checks for null, so this can run before the fields are set, and can run more than
     * once.
     */
    public void HideSplashAD(){
        AdSdkUtil.printStatusMsg("HideSplashAD");
        if(mSplashContainer != null){
            mSplashContainer.removeAllViews();
        }

        if(mSplashView != null){
            mSplashView.setVisibility(View.GONE);
        }
    }

}
