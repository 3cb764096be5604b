/*
 * Reacts to JPush notifications by parsing their extras and switching on a scene value. Every
 * parser reads the same nesting: the extras text is a JSON object whose customData field holds
 * another JSON object with a scene string and an optional data object. When a notification
 * arrives, the receiver posts an unread-messages event, lets autoTump move a matching QR or ticket
 * screen on to its result screen, bumps the launcher badge, and lets CkgNotificationStatus post a
 * remind-status event. When the user taps a notification, typeTump opens a web page or a bus line
 * detail and the badge is cleared.
 */
package com.tordevia.xiangyangtravel.app.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.ActivityUtils;
import com.orhanobut.logger.Logger;
import com.tordevia.xiangyangtravel.app.utils.APPUtils;
import com.tordevia.xiangyangtravel.app.utils.ui.ShortcutBadgerUtils;
import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.QrcodeSuccessActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.custombus.TicketInfoActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.oneway.OneWayTicketCodeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketCodeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travelsub.ride.RideTicketSuccessActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class MyJPushReceiver extends JPushMessageReceiver {

    private static final String TAG = "JPushMessageReceiver";
    /**
     * These scene names are private final Strings set from literals, which makes them compile-time
     * constants usable as case labels in the three switch statements below; the two public static
     * ones can also be read from other classes.
     */
    private final String WEB = "web";
    private final String NATIVEBUSLINEDETAIL = "nativeBusLineDetail";
    private final String QRCODE = "CusTomQrCode";
    private final String QRCODE_NORMAL = "NormalQrCode";
    public static final String DIGITAL_TICKET_QRCODE = "DigitalTicketQrCode";
    public static final String RIDE_TICKET_QRCODE = "RideTicketQrCode";

    Context context;
    CustomMessage customMessage;

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        this.context = context;
        this.customMessage = customMessage;
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);
        Log.d(TAG, "[MyReceiver] 接收到推送下来的通知" + message.notificationExtras);
        Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + message.notificationId);
        String notificationExtras = message.notificationExtras;
        // Posts the String "tag" as the event under the tag "unread_messages", so subscribers
        // bound to that tag are told on every arrival, whatever the payload's scene.
        EventBus.getDefault().post("tag", "unread_messages");
        //自动跳转界面
        autoTump(context, notificationExtras);
        //小图标数
        ShortcutBadgerUtils.getInstance(context).addShortcutBadger();
        // The extras are parsed a third time here, separately from autoTump; a JSON error in one
        // parser is caught inside it and does not stop the other steps.
        CkgNotificationStatus(notificationExtras);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);
        Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
        String notificationExtras = message.notificationExtras;
        // Unlike arrival, opening navigates without checking which activity is on top, and the
        // badge is removed rather than incremented.
        Logger.e("用户点击" + notificationExtras);
        //自动跳转界面
        typeTump(context, notificationExtras);
        //小图标数
        ShortcutBadgerUtils.getInstance(context).removeShortcutBadger();


    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        Log.d(TAG, "[MyReceiver] 接收Registration Id : " + registrationId);
    }

    /**
     * Runs on arrival and acts only when the screen for the scene is already in front. Example:
     * customData {"scene":"NormalQrCode","data":{"amount":"2.00"}} with ByBusQrCodeActivity on top
     * starts QrcodeSuccessActivity with INTENT_STRING_ORDERINFO "2.00". Any other scene, or an
     * empty customData or scene, does nothing.
     */
    public void autoTump(Context context, String notificationExtras) {
        try {
            JSONObject rootJson = new JSONObject(notificationExtras);
            // optString yields "" when customData is absent; when customData is an object rather
            // than a string, it yields that object's JSON text, which the next line parses the
            // same way.
            String extras = rootJson.optString("customData");
            if (!TextUtils.isEmpty(extras)) {
                JSONObject extrasJson = new JSONObject(extras);
                String scene = extrasJson.optString("scene");
                // dataJson is null when data is missing or is not an object; of the cases here,
                // only NormalQrCode reads it, and it falls back to an empty amount.
                JSONObject dataJson = extrasJson.optJSONObject("data");
                if (!TextUtils.isEmpty(scene)) {
                    switch (scene) {
                        case QRCODE:
                            // The ticket info screen is relaunched on itself with INTENT_INT_FLAG
                            // 1 instead of opening a separate result screen.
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
                        case DIGITAL_TICKET_QRCODE:
                            if (APPUtils.isActivityTop(OneWayTicketCodeActivity.class, context)) {//正在展示乘车码扫码汽车
                                // Both ticket scenes open RideTicketSuccessActivity, and each is
                                // gated by its own code screen being on top; only the
                                // digital-ticket path adds INTENT_BOOLEAN_FLAG true.
                                Intent intent = new Intent(context, RideTicketSuccessActivity.class);
                                intent.putExtra("INTENT_BOOLEAN_FLAG", true);
                                ActivityUtils.startActivity(intent);
                            }
                            break;
                        case RIDE_TICKET_QRCODE:
                            if (APPUtils.isActivityTop(RideTicketCodeActivity.class, context)) {//正在展示乘车码扫码汽车
                                Intent intent = new Intent(context, RideTicketSuccessActivity.class);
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
     * Runs when the user opens the notification. WEB and NormalQrCode share one branch, so a
     * tapped NormalQrCode push opens the web page from data.url, while its arrival in autoTump
     * opens the success screen.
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
                                // The suffix is appended as given: page?id=3 becomes
                                // page?id=3&type=Android, and a missing url yields just
                                // &type=Android.
                                intent.putExtra("URL", url + "&type=Android");
                                ActivityUtils.startActivity(intent);
                            }
                            break;
                        case NATIVEBUSLINEDETAIL:
                            if (dataJson != null) {
                                Intent intent = new Intent(context, BusLineDetailActivity.class);
                                // A missing lineNo, stationName or busDirection is passed as an
                                // empty string rather than left out.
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
     * Only the nativeBusLineDetail scene has an effect, posting "tag" under UPDATE_REMIND_STATUS
     * to that tag's subscribers; other scenes and bad JSON end silently.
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
