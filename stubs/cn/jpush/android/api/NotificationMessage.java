// Stand-in for the JPush (Jiguang) push SDK's notification, cn.jpush.android.api.NotificationMessage.
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationExtras;
}
