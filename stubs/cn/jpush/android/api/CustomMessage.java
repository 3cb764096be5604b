// Stand-in for the JPush (Jiguang) push SDK's custom (in-app) message, cn.jpush.android.api.CustomMessage
// (the app reads nothing from it).
package cn.jpush.android.api;

public class CustomMessage {
}
