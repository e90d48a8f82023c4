/*
 * Logs download progress for an app promoted by the rewarded ad. Through adListener.rewardVideo it
 * keeps RewardVideo.mHasShowDownloadActive, so the in-progress hint prints once per download
 * rather than on every progress callback.
 */
package demo;

class RewardDownloadListener implements com.bytedance.sdk.openadsdk.TTAppDownloadListener {
    final RewardVideoAdListener adListener;

    RewardDownloadListener(RewardVideoAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onIdle() {
        // Resetting on idle lets the next active download print the hint again.
        adListener.rewardVideo.mHasShowDownloadActive = false;
    }

    @Override
    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
        AdSdkUtil.printStatusMsg("DMLonDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        // Every call logs the byte counts, but only the first call after idle flips the flag and
        // prints the hint. For example, four progress calls give four byte logs and one hint.
        if (!adListener.rewardVideo.mHasShowDownloadActive) {
            adListener.rewardVideo.mHasShowDownloadActive = true;
            AdSdkUtil.printStatusMsg("下载中，点击下载区域暂停");
        }
    }

    /**
     * Paused, failed, finished and installed only log. None resets the flag, so the in-progress
     * hint stays suppressed until onIdle, even if the download later resumes.
     */
    @Override
    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        AdSdkUtil.printStatusMsg("onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        AdSdkUtil.printStatusMsg("下载暂停，点击下载区域继续");
    }

    @Override
    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        AdSdkUtil.printStatusMsg("onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        AdSdkUtil.printStatusMsg("下载失败，点击下载区域重新下载");
    }

    @Override
    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
        AdSdkUtil.printStatusMsg("onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
        AdSdkUtil.printStatusMsg("下载完成，点击下载区域重新下载");
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        AdSdkUtil.printStatusMsg( "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
        AdSdkUtil.printStatusMsg("安装完成，点击下载区域打开");
    }
}
