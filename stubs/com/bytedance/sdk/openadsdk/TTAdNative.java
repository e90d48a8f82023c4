// Stand-in for the Pangle ad SDK: no ad service can be reached here. Each load answers on the
// main looper with one ad whose view is a plain solid placeholder.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    static final String TAG = "TTAdSdk";
    static final Handler sHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    static View placeholder(Context context, int color) {
        View view = new View(context);
        view.setBackgroundColor(color);
        return view;
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        Log.i(TAG, "loadBannerExpressAd " + adSlot.codeId);
        // This stub never calls onError and always answers with exactly one ad; the SDK's loads go
        // over the network and can fail.
        sHandler.post(() -> listener.onNativeExpressAdLoad(
                Collections.singletonList(new TTNativeExpressAd(mContext, adSlot))));
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        Log.i(TAG, "loadRewardVideoAd " + adSlot.codeId);
        sHandler.post(() -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
            listener.onRewardVideoCached();
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        Log.i(TAG, "loadFullScreenVideoAd " + adSlot.codeId);
        sHandler.post(() -> {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        });
    }

    public void loadSplashAd(AdSlot adSlot, SplashAdListener listener, int timeout) {
        Log.i(TAG, "loadSplashAd " + adSlot.codeId + " timeout " + timeout);
        sHandler.post(() -> {
            PlaceholderSplashAd ad = new PlaceholderSplashAd(placeholder(mContext, Color.rgb(0x6A, 0x1B, 0x9A)));
            listener.onSplashAdLoad(ad);
            // This stub reuses the load timeout as the length of the ad's countdown. In the SDK,
            // this timeout only bounds loading, and onTimeout reports a load that took too long.
            ad.show(timeout);
        });
    }

    /** Its view is shown, and its countdown ends once the load's timeout has passed. */
    private static class PlaceholderSplashAd implements TTSplashAd {
        private final View mView;
        private AdInteractionListener mListener;

        PlaceholderSplashAd(View view) {
            mView = view;
        }

        @Override
        public View getSplashView() {
            return mView;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            mListener = listener;
        }

        void show(int timeout) {
            // The stub shows nothing if no interaction listener was set before the load answered.
            if (mListener == null) {
                return;
            }
            Log.i(TAG, "show splash for " + timeout + " ms");
            mListener.onAdShow(mView, 0);
            sHandler.postDelayed(() -> mListener.onAdTimeOver(), timeout);
        }
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
