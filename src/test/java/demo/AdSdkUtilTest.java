/*
 * Checks the ad code in AdSdkUtil, RewardVideo, Inter and Splash against the ad SDK on the test
 * class path, which answers every load by posting to the main looper. So most tests make a call,
 * idle the looper, then assert. Banner placement is read back from the container's RelativeLayout
 * margins and size. What reached JS is read from the log through toJs. The splash tests drive
 * SplashLoadListener directly, and FakeSplashAd lets a test fire the skip callback itself.
 */
package demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class AdSdkUtilTest extends LaunchedGameTest {

    @Test
    @Config(qualifiers = "w1080dp-h1920dp-mdpi")
    public void showBannerPlacesAndAttachesItOnceAndHideBannerParksIt() {
        AdSdkUtil.ShowBanner(0);
        shadowOf(getMainLooper()).idle();
        // The numbers describe a banner centered at the bottom: 130 = (1080 - 820) / 2 and 1640 =
        // 1920 - 280.
        assertPlace(130, 1640, 820, 280);
        assertEquals(1, AdSdkUtil.mAdContainer.getChildCount());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The banner's root view hangs straight off the activity's content view.
        assertSame(content, AdSdkUtil.adRootView.getParent());

        AdSdkUtil.ShowBanner(1);
        shadowOf(getMainLooper()).idle();
        // Position 1 keeps the same top and size, but the left margin moves to 0, and JS gets
        // showNativeCallback with 1.
        assertPlace(0, 1640, 820, 280);
        assertEquals(Collections.singletonList("CallBackToJS demo.AdSdkUtil.showNativeCallback 1"), toJs());
        // Counting children catches a second ShowBanner that adds the root view a second time
        // instead of reusing the one already attached.
        int attached = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            attached += content.getChildAt(i) == AdSdkUtil.adRootView ? 1 : 0;
        }
        assertEquals(1, attached);

        AdSdkUtil.HideBanner();
        shadowOf(getMainLooper()).idle();
        // Hiding empties the container, shrinks it to 1x1 at 0,0, detaches the root view and
        // clears isAdd, so the next ShowBanner starts over.
        assertEquals(0, AdSdkUtil.mAdContainer.getChildCount());
        assertPlace(0, 0, 1, 1);
        assertNull(AdSdkUtil.adRootView.getParent());
        assertFalse(AdSdkUtil.isAdd);
    }

    private static void assertPlace(int left, int top, int width, int height) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) AdSdkUtil.mAdContainer.getLayoutParams();
        assertEquals(Arrays.asList(left, top, width, height),
                Arrays.asList(params.leftMargin, params.topMargin, params.width, params.height));
    }

    @Test
    public void loadVideoAdAnswersJsOnlyOnceTheVideoCompletes() {
        AdSdkUtil.loadVideoAd();
        // Nothing reaches JS before the looper runs, because the load only posts its answer.
        assertEquals(Collections.emptyList(), toJs());
        // One idle is enough: it drains the load, the caching, the show and the close, since each
        // posted step posts the next one.
        shadowOf(getMainLooper()).idle();
        assertEquals(Collections.singletonList("CallBackToJS demo.AdSdkUtil.InciteVideoeCloseCallback 1"), toJs());
        assertEquals(1, logged("TTAdSdk", "show reward video").size());
        // The ad is dropped once it has been shown, so every video needs a new load.
        assertNull(RewardVideo.Instance().mttRewardVideoAd);
    }

    @Test
    public void rewardLoadErrorAndPlayErrorAnswerJsWithZero() {
        // The interaction listener is built on the load listener, so both paths share one error
        // callback to JS, each sending 0.
        RewardVideoAdListener loadListener = new RewardVideoAdListener(RewardVideo.Instance());
        loadListener.onError(40001, "no ad");
        new RewardInteractionListener(loadListener).onVideoError();
        assertEquals(Collections.nCopies(2, "CallBackToJS demo.AdSdkUtil.InciteVideoeErrorCallback 0"), toJs());
    }

    @Test
    public void showInterShowsOneFullScreenAdOnceCached() {
        AdSdkUtil.ShowInter();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, logged("TTAdSdk", "show full-screen video").size());
        assertTrue(Inter.Instance().mIsLoaded);
        assertNull(Inter.Instance().mttFullVideoAd);
    }

    @Test
    public void downloadHintShowsOncePerDownloadAndAgainAfterIdle() {
        // Fresh instances rather than the singletons, so both flags are known to start false.
        RewardVideo rewardVideo = new RewardVideo();
        RewardDownloadListener reward = new RewardDownloadListener(new RewardVideoAdListener(rewardVideo));
        Inter inter = new Inter();
        InterDownloadListener full = new InterDownloadListener(new InterAdListener(inter));
        // The first active-download report raises each flag. onIdle lowers it, so a later download
        // can show the hint again.
        reward.onDownloadActive(100, 10, "a.apk", "a");
        full.onDownloadActive(100, 10, "a.apk", "a");
        assertTrue(rewardVideo.mHasShowDownloadActive && inter.mHasShowDownloadActive);
        reward.onIdle();
        full.onIdle();
        assertFalse(rewardVideo.mHasShowDownloadActive || inter.mHasShowDownloadActive);
    }

    @Test
    public void splashAdShowsInItsContainerUntilTheCountdownEnds() {
        Splash splash = Splash.Instance();
        // By the end of launch, the splash ad's view already sits in the container and the splash
        // view is visible.
        assertEquals(1, splash.mSplashContainer.getChildCount());
        assertEquals(View.VISIBLE, splash.mSplashView.getVisibility());
        // Three seconds covers the delayed onAdTimeOver, which is posted with the timeout
        // MainActivity passes to loadSplashAd.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, splash.mSplashContainer.getChildCount());
        assertEquals(View.GONE, splash.mSplashView.getVisibility());
    }

    @Test
    public void splashHidesOnErrorTimeoutSkipOrNoPlaceToShow() {
        Splash splash = Splash.Instance();
        SplashLoadListener listener = new SplashLoadListener(splash);
        FakeSplashAd ad = new FakeSplashAd(new View(activity));

        listener.onError(40001, "no ad");
        assertHiddenThenShowAgain(splash);
        listener.onTimeout();
        assertHiddenThenShowAgain(splash);
        listener.onSplashAdLoad(ad);
        // A normal load puts the ad's own view into the container.
        assertSame(ad.view, splash.mSplashContainer.getChildAt(0));
        ad.listener.onAdSkip();
        assertHiddenThenShowAgain(splash);

        // A loaded ad with no view is treated like a failure and hides the splash.
        listener.onSplashAdLoad(new FakeSplashAd(null));
        assertHiddenThenShowAgain(splash);
        // With no container to show in, the load still hides the splash and leaves the ad's view
        // unattached.
        splash.mSplashContainer = null;
        listener.onSplashAdLoad(ad);
        assertEquals(View.GONE, splash.mSplashView.getVisibility());
        assertNull(ad.view.getParent());
    }

    /**
     * It makes the view visible again after the check, so the next case has to hide it by itself.
     * Otherwise a leftover GONE would pass the check.
     */
    private static void assertHiddenThenShowAgain(Splash splash) {
        assertEquals(0, splash.mSplashContainer.getChildCount());
        assertEquals(View.GONE, splash.mSplashView.getVisibility());
        splash.mSplashView.setVisibility(View.VISIBLE);
    }

    /**
     * It keeps the interaction listener so a test can fire onAdSkip. Its view may be null for the
     * case with no view.
     */
    private static class FakeSplashAd implements TTSplashAd {
        final View view;
        AdInteractionListener listener;

        FakeSplashAd(View view) {
            this.view = view;
        }

        @Override
        public View getSplashView() {
            return view;
        }

        @Override
        public void setSplashInteractionListener(AdInteractionListener listener) {
            this.listener = listener;
        }
    }
}
