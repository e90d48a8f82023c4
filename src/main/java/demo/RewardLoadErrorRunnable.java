/*
 * Reports a failed rewarded-ad load to the game script through InciteVideoeErrorCallback with "0".
 * RewardVideoAdListener.onError runs it on the UI thread.
 */
package demo;

import layaair.game.browser.ExportJavaFunction;

class RewardLoadErrorRunnable implements Runnable {
    final RewardVideoAdListener adListener;

    RewardLoadErrorRunnable(RewardVideoAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public void run() {
        ExportJavaFunction.CallBackToJS(AdSdkUtil.class, "InciteVideoeErrorCallback", "0");
    }
}
