/*
 * Handles the result of one full-screen video request from Inter.show. It writes the ad into the
 * shared Inter fields, attaches playback and download listeners, and shows the ad as soon as its
 * video is cached.
 */
package demo;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class InterAdListener implements com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener {
    final Inter inter;

    InterAdListener(Inter inter) {
        this.inter = inter;
    }

    @Override
    public void onError(int code, String message) {
        // Load errors are only logged. Nothing is reported to the game.
        AdSdkUtil.printStatusMsg("Callback --> " + "onError: " + code + ", " + message);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        inter.mttFullVideoAd = ad;
        // Cleared on load and set on cache, so mIsLoaded is true only after
        // onFullScreenVideoCached.
        inter.mIsLoaded = false;
        inter.mttFullVideoAd.setFullScreenVideoAdInteractionListener(new InterFullVideoListener(this));
        ad.setDownloadListener(new InterDownloadListener(this));
    }

    @Override
    public void onFullScreenVideoCached() {
        inter.mIsLoaded = true;
        AdSdkUtil.printStatusMsg("Callback --> " + "onFullScreenVideoCached");
        if (inter.mttFullVideoAd != null ) {

            inter.mttFullVideoAd.showFullScreenVideoAd(AdSdkUtil.mainActivity, TTAdConstant.RitScenes.GAME_GIFT_BONUS,null);
            // Dropping the reference after showing means a repeated cached callback finds null and
            // logs instead of showing the same ad twice.
            inter.mttFullVideoAd = null;
        } else {
            AdSdkUtil.printStatusMsg("请先加载广告");
        }
    }
}
