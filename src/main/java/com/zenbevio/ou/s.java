/*
 * Ends the app when one chosen activity is gone for good. r adds lifecycle callbacks to the
 * application, and only the destroy callback acts: it passes that activity to ExitHelper.exit.
 * Each call to r adds a further callback that is never removed.
 */
package com.zenbevio.ou;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.zenbevio.hb.ExitHelper;

public class s {
    /**
     * Ends the process through ExitHelper once the given activity is destroyed while finishing.
     */
    public static void r(final Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                // Both checks are needed. Every activity of the app reaches this callback, and an
                // activity destroyed without finishing, as on a configuration change, is recreated
                // at once.
                if (a == activity && a.isFinishing()) {
                    ExitHelper.exit(a);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }
}
