/*
 * Handles the result of one rewarded-ad load. It stores the ad into RewardVideo with its playback
 * and download listeners and shows it immediately. A load error is reported to the game on the UI
 * thread.
 */
package demo;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class RewardVideoAdListener implements com.bytedance.sdk.openadsdk.TTAdNative.RewardVideoAdListener {
    final RewardVideo rewardVideo;

    RewardVideoAdListener(RewardVideo rewardVideo) {
        this.rewardVideo = rewardVideo;
    }

    @Override
    public void onError(int code, String message) {
        AdSdkUtil.printStatusMsg(message);
        AdSdkUtil.mainActivity.runOnUiThread(new RewardLoadErrorRunnable(this));
    }

    @Override
    public void onRewardVideoCached() {
        rewardVideo.mIsLoaded = true;
        AdSdkUtil.printStatusMsg("Callback --> " + "rewardVideoAd video cached");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        AdSdkUtil.printStatusMsg("rewardVideoAd loaded 广告类型：" + rewardVideo.getAdType(ad.getRewardVideoAdType()));
        // showAd runs on load without waiting for onRewardVideoCached, so mIsLoaded plays no part
        // in showing.
        rewardVideo.mIsLoaded = false;
        rewardVideo.mttRewardVideoAd = ad;
        rewardVideo.mttRewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(this));
        rewardVideo.mttRewardVideoAd.setDownloadListener(new RewardDownloadListener(this));
        // Listeners are attached before this call, so they are in place when the ad is shown.
        rewardVideo.showAd();
    }
}
