/*
 * Shows a full-screen splash layout and, after 3000 ms, moves on to the next screen. On the app's
 * first run it first clears the database. If the UESD_3.1.2 preference is set, it opens the
 * advertisement screen. Otherwise it removes the push reminder keyed by the push client id and
 * device IMEI, then opens the welcome screen. The static onrotaion flag, cleared when a
 * configuration change is reported, keeps later onCreate calls from scheduling this again.
 * onDestroy drops a runnable that is still pending.
 */
package com.tordevia.xiangyangtravel.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.callBack.RemoveReminderCallBack;
import com.tordevia.xiangyangtravel.dao.helper.ReminderDao;
import com.tordevia.xiangyangtravel.handler.ReminderHandler;
import com.tordevia.xiangyangtravel.service.PushService;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.DataCleanUtils;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.wbtech.ums.DeviceInfo;

public class Splash extends Activity {

	// logo 显示时间
	private final int SPLASH_DISPLAY_LENGHT = 3000;
	/**
	 * Static, so once cleared it stays false for every later Splash instance in the same process.
	 */
	public static boolean onrotaion = true;
	/**
	 * 移除提醒
	 */
	ReminderHandler reminderHandler = new ReminderHandler();
	ReminderDao reminderDao = new ReminderDao();
	/**
	 * Created on the main thread with the activity, so the delayed runnable also runs on the main
	 * thread.
	 */
	private final Handler splashHandler = new Handler();
	private Runnable splashRunnable;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);

		// 全屏设置
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.splash);

		if (onrotaion) {
			PreferencesUtils.putBoolean(this, "NOTICE_ON", true);
			splashRunnable = new Runnable() {

				@Override
				public void run() {

					if (AppUtil.isFirstRunAppTime()) {
						// 清除数据库
						DataCleanUtils.cleanCurDatabases(Splash.this);
					}

					// Both branches finish the splash right after starting the next screen, so
					// Back does not return to it.
					if (PreferencesUtils.getBoolean(Splash.this, "UESD_3.1.2")) {

						Intent mainIntent = new Intent(Splash.this,
								AdvertisementActivity.class);// 广告
						startActivity(mainIntent);
						Splash.this.finish();

					} else {
						// 移除mqtt的提醒
						reminderHandler.removeReminder(Splash.this, new RemoveReminderCallBack(Splash.this),
								new String[] { PushService.MQTT_CLIENT_ID + "/" + DeviceInfo.getDeviceIMEI() });

						Intent mainIntent = new Intent(Splash.this,
								WelcomeActivity.class);
						startActivity(mainIntent);
						Splash.this.finish();
					}
				}

			};
			splashHandler.postDelayed(splashRunnable, SPLASH_DISPLAY_LENGHT);

		}
	}

	@Override
	protected void onDestroy() {
		// Removing the pending runnable keeps a splash closed within the 3000 ms from starting the
		// next screen anyway.
		if (splashRunnable != null) {
			splashHandler.removeCallbacks(splashRunnable);
		}
		super.onDestroy();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		onrotaion = false;

	}
}
