/*
 * Broadcast receiver holding the same scene-based parsers as the JPush receiver (autoTump with
 * only the two QR scenes, typeTump and CkgNotificationStatus), plus a Bundle dump helper and a
 * builder for a fixed local notification. onReceive only records the context. On any message, the
 * handler passes that context and the bundle field to processCustomMessage, so the context must be
 * recorded before a message is handled. The JSON parsers take their context as a parameter and do
 * not depend on these fields.
 */
package com.tordevia.xiangyangtravel.app.receiver;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.R;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.QrcodeSuccessActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.TicketInfoActivity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class MyPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Compile-time constant scene names, required as the case labels of the switch statements
     * below.
     */
    private final String WEB = "web";
    private final String NATIVEBUSLINEDETAIL = "nativeBusLineDetail";
    private final String QRCODE = "CusTomQrCode";
    private final String QRCODE_NORMAL = "NormalQrCode";
    Context context;

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the receiver; it ignores msg.what and runs processCustomMessage for every message.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            processCustomMessage(context, bundle);
        }
    };
    private Bundle bundle;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Records the context for later handler messages; a broadcast triggers nothing else.
        this.context = context;
    }

    /**
     * Builds one line per key in the form \nkey:K, value:V, reading each known JPush key with its
     * own type because getString returns null for non-String values. Example: NOTIFICATION_ID 5
     * gives \nkey:cn.jpush.android.NOTIFICATION_ID, value:5, and an EXTRA of {"a":"1","b":"2"}
     * expands into one line per inner key, such as value: [a - 1].
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty or missing EXTRA is logged and skipped; malformed EXTRA JSON is logged
                // below, and the loop moves on to the remaining keys.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" + myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // Any other key is read as a String, so a non-String value prints as value:null.
                sb.append("\nkey:").append(key).append(", value:").append(bundle.getString(key));
            }
        }
        return sb.toString();
    }

    /**
     * Builds a notification with fixed text and posts it under id 1000, so each call replaces the
     * previous notification instead of stacking. The later setPriority(2) overrides setPriority(0)
     * because the builder keeps the last value. The vibration pattern waits 0 ms, vibrates 300,
     * pauses 500 and vibrates 700; setLights asks for 300 ms on and 0 ms off.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setContentTitle("测试标题")
                .setContentText("测试内容")
                .setContentIntent(getDefalutIntent(context, 16))
                .setTicker("测试通知来啦")
                .setWhen(System.currentTimeMillis())
                .setPriority(0)
                .setOngoing(false)
                .setDefaults(2)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setVibrate(new long[]{0, 300, 500, 700})
                .setLights(-16776961, 300, 0)
                .setPriority(2);

        // Auto-cancel removes the notification when the user taps it.
        builder.setAutoCancel(true);
        manager.notify(1000, builder.build());
    }

    /**
     * Same arrival logic as the JPush receiver but limited to the CusTomQrCode and NormalQrCode
     * scenes; each acts only when its screen is already on top, and JSON errors are printed and
     * swallowed.
     */
    public void autoTump(Context context, String notificationExtras) {
        try {
            JSONObject rootJson = new JSONObject(notificationExtras);
            String extras = rootJson.optString("customData");
            if (!TextUtils.isEmpty(extras)) {
                JSONObject extrasJson = new JSONObject(extras);
                String scene = extrasJson.optString("scene");
                JSONObject dataJson = extrasJson.optJSONObject("data");
                if (!TextUtils.isEmpty(scene)) {
                    switch (scene) {
                        case QRCODE:
                            if (APPUtils.isActivityTop(TicketInfoActivity.class, context)) {//正在展示乘车码详情
                                Intent intent = new Intent(context, TicketInfoActivity.class);
                                intent.putExtra("INTENT_INT_FLAG", 1);
                                ActivityUtils.startActivity(intent);
                            }
                            break;
                        case QRCODE_NORMAL:
                            if (APPUtils.isActivityTop(ByBusQrCodeActivity.class, context)) {//正在展示乘车码扫码汽车
                                Intent intent = new Intent(context, QrcodeSuccessActivity.class);
                                intent.putExtra("INTENT_STRING_ORDERINFO", dataJson == null ? "" : dataJson.optString("amount"));
                                ActivityUtils.startActivity(intent);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps an Intent with no action, data or component under request code 1. PendingIntents match
     * on request code and Intent filter, so every call refers to the same PendingIntent, and the
     * caller's flags decide how an existing one is reused.
     */
    public PendingIntent getDefalutIntent(Context context, int flags) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 1, new Intent(), flags);
        return pendingIntent;
    }


    /**
     * Opens a web view for the WEB and NormalQrCode scenes, or the bus line detail for
     * nativeBusLineDetail, without checking the current screen; when data is missing, navigation
     * is skipped.
     */
    public void typeTump(Context context, String notificationExtras) {
        try {
            JSONObject rootJson = new JSONObject(notificationExtras);
            String extras = rootJson.optString("customData");
            if (!TextUtils.isEmpty(extras)) {
                JSONObject extrasJson = new JSONObject(extras);
                String scene = extrasJson.optString("scene");
                JSONObject dataJson = extrasJson.optJSONObject("data");
                if (!TextUtils.isEmpty(scene)) {
                    switch (scene) {
                        //跳转链接
                        case WEB:
                        case QRCODE_NORMAL:
                            if (dataJson != null) {
                                String url = dataJson.optString("url");
                                Intent intent = new Intent(context, WebViewActivity.class);
                                // Example: a data.url of page?id=3 is opened as
                                // page?id=3&type=Android; a missing url gives only &type=Android.
                                intent.putExtra("URL", url + "&type=Android");
                                ActivityUtils.startActivity(intent);
                            }
                            break;
                        case NATIVEBUSLINEDETAIL:
                            if (dataJson != null) {
                                Intent intent = new Intent(context, BusLineDetailActivity.class);
                                intent.putExtra("key_bus_line_no", dataJson.optString("lineNo"));
                                intent.putExtra("key_bus_line_start_station", dataJson.optString("stationName"));
                                intent.putExtra("key_bus_line_direction", dataJson.optString("busDirection"));
                                ActivityUtils.startActivity(intent);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts "tag" under UPDATE_REMIND_STATUS only for nativeBusLineDetail; other scenes, empty
     * fields and JSON errors end silently.
     */
    public void CkgNotificationStatus(String notificationExtras) {
        try {
            JSONObject rootJson = new JSONObject(notificationExtras);
            String extras = rootJson.optString("customData");
            if (!TextUtils.isEmpty(extras)) {
                JSONObject extrasJson = new JSONObject(extras);
                String scene = extrasJson.optString("scene");
                if (!TextUtils.isEmpty(scene)) {
                    switch (scene) {
                        case NATIVEBUSLINEDETAIL:
                            EventBus.getDefault().post("tag", "UPDATE_REMIND_STATUS");
                            break;
                        default:
                            break;
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
