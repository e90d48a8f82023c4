// Stand-in for the Pangle ad SDK: no ad service can be reached here. A banner express ad;
// render() answers with a placeholder of the accepted size.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd {
    /** Interaction type of an ad that downloads an app. */
    private static final int INTERACTION_DOWNLOAD = 4;
    private final Context mContext;
    private final AdSlot mAdSlot;
    private ExpressAdInteractionListener mListener;

    TTNativeExpressAd(Context context, AdSlot adSlot) {
        mContext = context;
        mAdSlot = adSlot;
    }

    /**
     * Ignored in this stub; the SDK's banner rotates ads at this interval.
     */
    public void setSlideIntervalTime(int intervalMs) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        // A fixed value in this stub; the SDK returns the loaded ad's own interaction type.
        return INTERACTION_DOWNLOAD;
    }

    public void render() {
        float density = mContext.getResources().getDisplayMetrics().density;
        View view = TTAdNative.placeholder(mContext, Color.rgb(0xFF, 0xB3, 0x00));
        view.setLayoutParams(new ViewGroup.LayoutParams(
                Math.round(mAdSlot.expressWidth * density), Math.round(mAdSlot.expressHeight * density)));
        Log.i(TTAdNative.TAG, "render banner " + mAdSlot.expressWidth + "x" + mAdSlot.expressHeight + "dp");
        // This stub always renders and never calls onRenderFail, onAdShow or onAdClicked.
        TTAdNative.sHandler.post(() -> mListener.onRenderSuccess(view, mAdSlot.expressWidth, mAdSlot.expressHeight));
    }

    public void destroy() {
        // This stub only logs; the SDK's destroy releases the ad.
        Log.i(TTAdNative.TAG, "destroy banner");
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
