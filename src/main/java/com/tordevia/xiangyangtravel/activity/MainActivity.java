/*
 * Hosts the home screen as a TabActivity with four tabs (bus, car, lease, setting), each launching
 * its own activity, switched from a custom bottom bar. onCreate builds the tabs and a floating
 * ComposerLayout menu shown only on the bus tab, tints the status bar, and on first use shows a
 * terms dialog that only its accept button closes. Each window focus change stores a device ID and
 * starts PushService. Back presses use a two-press exit: the first opens a two-second window, and
 * a second press inside it ends the process.
 */
package com.tordevia.xiangyangtravel.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.TabActivity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.service.PushService;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.ConnectionDetector;
import com.tordevia.xiangyangtravel.utils.DoubleClickUtil;
import com.tordevia.xiangyangtravel.utils.LogUtils;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;
import com.tordevia.xiangyangtravel.view.ComposerLayout;
import com.tordevia.xiangyangtravel.view.SystemBarTintManager;
import com.wbtech.ums.DeviceInfo;
import com.wbtech.ums.UmsAgent;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

/**
 * 首页activity
 */
public class MainActivity extends TabActivity implements View.OnClickListener {
	/**
	 * Holds the most recently created instance so other code can reach it; each onCreate
	 * overwrites it, and nothing here clears it.
	 */
	public static MainActivity activity;
	private TabHost tabHost;
	private FrameLayout tabcontent;
	private ImageView tab_bus_iv;
	private ImageView tab_car_iv;
	private ImageView tab_lease_iv;
	private ImageView tab_set_iv;
	private TextView tab_bus_tv;
	private TextView tab_car_tv;
	private TextView tab_lease_tv;
	private TextView tab_set_tv;
	private LinearLayout main_tab_bus;
	private LinearLayout main_tab_car;
	private LinearLayout main_tab_lease;
	private LinearLayout main_tab_setting;
	private BusApplication application;
	/**
	 * Set by the first back press and reset two seconds later from a timer thread; a second press
	 * while it is true exits.
	 */
	private boolean isExit = false;
	private RelativeLayout rl_clayout;
	private ComposerLayout clayout;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		getWindow().setBackgroundDrawable(null);
		context = this;
		activity = this;
		application = BusApplication.getInstance();
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Stored in a shared static so other classes can scale sizes by the current screen
		// density.
		AppUtil.SCREEN_DENSITY = dm.density;
		LogUtils.i("=======00000屏幕的密度", String.valueOf(AppUtil.SCREEN_DENSITY));
		initView();
		initSystemBar();
		// 设置用户的城市
		PreferencesUtils.putInt(context, "CITYNO", 411);

		showService();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void showService() {
		// The dialog keeps appearing until its accept button sets this flag. The key is matched
		// exactly, so renaming it shows the dialog to every user again.
		if (!PreferencesUtils.getBoolean(this, "UESD_3.1.2")) {
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			// show() runs before setContentView on the dialog window, so the custom layout
			// replaces the dialog's default content.
			dialog.show();
			dialog.setCanceledOnTouchOutside(false);
			Window window = dialog.getWindow();
			window.setContentView(R.layout.service_alertdialog);
			WebView wView = (WebView) window.findViewById(R.id.dio_service);
			WebSettings wSet = wView .getSettings();
			wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
			wSet.setJavaScriptEnabled(true);
			// Loads the server copy of the terms page when online and the bundled asset otherwise,
			// so the dialog still has content offline.
			if (ConnectionDetector.isConnection(context)) {
				wView.loadUrl(AppUtil.BASEURL + "/service/service.html");
			} else {
				wView.loadUrl("file:///android_asset/service.html");
			}
			Button yes = (Button) window.findViewById(R.id.service_yes);
			yes.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Ignores rapid repeat taps so the flags and the tips screen are not triggered
					// twice.
					if (!DoubleClickUtil.isFastDoubleClick()) {
						dialog.cancel();
						PreferencesUtils.putBoolean(context, "UESD_3.1.2",
								true);
						// The tips screen opens once, right after the terms are first accepted,
						// and BUSTIPS then stays true. The extra carries "MainActivity", the
						// simple name of the caller.
						if (!PreferencesUtils.getBoolean(context, "BUSTIPS")) {
							Intent intent = new Intent(context,
									CarTipsActivity.class);
							Bundle b_line = new Bundle();
							b_line.putString("busActivity", MainActivity.this.getClass()
									.getSimpleName());
							intent.putExtras(b_line);
							startActivity(intent);
							PreferencesUtils.putBoolean(context, "BUSTIPS",
									true);
						}
					}
				}
			});
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialogInterface, int keyCode,
						KeyEvent event) {
					boolean ret=false;
					// Consumes back so the dialog cannot be dismissed without accepting. With
					// touch-outside cancel turned off, the accept button is the only way to close
					// it.
					if (keyCode == KeyEvent.KEYCODE_BACK) {
						ToastUtils.show(context, "请接受条款");
						ret=true;
					}
					return ret;
				}
			});
		}
	}

	public void initSystemBar() {

		// Applies on API 19 and later: makes the status bar translucent and paints a black tint
		// behind it.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR2) {
			Window win = getWindow();
			WindowManager.LayoutParams winParams = win.getAttributes();
			winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			win.setAttributes(winParams);

			SystemBarTintManager tintManager = new SystemBarTintManager(this);
			tintManager.setStatusBarTintEnabled(true);

			tintManager.setStatusBarTintResource(R.color.black);// 通知栏所需颜色
		}

	}

	private void startPushService() {
		SharedPreferences.Editor editor = getSharedPreferences(
				"ReminderPushService", 0).edit();
		// A real IMEI is used unless it is empty or contains "000000". Otherwise a stored deviceID
		// is kept, and one is generated only when none exists yet.
		if (!DeviceInfo.getDeviceIMEI().equalsIgnoreCase("")
				&& !DeviceInfo.getDeviceIMEI().contains("000000")) {
			editor.putString("deviceID", DeviceInfo.getDeviceIMEI());
		} else {
			// 没有可用的IMEI时生成一个随机的设备ID
			if (getSharedPreferences("ReminderPushService", 0).getString(
					"deviceID", "") == null
					|| getSharedPreferences("ReminderPushService", 0)
							.getString("deviceID", "").equals("")) {
				// Keeps the first 16 characters of a random UUID, hyphens included; for example,
				// "123e4567-e89b-12d3-a456-426614174000" becomes "123e4567-e89b-12".
				editor.putString("deviceID", UUID.randomUUID().toString()
						.substring(0, 16));
			}
		}
		// Written synchronously, before PushService.actionStart runs.
		editor.commit();
		PushService.actionStart(this);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// Runs on every focus change, gained or lost, so the ID check and the service start repeat
		// many times in one session.
		startPushService();
		super.onWindowFocusChanged(hasFocus);
	}

	@SuppressLint("ResourceAsColor")
	private void initView() {
		tabHost = getTabHost();
		tabcontent = tabHost.getTabContentView();
		tab_bus_iv = (ImageView) findViewById(R.id.tab_bus_iv);
		tab_car_iv = (ImageView) findViewById(R.id.tab_car_iv);
		tab_lease_iv = (ImageView) findViewById(R.id.tab_lease_iv);
		tab_set_iv = (ImageView) findViewById(R.id.tab_setting_iv);
		tab_bus_tv = (TextView) findViewById(R.id.tab_bus_tv);
		tab_car_tv = (TextView) findViewById(R.id.tab_car_tv);
		tab_lease_tv = (TextView) findViewById(R.id.tab_lease_tv);
		tab_set_tv = (TextView) findViewById(R.id.tab_setting_tv);
		main_tab_bus = (LinearLayout) findViewById(R.id.main_tab_bus);
		main_tab_car = (LinearLayout) findViewById(R.id.main_tab_car);
		main_tab_lease = (LinearLayout) findViewById(R.id.main_tab_lease);
		main_tab_setting = (LinearLayout) findViewById(R.id.main_tab_setting);
		// Each tab's content is an Intent, so TabHost creates that activity; onClick switches tabs
		// by these tags.
		tabHost.addTab(tabHost.newTabSpec("bus").setIndicator("BUS")
				.setContent(new Intent(this, BusActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("car").setIndicator("CAR")
				.setContent(new Intent(this, CarActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("lease").setIndicator("LEASE")
				.setContent(new Intent(this, LeaseActivity.class)));
		tabHost.addTab(tabHost.newTabSpec("setting").setIndicator("SETTING")
				.setContent(new Intent(this, SettingActivity.class)));
		tabHost.setCurrentTabByTag("bus");
		main_tab_bus.setOnClickListener(this);
		main_tab_car.setOnClickListener(this);
		main_tab_lease.setOnClickListener(this);
		main_tab_setting.setOnClickListener(this);

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Holds widthPixels. The composer radius passed below is a quarter of it; for example,
		// 1080 px wide gives 270.
		int screenHeight = dm.widthPixels;
		rl_clayout = (RelativeLayout) findViewById(R.id.rl_compose);
		clayout = (ComposerLayout) findViewById(R.id.test);
		int nButtonsResId[] = { R.drawable.map_tips, R.drawable.map_icon,
				R.drawable.map_store, R.drawable.map_exchange_busline };
		clayout.init(nButtonsResId, R.drawable.map_composer_button,
				R.drawable.composer_icn_plus, ComposerLayout.CENTERBOTTOM,
				screenHeight / 4, 300);
		View.OnClickListener clickit = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Buttons are told apart by the fixed ids 100 to 103, each opening one screen.
				// These checks only work if ComposerLayout gives its buttons these ids.
				if (v.getId() == 100) {
					Intent intent = new Intent();
					intent.setClass(context, RemindersActivity.class);
					startActivity(intent);
				} else if (v.getId() == 101) {
					Intent intent = new Intent();
					intent.setClass(context, StationMapActivity.class);
					startActivity(intent);
				} else if (v.getId() == 102) {
					Intent intent = new Intent();
					intent.setClass(context, CollectActivity.class);
					startActivity(intent);
				} else if (v.getId() == 103) {
					Intent intent = new Intent();
					intent.setClass(context, SearchBuslineActivity.class);
					startActivity(intent);
				}
			}
		};
		clayout.setButtonsOnClickListener(clickit);
		// Tapping the tab content area collapses an open composer menu.
		tabcontent.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hideButton();
			}
		});

	}

	@SuppressLint("ResourceAsColor")
	@Override
	public void onClick(View v) {
		// Every case resets all four backgrounds, icons and text colours before marking its own
		// tab, so adding a tab means updating every case. The composer shows only on the bus tab,
		// and the setting tab logs no UmsAgent event.
		switch (v.getId()) {
		case R.id.main_tab_bus:
			hideButton();
			UmsAgent.onEvent(this, "busId");
			main_tab_bus.setBackgroundDrawable(null);
			main_tab_car.setBackgroundDrawable(null);
			main_tab_lease.setBackgroundDrawable(null);
			main_tab_setting.setBackgroundDrawable(null);

			tabHost.setCurrentTabByTag("bus");
			rl_clayout.setVisibility(View.VISIBLE);
			tab_bus_iv.setImageResource(R.drawable.bus1);
			tab_car_iv.setImageResource(R.drawable.car);
			tab_lease_iv.setImageResource(R.drawable.lease);
			tab_set_iv.setImageResource(R.drawable.set);

			tab_bus_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_checked1));
			tab_car_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_unchecked));
			tab_lease_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_unchecked));
			tab_set_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_unchecked));

			break;
		case R.id.main_tab_car:
			hideButton();
			UmsAgent.onEvent(this, "taxiId");
			main_tab_car.setBackgroundDrawable(null);
			main_tab_bus.setBackgroundDrawable(null);
			main_tab_lease.setBackgroundDrawable(null);
			main_tab_setting.setBackgroundDrawable(null);

			tabHost.setCurrentTabByTag("car");
			rl_clayout.setVisibility(View.GONE);
			tab_bus_iv.setImageResource(R.drawable.bus);
			tab_car_iv.setImageResource(R.drawable.car1);
			tab_lease_iv.setImageResource(R.drawable.lease);
			tab_set_iv.setImageResource(R.drawable.set);

			tab_bus_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_unchecked));
			tab_car_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_checked1));
			tab_lease_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_unchecked));
			tab_set_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_unchecked));

			break;
		case R.id.main_tab_lease:
			hideButton();
			UmsAgent.onEvent(this, "leaseId");
			main_tab_lease.setBackgroundDrawable(null);
			main_tab_car.setBackgroundDrawable(null);
			main_tab_bus.setBackgroundDrawable(null);
			main_tab_setting.setBackgroundDrawable(null);

			tabHost.setCurrentTabByTag("lease");
			rl_clayout.setVisibility(View.GONE);
			tab_bus_iv.setImageResource(R.drawable.bus);
			tab_car_iv.setImageResource(R.drawable.car);
			tab_lease_iv.setImageResource(R.drawable.lease1);
			tab_set_iv.setImageResource(R.drawable.set);

			tab_bus_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_unchecked));
			tab_car_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_unchecked));
			tab_lease_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_checked1));
			tab_set_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_unchecked));

			break;
		case R.id.main_tab_setting:
			hideButton();
			main_tab_setting.setBackgroundDrawable(null);
			main_tab_bus.setBackgroundDrawable(null);
			main_tab_car.setBackgroundDrawable(null);
			main_tab_lease.setBackgroundDrawable(null);

			tabHost.setCurrentTabByTag("setting");
			rl_clayout.setVisibility(View.GONE);
			tab_bus_iv.setImageResource(R.drawable.bus);
			tab_car_iv.setImageResource(R.drawable.car);
			tab_lease_iv.setImageResource(R.drawable.lease);
			tab_set_iv.setImageResource(R.drawable.set1);

			tab_bus_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_unchecked));
			tab_car_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_unchecked));
			tab_lease_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_unchecked));
			tab_set_tv
					.setTextColor(getResources().getColor(
							R.color.bottom_text_checked1));

			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always goes to exit and is never passed to super.onKeyDown; false is returned for
		// every key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exit();
		}
		return false;
	}

	public void hideButton() {
		// Collapses only when the menu is open, so tab switches and onPause can call it without
		// checking first.
		if (clayout.isShow()) {
			clayout.collapse();
		}
	}

	@Override
	protected void onPause() {
		// Closes the menu so it is collapsed when the screen comes back.
		hideButton();
		super.onPause();
	}

	private void exit() {
		if (!isExit) {
			isExit = true;
			ToastUtils.show(context, R.string.comeback_desktop);
			// Each first press creates a new Timer thread, whose task only clears the flag.
			Timer tExit = new Timer();
			tExit.schedule(new TimerTask() {
				@Override
				public void run() {
					isExit = false; // 取消退出
				}
			}, 2000); // 如果2秒钟内没有再按返回键，则取消退出

		} else {
			LogUtils.i("--------MainActivity------------", "退出");
			// Location updates are unregistered before System.exit(0) ends the whole process, not
			// just this activity.
			application.unRegisterLocation();
			System.gc();
			System.exit(0);
		}
	}
}
