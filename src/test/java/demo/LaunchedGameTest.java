/*
 * Before each test it clears the splash fields and isAdd left in statics by an earlier launch, and
 * writes a fixed Android id into secure settings. It then creates and resumes MainActivity through
 * an ActivityController that subclasses keep to drive later lifecycle steps. logged filters
 * Robolectric's captured log by tag and prefix, and toJs reads the ExportJavaFunction tag.
 */
package demo;

import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches MainActivity as Robolectric does for each test. The app keeps its state in statics,
 * which outlive a test here, so the launch-time ones are laid back first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class LaunchedGameTest {
    /**
     * Tests compare DeviceIdUtil.playerId against this value.
     */
    static final String ANDROID_ID = "0123456789abcdef";
    ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void launch() {
        Splash.Instance().mSplashContainer = null;
        Splash.Instance().mSplashView = null;
        AdSdkUtil.isAdd = false;
        // This must come before the launch, so that getDeviceId reads this value during onCreate.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, ANDROID_ID);
        // setup() runs the whole launch through resume, so every test starts from a resumed
        // activity.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** The messages logged under a tag that start with a prefix, oldest first. */
    static List<String> logged(String tag, String prefix) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // An empty prefix matches every message, and toJs relies on this.
            if (item.msg.startsWith(prefix)) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    /** What the Java side told the game's JS, one line a callback. */
    static List<String> toJs() {
        return logged("ExportJavaFunction", "");
    }
}
