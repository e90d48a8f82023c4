// Stand-in for the LayaAir game engine: no engine runs here. It keeps what the host hands it,
// shows one solid placeholder as its view and logs every call, so a run shows what reached it.
package layaair.game.Market;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;

public class GameEngine implements IPlugin {
    private static final String TAG = "GameEngine";
    private final Context mContext;
    private final Map<String, String> mOptions = new HashMap<>();
    private IPluginRuntimeProxy mProxy;
    private View mView;

    public GameEngine(Context context) {
        mContext = context;
    }

    @Override
    public void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy) {
        mProxy = proxy;
        Log.i(TAG, "set_runtime_proxy " + proxy.getClass().getName());
    }

    @Override
    public void game_plugin_set_option(String key, String value) {
        mOptions.put(key, value);
        Log.i(TAG, "set_option " + key + "=" + value);
    }

    @Override
    public void game_plugin_init(int type) {
        // This is only a solid coloured view, where the LayaAir engine builds the view that loads
        // and runs the game.
        mView = new View(mContext);
        mView.setBackgroundColor(Color.rgb(0x1B, 0x5E, 0x20));
        Log.i(TAG, "init " + type + " options " + mOptions);
    }

    @Override
    public View game_plugin_get_view() {
        Log.i(TAG, "get_view");
        return mView;
    }

    /**
     * This only logs, while the real engine pauses its game here.
     */
    @Override
    public void game_plugin_onPause() {
        Log.i(TAG, "onPause");
    }

    @Override
    public void game_plugin_onResume() {
        Log.i(TAG, "onResume");
    }

    @Override
    public void game_plugin_onDestory() {
        Log.i(TAG, "onDestory");
    }
}
