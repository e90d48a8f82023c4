/*
 * Keeps a lazily created singleton for rewarded video ads. init builds the ad loader from the
 * activity's application context and loads one ad at once. RewardVideoAdListener stores each
 * loaded ad into mttRewardVideoAd and calls showAd right away, so every load ends in a show.
 */
package demo;

import android.content.Intent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class RewardVideo {
    private static RewardVideo  instance = null;
    private TTAdNative mTTAdNative;
    private boolean mIsExpress = false;
    private String mHorizontalCodeId;
    private String mVerticalCodeId;
    boolean mIsLoaded = false;
    boolean mHasShowDownloadActive = false;
    TTRewardVideoAd mttRewardVideoAd;

    public static RewardVideo Instance()
    {
        if(instance == null)
            instance = new RewardVideo();
        return instance;
    }
    /**
     * AdSdkUtil.mainActivity must be set first. Later loadAd calls reuse the loader created here.
     */
    public void init(){
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdSdkUtil.mainActivity.getApplicationContext());

        getExtraInfo();
        loadAd("YOUR_REWARD_CODE_ID");
    }

    /**
     * With no intent, the fields keep null and false.
     */
    private void getExtraInfo() {
        Intent intent = AdSdkUtil.mainActivity.getIntent();
        if (intent == null) {
            return;
        }
        mHorizontalCodeId = intent.getStringExtra("horizontal_rit");
        mVerticalCodeId = intent.getStringExtra("vertical_rit");
        mIsExpress = intent.getBooleanExtra("is_express", false);
    }
    /**
     * Shows the loaded ad and drops it, so each load shows once.
     */
    public void showAd(){
        // Needs a loaded ad. The field is null before the first load and after each show.
        mttRewardVideoAd.showRewardVideoAd(AdSdkUtil.mainActivity);
        mttRewardVideoAd = null;
    }
    public void loadAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new RewardVideoAdListener(this));
    }
    /**
     * Builds a log label from the SDK ad type. 0, 1 and 2 get their own text, and any other value
     * falls through to the unknown text, so 5 gives the unknown label with type=5.
     */
    final String getAdType(int adType) {
        switch (adType) {
            case 0:
                return "普通激励视频，type=" + adType;
            case 1:
                return "Playable激励视频，type=" + adType;
            case 2:
                return "纯Playable，type=" + adType;
        }
        return "未知类型+type=" + adType;
    }

}
