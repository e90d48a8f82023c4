/*
 * Reports a rewarded-video playback error through the same InciteVideoeErrorCallback with "0" used
 * for load failures, so the script cannot tell the two apart.
 */
package demo;

import layaair.game.browser.ExportJavaFunction;

class RewardPlayErrorRunnable implements Runnable {
    final RewardInteractionListener interactionListener;

    RewardPlayErrorRunnable(RewardInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        ExportJavaFunction.CallBackToJS(AdSdkUtil.class, "InciteVideoeErrorCallback", "0");
    }
}
