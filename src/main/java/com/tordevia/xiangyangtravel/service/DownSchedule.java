/*
 * Watches the device's position and alerts the rider once it comes near the stored stop.
 * onStartCommand starts RequestGpsThread, which asks the shared LocationClient for a fix every 10
 * seconds while isRun stays true. The receiver registered in onCreate handles LOCATION broadcasts
 * that carry a BDLocation under GPS_DATA. It measures the distance to the down_lat and down_lng
 * preferences and calls stopSchedule when that distance is under 100. stopSchedule stops the
 * polling and the service and stores flag 2 on the reminder. It then posts a notification if the
 * app is in the background, or plays a sound and shows a toast otherwise.
 */
package com.tordevia.xiangyangtravel.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.Vibrator;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.activity.Splash;
import com.tordevia.xiangyangtravel.app.BusApplication;
import com.tordevia.xiangyangtravel.dao.helper.ReminderDao;
import com.tordevia.xiangyangtravel.model.ReminderEntity;
import com.tordevia.xiangyangtravel.utils.AppUtil;
import com.tordevia.xiangyangtravel.utils.MathFunction;
import com.tordevia.xiangyangtravel.utils.PreferencesUtils;
import com.tordevia.xiangyangtravel.utils.ToastUtils;

public class DownSchedule extends Service {
	private ReminderDao dao = new ReminderDao();

	private BroadcastReceiver receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("LOCATION")) {
				BDLocation location = (BDLocation) intent.getExtras().get(
						"GPS_DATA");
				double lat = location.getLatitude();
				double lng = location.getLongitude();
				// Both preferences must hold numeric text, or Double.valueOf throws inside
				// onReceive.
				double lat_down = Double.valueOf(PreferencesUtils.getString(
						getApplicationContext(), "down_lat"));
				double lng_down = Double.valueOf(PreferencesUtils.getString(
						getApplicationContext(), "down_lng"));
				// calculateDis takes longitude before latitude for each point.
				Double dis = MathFunction.calculateDis(lng, lat, lng_down,
						lat_down);
				// intValue truncates, so a distance of 99.9 triggers the alert and 100.2 does not.
				if (dis.intValue() < 100) {
					stopSchedule();
				}
			}
		}
	};

	RequestGpsThread thread = new RequestGpsThread();

	/**
	 * volatile so the polling thread sees the false written on the main thread by onDestroy or
	 * stopSchedule.
	 */
	volatile boolean isRun = false;// 线程运行标识

	BDLocation location;

	public Vibrator vibrator;

	private LocationClient mLocationClient;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {

		IntentFilter ift = new IntentFilter("LOCATION");
		// Paired with the unregisterReceiver call in onDestroy.
		registerReceiver(receiver, ift);
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		mLocationClient = (BusApplication.getInstance()).mLocationClient;
		isRun = true;
		// A finished Thread cannot be restarted, so a new one is created. A repeated start while
		// the thread is alive only sets isRun again.
		if (!thread.isAlive()) {
			thread = new RequestGpsThread();
			thread.start();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		// 取消广播监听
		unregisterReceiver(receiver);
		// 设置线程标识为false，线程自行停止
		isRun = false;
		super.onDestroy();
	}

	class RequestGpsThread extends Thread {
		@Override
		public void run() {
			// isRun is checked only between sleeps, so polling can continue up to 10 seconds after
			// a stop.
			while (isRun) {
				mLocationClient.requestLocation();// 请求位置
				try {
					Thread.sleep(10000);
				} catch (InterruptedException e) {
					// An interrupt is only logged and the loop keeps running while isRun is true.
					e.printStackTrace();
				}
			}
		}
	}

	public void stopSchedule() {

		isRun = false;
		stopSelf();

		// The reminder from getDownReminderByType gets flag 2 and is written back.
		ReminderEntity r = dao.getDownReminderByType();
		r.setFlag(2);
		dao.updateReminder(r);
		if (AppUtil.isBackground(this)) {
			NotificationManager manager = (NotificationManager) getApplication()
					.getSystemService(
							android.content.Context.NOTIFICATION_SERVICE);
			// 实例化通知对象
			Notification notification = new Notification(R.drawable.logo120,
					"车辆到达预设站点！", System.currentTimeMillis());
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName componentName = new ComponentName(getPackageName(),
					Splash.class.getName());
			intent.setComponent(componentName);
			// NEW_TASK is required to start an activity from a service context, and
			// RESET_TASK_IF_NEEDED brings an existing task forward.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			// 点击通知时打开应用
			PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
					intent, 0);
			// 设置此通知事件信息
			notification.setLatestEventInfo(getApplicationContext()
					.getApplicationContext(), "下车提醒", "您所坐车辆即将到达预设站点！",
					contentIntent);
			// 点击后自动清除通知
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			// The fixed id 0 makes a later alert replace an earlier one.
			manager.notify(0, notification);
		} else {
			new Thread() {
				@Override
				public void run() {
					// The toast and ringtone run on a new thread, so it needs its own Looper.
					// Looper.loop then blocks and keeps that thread alive.
					Looper.prepare();
					// 下车提醒
					Uri notification = RingtoneManager
							.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
					Ringtone r = RingtoneManager.getRingtone(
							getApplicationContext(), notification);
					r.play();
					ToastUtils.show(DownSchedule.this, "您所坐车辆即将到达预设站点！");
					Looper.loop();
				};
			}.start();

		}
	}

}
