// Stand-in for the LayaAir engine's bridge to the game's JS: no JS runs here, so each callback
// the Java side sends to JS is logged as one line.
package layaair.game.browser;

import android.util.Log;

public class ExportJavaFunction {
    public static void CallBackToJS(Class<?> cls, String method, Object value) {
        Log.i("ExportJavaFunction", "CallBackToJS " + cls.getName() + "." + method + " " + value);
    }
}
