package demo;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;

public class Splash
{
    public TTAdNative mTTAdNative;
    public FrameLayout mSplashContainer;
    public View mSplashView;

    private static final int AD_TIME_OUT = 3000;


    private static Splash instance;


    /**
     * Creates the shared instance on first call.
     */
    public static Splash Instance() {
        if (instance == null) {
            instance = new Splash();
        }
        return instance;
    }

    /**
     * Both mSplashContainer and mSplashView must be non-null here.
     */
    public  void init()
    {

        AdSdkUtil.printStatusMsg("HideSplashAD");
        mSplashContainer.removeAllViews();
        mSplashView.setVisibility(View.GONE);

    }

    /**
     * Null checks let this run before setup or repeatedly.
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
