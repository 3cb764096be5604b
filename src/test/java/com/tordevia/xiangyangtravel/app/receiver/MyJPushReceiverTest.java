/*
 * Drives the app's push receiver with broadcasts shaped like JPush's and checks which screen each
 * notification starts. The extra is a JSON object whose customData field is itself a JSON string
 * naming a scene and its data, so the receiver decodes two layers. An unknown scene or an
 * unreadable extra starts nothing. The second test shows that a QR code scene can open its screen
 * on arrival when that screen is on top.
 */
package com.tordevia.xiangyangtravel.app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.ByBusQrCodeActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.travel.qrcode.QrcodeSuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MyJPushReceiverTest {

    /** A notification the user opened, broadcast as JPush does to the receiver the manifest registers. */
    private static void opened(String extra) {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast's action and the package category must match the receiver's filter; the
        // JPush action travels in an extra.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.ACTION", "cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", extra));
        // Idling the main looper delivers the broadcast before the test looks for a started
        // activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String custom(String customData) {
        // The scene JSON goes in as a quoted string, so customData holds text that the receiver
        // must parse a second time rather than a nested object.
        return "{\"customData\":" + org.json.JSONObject.quote(customData) + "}";
    }

    @Test
    public void anOpenedNotificationOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        opened(custom("{\"scene\":\"web\",\"data\":{\"url\":\"http://127.0.0.1/notice?id=1\"}}"));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The receiver appends type=Android with an ampersand because the URL already has a query.
        assertEquals("http://127.0.0.1/notice?id=1&type=Android", web.getStringExtra("URL"));

        opened(custom("{\"scene\":\"nativeBusLineDetail\",\"data\":{\"lineNo\":\"12\",\"stationName\":\"火车站\",\"busDirection\":\"1\"}}"));
        Intent line = shadowOf(app).getNextStartedActivity();
        assertEquals(BusLineDetailActivity.class.getName(), line.getComponent().getClassName());
        assertEquals("12", line.getStringExtra("key_bus_line_no"));

        opened(custom("{\"scene\":\"unknown\"}"));
        opened("not json");
        // Both earlier intents were already taken off the queue, so null shows that neither of
        // these two broadcasts started an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A ride paid by QR code while its code is shown: the notification arrives without a data object. */
    @Test
    public void arrivedQrCodeNotificationWithoutDataOpensTheSuccessScreen() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, ByBusQrCodeActivity.class);
        // Makes the QR code screen the top activity of the running task, which this scene depends
        // on.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));

        app.sendBroadcast(new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.ACTION", "cn.jpush.android.intent.NOTIFICATION_RECEIVED")
                .putExtra("cn.jpush.android.EXTRA", custom("{\"scene\":\"NormalQrCode\"}")));
        shadowOf(Looper.getMainLooper()).idle();

        Intent success = shadowOf(app).getNextStartedActivity();
        assertEquals(QrcodeSuccessActivity.class.getName(), success.getComponent().getClassName());
        // With no data object, the order info extra is an empty string rather than absent.
        assertEquals("", success.getStringExtra("INTENT_STRING_ORDERINFO"));
    }
}
