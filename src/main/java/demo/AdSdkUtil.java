/*
 * Static helper that holds the activity, the banner views and the flags shared with Banner,
 * Splash, Inter and RewardVideo, and reports results to the game's script side through
 * ExportJavaFunction.CallBackToJS. mainActivity must be set and initView called before ShowBanner,
 * HideBanner or changeView, because their runnables dereference mainActivity, mAdContainer and
 * adRootView. ShowBanner sizes and places the container, then starts a banner load. Banner's
 * render callback fills the container, attaches adRootView and sets isAdd. HideBanner clears the
 * container, destroys the ad and, if isAdd was set, shrinks the container and detaches adRootView.
 */
package demo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalvavia.cjryjy.minigame.R;

import layaair.game.browser.ExportJavaFunction;

public class AdSdkUtil {

    /**
     * Every UI method here posts through runOnUiThread on this activity, so it must be assigned
     * first.
     */
    public static Activity mainActivity;
    public static Handler m_Handler = new Handler(Looper.getMainLooper());
    private static boolean sInit;
    public static boolean isFirstGDT = false;
    public static boolean isOpenKPCP = false;
    /**
     * True once Banner's render callback has added adRootView to the activity content; HideBanner
     * resets it after detaching the view.
     */
    public static boolean isAdd = false;
    /**
     * Child of adRootView, located by id in initView; holds the rendered banner view and is sized
     * by changeView.
     */
    public static ViewGroup mAdContainer;
    public static View adRootView;
    public static String LOG_TAG = "ttad";

    public static void init(Context context) {
        doInit(context);
    }

    private static void doInit(Context context) {
        // A second call returns at once, so init is idempotent.
        if (sInit) {
            return;
        }
        sInit = true;
    }


    /**
     * type is cast to int before the comparison, so any value between -1 and 1 exclusive counts as
     * 0 and centres the banner. Otherwise it sits at the left edge.
     */
    public static void ShowBanner(final double type) {
        printStatusMsg("showbanner:" + type);
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Display defaultDisplay = mainActivity.getWindowManager().getDefaultDisplay();
                Point p = new Point();
                defaultDisplay.getSize(p);
                int x = p.x;
                int y = p.y;
                printStatusMsg("x = " + x + ",y = " + y);
                // Example: on a 1080x2340 display with type 0, left is (1080-820)/2 = 130 and top
                // is 2340-280 = 2060, so the 820x280 pixel box sits at the bottom centre.
                int mLeft = (int) type==0?(x -820)/2:0;
                int mTop = y - 280;
                // changeView posts its own runnable, so the new size takes effect after this
                // runnable returns, while the load below starts at once.
                changeView(mLeft, mTop, 820, 280);
                // Each call starts a new ad request, even while a banner is already shown.
                demo.Banner.Instance().init();
            }
        });
    }

    public static void HideBanner() {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mAdContainer != null){
                    // Drops the rendered ad view, whether or not adRootView is attached.
                    mAdContainer.removeAllViews();
                }
                printStatusMsg("HideBanner1 "+isAdd);
                demo.Banner.Instance().destroy();
                // Only when adRootView was added does it need resizing to 1x1 at the origin and
                // detaching. Resetting isAdd makes the next render success add it again.
                if (isAdd) {
                    isAdd = false;
                    changeView(0, 0, 1, 1);
                    // adRootView was added without an explicit parent check elsewhere, so its
                    // parent is read here rather than assumed.
                    if(adRootView.getParent() != null){
                        ((ViewGroup)adRootView.getParent()).removeView(adRootView);
                    }
                    printStatusMsg("removeView adRootView");
                }

            }
        });
    }

    /**
     * Sizes and margins are pixels, and any previous layout params are replaced. The work is
     * always posted, so it runs later even when called from the UI thread.
     */
    public static void changeView(final int left, final int top, final int mWidth, final int mHeight) {
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mWidth, mHeight);
                params.leftMargin = left;
                params.topMargin = top;
                mAdContainer.setLayoutParams(params);
            }
        });
    }

    public static void CreateBanner(String adId, final int position) {
    }

    public static void CreateSplashAD() {
    }

    public static void loadVideoAd() {
        RewardVideo.Instance().init();
    }


    /**
     * Inflates with a null parent, so adRootView stays off screen until Banner's render callback
     * adds it.
     */
    public static void initView() {
        LayoutInflater mInflater = LayoutInflater.from(mainActivity.getApplicationContext());
        adRootView = mInflater.inflate(R.layout.banner_express, null, false);
        mAdContainer = adRootView.findViewById(R.id.express_container);
        // The splash view is created only while no splash container exists, so repeat calls do not
        // stack splash views.
        if (Splash.Instance().mSplashContainer == null) {
            Splash.Instance().mSplashView = LayoutInflater.from(mainActivity.getApplicationContext()).inflate(R.layout.splash, null, false);
            if (Splash.Instance().mSplashView == null) {
                return;
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.gravity = Gravity.CENTER;
            // Full-screen and centred, added on top of the activity's existing content.
            mainActivity.addContentView(Splash.Instance().mSplashView, layoutParams);
            Splash.Instance().mSplashContainer = Splash.Instance().mSplashView.findViewById(R.id.splashlayout);
            // Runs only after the splash view is attached and mSplashContainer is assigned.
            Splash.Instance().init();
        }
    }

    public static void CreateInteractionAd() {
    }

    /**
     * Reports success ("1") to the script's appLoginCallBack on the UI thread; no other login step
     * happens here.
     */
    public static void doLogin() {
        mainActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ExportJavaFunction.CallBackToJS(AdSdkUtil.class, "appLoginCallBack", "1");
            }

        });
    }

    public static void ShowInter() {
        Inter.Instance().show();
    }

    private static void buildConfig(Context context) {

    }

    public static void InciteVideoeErrorCallback(String error_level) {

    }

    public static void InciteVideoeCloseCallback(String status) {

    }

    public static void printStatusMsg(String paramString){
    }
}
