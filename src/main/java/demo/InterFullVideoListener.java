/*
 * Logs each playback event of the shown full-screen video ad. None of these callbacks touches
 * Inter state or calls into the game, so closing or skipping has no effect beyond the log.
 */
package demo;

class InterFullVideoListener implements com.bytedance.sdk.openadsdk.TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    final InterAdListener adListener;

    InterFullVideoListener(InterAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onAdShow() {
        AdSdkUtil.printStatusMsg("Callback --> " + "FullVideoAd show");
    }

    @Override
    public void onAdVideoBarClick() {
        AdSdkUtil.printStatusMsg("Callback --> " + "FullVideoAd bar click");
    }

    @Override
    public void onAdClose() {
        // Closing does not start a new load. Another ad needs another Inter.show call.
        AdSdkUtil.printStatusMsg("Callback --> " + "FullVideoAd close");
    }

    @Override
    public void onVideoComplete() {
        AdSdkUtil.printStatusMsg("Callback --> " + "FullVideoAd complete");
    }

    @Override
    public void onSkippedVideo() {
        AdSdkUtil.printStatusMsg("Callback --> " + "FullVideoAd skipped");
    }
}
