/*
 * Handles playback events of the shown rewarded video. Most events only log. Completion and
 * playback errors each post a runnable to the UI thread that reports to the game script.
 */
package demo;

class RewardInteractionListener implements com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener {
    final RewardVideoAdListener adListener;

    RewardInteractionListener(RewardVideoAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onAdShow() {
        AdSdkUtil.printStatusMsg("rewardVideoAd show");
    }

    @Override
    public void onAdVideoBarClick() {
        AdSdkUtil.printStatusMsg("rewardVideoAd bar click");
    }

    /**
     * Closing reports nothing to the game. The game learns the outcome only from completion or
     * error.
     */
    @Override
    public void onAdClose() {
        AdSdkUtil.printStatusMsg("rewardVideoAd close");
    }

    @Override
    public void onVideoComplete() {
        AdSdkUtil.printStatusMsg("rewardVideoAd complete");
        // The success report comes from video completion, not from onRewardVerify, so the game is
        // told even if verification fails.
        AdSdkUtil.mainActivity.runOnUiThread(new RewardCloseRunnable(this));
    }

    @Override
    public void onVideoError() {
        AdSdkUtil.printStatusMsg("rewardVideoAd error");
        AdSdkUtil.mainActivity.runOnUiThread(new RewardPlayErrorRunnable(this));
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        String logString = "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
        AdSdkUtil.printStatusMsg(logString);
    }

    @Override
    public void onSkippedVideo() {
        AdSdkUtil.printStatusMsg("rewardVideoAd has onSkippedVideo");
    }
}
