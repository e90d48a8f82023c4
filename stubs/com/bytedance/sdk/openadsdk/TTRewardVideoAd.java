// Stand-in for the Pangle ad SDK: no ad service can be reached here. A rewarded video; showing
// it plays it through to its close on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTRewardVideoAd {
    private RewardAdInteractionListener mListener;

    public int getRewardVideoAdType() {
        return 0;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        Log.i(TTAdNative.TAG, "show reward video on " + activity.getClass().getName());
        // All four callbacks are posted at once with the reward verified, unlike Pangle, which
        // plays an ad and reports as the user watches.
        TTAdNative.sHandler.post(() -> {
            mListener.onAdShow();
            mListener.onVideoComplete();
            mListener.onRewardVerify(true, 0, "", 0, "");
            mListener.onAdClose();
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }
}
