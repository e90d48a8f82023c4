// Stand-in for the Pangle ad SDK: no ad service can be reached here. A full-screen video;
// showing it plays it through to its close on the main looper.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener mListener;

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Ignored in this stub, so download callbacks never reach the app.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName) {
        Log.i(TTAdNative.TAG, "show full-screen video " + scene + " on " + activity.getClass().getName());
        // The stub plays no video and opens no screen; show, complete and close run back to back,
        // and skip and bar click never fire.
        TTAdNative.sHandler.post(() -> {
            mListener.onAdShow();
            mListener.onVideoComplete();
            mListener.onAdClose();
        });
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
