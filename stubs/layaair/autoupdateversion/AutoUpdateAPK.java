// Stand-in for the LayaAir engine's APK updater: no update server can be reached here, so it
// answers through the callback at once; 1 means nothing to install.
package layaair.autoupdateversion;

import android.content.Context;
import android.util.Log;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {
    /** What the update check answers; only a test sets another value. */
    public static int answer = 1;

    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        Log.i("AutoUpdateAPK", "update check answers " + answer);
        // The answer comes synchronously inside the constructor, where LayaAir first asks its
        // update server.
        callback.onReceiveValue(answer);
    }
}
