/*
 * Checks MainActivity against the engine and SDK classes on the test class path, mostly by reading
 * what they logged. It covers the launch, the splash dismissal from JS, lifecycle calls gated by
 * isLoad, the update check offline and by config, login, device info and the exit queued when the
 * activity finishes. Every test starts after the launch in LaunchedGameTest, so log counts include
 * the launch's own calls.
 */
package demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import com.dalvavia.cjryjy.minigame.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.config.config;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

public class MainActivityTest extends LaunchedGameTest {

    @Test
    public void launchShowsTheEngineUnderTheLoadingSplashAndJoinsTheAds() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Exactly one engine init happens at launch, with these options.
        assertEquals(Collections.singletonList(
                "init 3 options {localize=true, gameUrl=http://stand.alone.version/index.js}"),
                logged("GameEngine", "init"));
        // Index 1 puts the splash view after the content's first child, so it draws above it.
        assertSame(Splash.Instance().mSplashView, content.getChildAt(1));
        assertTrue(MainActivity.mSplashDialog.isShowing());
        assertSame(activity, JSBridge.mMainActivity);
        assertSame(activity, AdSdkUtil.mainActivity);
        assertEquals(ANDROID_ID, DeviceIdUtil.playerId);
        // The ad container is found inside the banner's root view, not directly in the activity's
        // layout.
        assertSame(AdSdkUtil.adRootView.findViewById(R.id.express_container), AdSdkUtil.mAdContainer);
        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        assertTrue((attributes.flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The flags are compared with ==, so any extra system UI flag fails the test.
        assertEquals(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE, attributes.systemUiVisibility);
    }

    @Test
    public void hideSplashFromJsDismissesTheLoadingSplash() {
        JSBridge.hideSplash();
        shadowOf(getMainLooper()).idle();
        assertFalse(MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void lifecycleReachesTheEngineOnlyOnceItIsLoaded() {
        controller.pause().resume();
        // There are two resumes: the one from the launch plus this one. There is one pause.
        assertEquals(2, logged("GameEngine", "onResume").size());
        assertEquals(1, logged("GameEngine", "onPause").size());
        // With isLoad false, neither pause nor resume reaches the engine, so the counts do not
        // change.
        activity.isLoad = false;
        controller.pause().resume();
        assertEquals(2, logged("GameEngine", "onResume").size());
        assertEquals(1, logged("GameEngine", "onPause").size());
        // Set back so the destroy is passed on and logged with the onDestory prefix.
        activity.isLoad = true;
        controller.pause().stop().destroy();
        assertEquals(1, logged("GameEngine", "onDestory").size());
    }

    @Test
    public void offlineUpdateCheckAsksForNetworkSettingsOrFinishes() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, isOpenNetwork reports offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(activity.isOpenNetwork(activity));

        activity.checkApkUpdate(activity);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // A touch outside cannot dismiss it, so one of its buttons must be pressed.
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // Settings are opened for a result with AR_CHECK_UPDATE, so the return comes back through
        // onActivityResult.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        assertEquals(MainActivity.AR_CHECK_UPDATE, settings.requestCode);

        // Back from the settings, still offline: the dialog again, and "否" finishes.
        activity.onActivityResult(MainActivity.AR_CHECK_UPDATE, Activity.RESULT_CANCELED, null);
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        // Each check builds a new dialog and does not reuse the old one.
        assertTrue(again != dialog && again.isShowing());
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateCheckStartsTheEngineOrFollowsTheUpdater() throws Exception {
        // config.ini says IsHandleUpdateAPK=0: the engine starts again at once.
        activity.onActivityResult(MainActivity.AR_CHECK_UPDATE, Activity.RESULT_OK, null);
        // Two inits: one from the launch and one from this result.
        assertEquals(2, logged("GameEngine", "init").size());
        assertFalse(activity.isFinishing());

        // Any other value hands the answer to AutoUpdateAPK.
        config.GetInstance().init(new ByteArrayInputStream("IsHandleUpdateAPK=1".getBytes(StandardCharsets.UTF_8)));
        final List<Integer> answers = new ArrayList<>();
        activity.checkApkUpdate(activity, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer value) {
                answers.add(value);
            }
        });
        // The callback form reports the updater's answer, which is 1 here.
        assertEquals(Collections.singletonList(1), answers);
        assertEquals(1, logged("AutoUpdateAPK", "").size());

        // An updater answer other than 1 finishes; a config.ini that comes first on the class path
        // turns the updater on.
        File shadowing = new File("target/test-classes/assets/config.ini");
        shadowing.getParentFile().mkdirs();
        Files.write(shadowing.toPath(), "IsHandleUpdateAPK=1\n".getBytes(StandardCharsets.UTF_8));
        // An answer of 0 makes the updater decline. The finally block restores 1 and deletes the
        // file even if the check throws, because both are shared with later tests.
        AutoUpdateAPK.answer = 0;
        try {
            activity.checkApkUpdate(activity);
        } finally {
            AutoUpdateAPK.answer = 1;
            shadowing.delete();
        }
        assertTrue(activity.isFinishing());
        // Still two inits: finishing does not start the engine again.
        assertEquals(2, logged("GameEngine", "init").size());
    }

    @Test
    public void doLoginAnswersJsWithOne() {
        // The answer is logged at once, so no looper idle is needed.
        AdSdkUtil.doLogin();
        assertEquals(Collections.singletonList("CallBackToJS demo.AdSdkUtil.appLoginCallBack 1"), toJs());
    }

    @Test
    public void testDeviceInfoHasTwoSlotsLeftNullWithoutContext() {
        String[] info = MainActivity.getTestDeviceInfo(activity);
        assertEquals(2, info.length);
        assertNotNull(info[0]);
        assertNotNull(info[1]);
        // With a null context, neither entry is filled, so the result equals an array of two
        // nulls.
        assertArrayEquals(new String[2], MainActivity.getTestDeviceInfo(null));
    }

    @Test
    public void finishingAndDestroyingQueuesTheExit() {
        // Drains the work left from the launch, so the scan below sees mostly what finish and
        // destroy queued.
        shadowOf(getMainLooper()).idle();
        activity.finish();
        controller.pause().stop().destroy();
        Runnable exit = null;
        // Walks the main queue's private linked list of messages through reflection, because
        // MessageQueue has no public way to list pending messages.
        for (Message m = ReflectionHelpers.getField(getMainLooper().getQueue(), "mMessages"); m != null;
                m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() != null && m.getCallback().getClass().getName().equals("com.zenbevio.hb.ExitRunnable")) {
                exit = m.getCallback();
                // Running ExitRunnable would end this JVM: drop it unrun.
                m.getTarget().removeCallbacks(exit);
            }
        }
        // A queued ExitRunnable shows that destroying the finishing activity reached the exit
        // path.
        assertNotNull(exit);
    }
}
