/*
 * A full-screen dialog whose only content is one solid-colored view. showSplash and dismissSplash
 * only show and dismiss it, and JSBridge.hideSplash reaches dismissSplash.
 */
package demo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * The loading splash shown full-screen over the engine while the game starts.
 */
public class SplashDialog extends Dialog {

    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        View view = new View(context);
        view.setBackgroundColor(Color.rgb(0x0D, 0x47, 0xA1));
        setContentView(view);
        // Back cannot close it, so the splash stays until dismissSplash runs.
        setCancelable(false);
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        dismiss();
    }
}
