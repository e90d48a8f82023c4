/*
 * Lets the game's JS close the loading splash. The dismiss is posted to the UI thread through the
 * stored activity, since a JS call can come from another thread.
 */
package demo;

/**
 * The class the game's JS calls into.
 */
public class JSBridge {
    /**
     * Null until the launch sets it; hideSplash throws before then.
     */
    public static MainActivity mMainActivity;

    /**
     * Closes the loading splash shown at launch, so the game view is seen.
     */
    public static void hideSplash() {
        mMainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MainActivity.mSplashDialog.dismissSplash();
            }
        });
    }
}
