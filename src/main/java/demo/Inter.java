/*
 * Requests a full-screen video ad through a lazily created singleton. Loading is asynchronous.
 * InterAdListener receives the result, writes it into the package-visible mttFullVideoAd and
 * mIsLoaded fields, and shows the ad once its video is cached.
 */
package demo;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public class Inter {
    private static Inter  instance = null;
    private TTAdNative mTTAdNative;
    private TTNativeExpressAd mTTAd;
    private long startTime = 0;
    boolean mIsLoaded = false;
    boolean mHasShowDownloadActive = false;
    TTFullScreenVideoAd mttFullVideoAd;

    /**
     * Creates the instance on the first call. The null check has no locking.
     */
    public static Inter Instance()
    {
        if(instance == null)
            instance = new Inter();
        return instance;
    }

    /**
     * Loads a full-screen video; InterAdListener shows it once it is cached.
     */
    public void show() {
        // A new loader is built on every call from AdSdkUtil.mainActivity, which
        // MainActivity.addMainView sets.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdSdkUtil.mainActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_INTER_CODE_ID")
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new InterAdListener(this));
    }

}
