/*
 * Tells the game script the rewarded video finished by calling InciteVideoeCloseCallback with "1".
 * RewardInteractionListener.onVideoComplete posts it to the UI thread.
 */
package demo;

import layaair.game.browser.ExportJavaFunction;

class RewardCloseRunnable implements Runnable {
    final RewardInteractionListener interactionListener;

    RewardCloseRunnable(RewardInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void run() {
        ExportJavaFunction.CallBackToJS(AdSdkUtil.class, "InciteVideoeCloseCallback", "1");
    }
}
