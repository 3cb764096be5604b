// Stand-in for the JPush (Jiguang) push SDK's receiver base class,
// cn.jpush.android.service.JPushMessageReceiver. There is no push server here: the app's
// subclass gets what is broadcast to it (by a test). As with JPush, every callback comes through
// the one action the receiver registers, cn.jpush.android.intent.RECEIVE_MESSAGE; the extra
// cn.jpush.android.ACTION names the callback by JPush's action, with that action's extras:
//   cn.jpush.android.intent.MESSAGE_RECEIVED
//   cn.jpush.android.intent.NOTIFICATION_RECEIVED  extras cn.jpush.android.NOTIFICATION_ID, cn.jpush.android.EXTRA
//   cn.jpush.android.intent.NOTIFICATION_OPENED    (same extras)
//   cn.jpush.android.intent.REGISTRATION           extra  cn.jpush.android.REGISTRATION_ID
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = String.valueOf(intent.getStringExtra("cn.jpush.android.ACTION"));
        switch (action) {
            case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                onMessage(context, new CustomMessage());
                break;
            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                onNotifyMessageArrived(context, notification(intent));
                break;
            case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                onNotifyMessageOpened(context, notification(intent));
                break;
            case "cn.jpush.android.intent.REGISTRATION":
                onRegister(context, intent.getStringExtra("cn.jpush.android.REGISTRATION_ID"));
                break;
            default:
                break;
        }
    }

    private static NotificationMessage notification(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.notificationId = intent.getIntExtra("cn.jpush.android.NOTIFICATION_ID", 0);
        message.notificationExtras = intent.getStringExtra("cn.jpush.android.EXTRA");
        return message;
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
