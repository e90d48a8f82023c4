/*
 * Hosts the game. onCreate shows a splash, starts the ad SDK, builds the engine plugin and sets
 * its view, then binds AdSdkUtil and the player id to this activity and starts analytics. A
 * separate update path loads config.ini and checks the network. When offline it shows a settings
 * dialog and reruns through onActivityResult. Otherwise its callback rebuilds the engine or
 * finishes the activity. isLoad, set only by initEngine, gates forwarding of lifecycle events to
 * the plugin.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.zenbevio.ou.s;

import java.io.InputStream;
import java.util.Arrays;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.config.config;

public class MainActivity extends Activity {
	private IPlugin mPlugin = null;
	private IPluginRuntimeProxy mProxy = null;
	/**
	 * Until initEngine sets this, mPlugin is null, and onPause, onResume and onDestroy skip it.
	 */
	boolean isLoad = false;
	 boolean isExit = false;
	public static SplashDialog mSplashDialog;
	
    /**
     * Request code for the settings screen. onActivityResult matches it to restart the update
     * check.
     */
    public final static int AR_CHECK_UPDATE = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		s.r(this);
		super.onCreate(savedInstanceState);
		// requestFeature must come before any content is set, which initEngine does later.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(MainActivity.this);
        mSplashDialog.showSplash();

		// asyncInit lets onCreate continue while the ad SDK starts.
		TTAdSdk.init(this,
				new TTAdConfig.Builder()
						.appId("YOUR_PANGLE_APP_ID")
						.useTextureView(true)
						.appName("吃鸡荣耀精英")
						.titleBarTheme(1)
						.allowShowNotify(true)
						.debug(false)
						.directDownloadNetworkType(4)
						.supportMultiProcess(false)
						.asyncInit(true)
						.build());

		initEngine();
		// Sets AdSdkUtil.mainActivity, which Inter and RewardVideo read, so ads can only be
		// requested after this.
		addMainView();
		
		hideBottomUIMenu();

		UMConfigure.init(getApplicationContext(), "YOUR_UMENG_APP_KEY", "mmy", UMConfigure.DEVICE_TYPE_PHONE, null);

		MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

		AdSdkUtil.printStatusMsg("getTestDeviceInfo:"+Arrays.toString(getTestDeviceInfo(getApplicationContext())));
	}

	 /**
	  * API 12 to 18 sets flags on the decor view. API 19 and up sets immersive flags on the window
	  * attributes. API 11 and below changes nothing.
	  */
	 protected void hideBottomUIMenu() {
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			View v = this.getWindow().getDecorView();
			v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_FULLSCREEN);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			WindowManager.LayoutParams params = window.getAttributes();
			params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
					| View.SYSTEM_UI_FLAG_IMMERSIVE;
			window.setAttributes(params);
		}
	 }

	/**
	 * Always returns two entries. Both stay null when context is null. An exception is swallowed,
	 * so a failed MAC lookup leaves only the second entry null.
	 */
	public static String[] getTestDeviceInfo(Context context){
		String[] deviceInfo = new String[2];
		if(context != null){
			try{
				deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
				deviceInfo[1] = DeviceConfig.getMac(context);
				AdSdkUtil.printStatusMsg( " deviceInfo" + deviceInfo[0]+ "   " + deviceInfo[1]);
			}catch(Exception e){
			}
		}
		return deviceInfo;
	}


	/**
	 * Builds a new proxy and engine on every call, so the update callback calling this again
	 * replaces both.
	 */
	public void initEngine()
	{
		mProxy = new RuntimeProxy(this);
		mPlugin = new GameEngine(this);
		mPlugin.game_plugin_set_runtime_proxy(mProxy);
		mPlugin.game_plugin_set_option("localize", "true");
		mPlugin.game_plugin_set_option("gameUrl", "http://stand.alone.version/index.js");
		mPlugin.game_plugin_init(3);
		setContentView(mPlugin.game_plugin_get_view());

		isLoad = true;
	}

	/**
	 * Returns true without checking when config turns network checks off. Otherwise the active
	 * network must be both available and connected, and no active network gives false.
	 */
	public boolean isOpenNetwork(Context context)
	{
		if(config.GetInstance().m_bCheckNetwork == false)
			return true;

		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);	
		if(connManager.getActiveNetworkInfo() != null&& connManager.getActiveNetworkInfo().isAvailable()&&connManager.getActiveNetworkInfo().isConnected())
		{
			return true;		
		}
		return false;
	}
	
	/**
	 * p_nType comes back as the request code in onActivityResult. Declining cancels the dialog and
	 * finishes the activity.
	 */
	public void settingNetwork(final Context context,final int p_nType)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
		builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				try{
					String sdkVersion = android.os.Build.VERSION.SDK;
					Intent intent;
					// Above API 10 this opens the wireless settings action. Older versions target
					// the settings component directly. A non-numeric SDK string throws and is only
					// printed.
					if (Integer.valueOf(sdkVersion) > Build.VERSION_CODES.GINGERBREAD_MR1) {
							intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
					} else {
							intent = new Intent();
							ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
							intent.setComponent(comp);
							intent.setAction("android.intent.action.VIEW");
					}
					((Activity)context).startActivityForResult(intent, p_nType);
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});

		builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
					dialog.cancel();
					((Activity)context).finish();
			}
		});

		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * When offline, only the dialog is shown and callback is not called. With IsHandleUpdateAPK at
	 * its default "0", callback gets 1 at once. Otherwise AutoUpdateAPK's value is passed through.
	 */
	public void checkApkUpdate(final Context context,final ValueCallback<Integer> callback)
	{
		if(!isOpenNetwork(context))
		{
			settingNetwork(context,AR_CHECK_UPDATE);
		}
		else
		{
			if("0".equals(config.GetInstance().getProperty("IsHandleUpdateAPK", "0")))
			{
				Log.e("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
				callback.onReceiveValue(1);
			}				
			else {
				Log.e("0", "==============Java流程 checkApkUpdate");
				new AutoUpdateAPK(context, new ValueCallback<Integer>() {
					@Override
					public void onReceiveValue(Integer value) {
						Log.e("", ">>>>>>>>>>>>>>>>>>");
						callback.onReceiveValue(value);
					}
				});

			}
		}
	}
	
	/**
	 * config.ini must be loaded first, because both the network check and the update flag read
	 * config. A result of 1 rebuilds the engine and views; any other value finishes.
	 */
	public void checkApkUpdate(Context context)
	{
		InputStream configConfInputStream = getClass().getResourceAsStream("/assets/config.ini");
		config.GetInstance().init(configConfInputStream);
		checkApkUpdate(context,new ValueCallback<Integer>() {
			@Override
			public void onReceiveValue(Integer value) {
				if(value == 1)
				{
					initEngine();
					addMainView();
				}
				else {
					finish();
				}
			}
		});
	}
	
	public void addMainView()
	{
		DeviceIdUtil.playerId = DeviceIdUtil.getDeviceId(MainActivity.this);
		Log.e(AdSdkUtil.LOG_TAG, ">>>>>>>>>>>>>>>>>>>>>>>" + DeviceIdUtil.playerId);
		AdSdkUtil.mainActivity = MainActivity.this;
		AdSdkUtil.init(MainActivity.this);
		AdSdkUtil.initView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		// Returning from settings reruns the whole check, which shows the dialog again if the
		// device is still offline.
		if (requestCode == AR_CHECK_UPDATE) {
			checkApkUpdate(this);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if(isLoad )
			mPlugin.game_plugin_onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(isLoad )
			mPlugin.game_plugin_onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(isLoad )
			mPlugin.game_plugin_onDestory();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
			return super.onKeyDown(keyCode, event);
	}

}
