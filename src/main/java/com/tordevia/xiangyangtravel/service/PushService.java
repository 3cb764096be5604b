package com.tordevia.xiangyangtravel.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * The reminder push service of the device "MQTT_CLIENT_ID/deviceID" (the id MainActivity keeps in
 * the "ReminderPushService" preferences). The push broker it would subscribe to is a host outside
 * the app, so the service only keeps itself started.
 */
public class PushService extends Service {

	public static final String MQTT_CLIENT_ID = "xycx";

	private static final String ACTION_START = MQTT_CLIENT_ID + ".START";

	public static void actionStart(Context context) {
		Intent intent = new Intent(context, PushService.class);
		intent.setAction(ACTION_START);
		context.startService(intent);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return START_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
