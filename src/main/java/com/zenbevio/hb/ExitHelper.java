/*
 * Ends the process from the main thread by posting an ExitRunnable to the context's main looper.
 */
package com.zenbevio.hb;

import android.content.Context;
import android.os.Handler;

public class ExitHelper {
    public ExitHelper() {
    }

    public static void exit(Context ctx) {
        new Handler(ctx.getMainLooper()).post(new ExitRunnable());
    }
}
