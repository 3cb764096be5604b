package com.tordevia.xiangyangtravel.app.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tordevia.xiangyangtravel.mvp.ui.activity.WebViewActivity;
import com.tordevia.xiangyangtravel.mvp.ui.activity.busquery.BusLineDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyJPushReceiverTest {

    private static Intent opened(String customData) {
        return new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .putExtra("cn.jpush.android.EXTRA", "{\"customData\":" + org.json.JSONObject.quote(customData) + "}");
    }

    @Test
    public void anOpenedNotificationOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        new MyJPushReceiver().onReceive(app, opened("{\"scene\":\"web\",\"data\":{\"url\":\"http://127.0.0.1/notice?id=1\"}}"));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/notice?id=1&type=Android", web.getStringExtra("URL"));

        new MyJPushReceiver().onReceive(app, opened("{\"scene\":\"nativeBusLineDetail\",\"data\":{\"lineNo\":\"12\",\"stationName\":\"火车站\",\"busDirection\":\"1\"}}"));
        Intent line = shadowOf(app).getNextStartedActivity();
        assertEquals(BusLineDetailActivity.class.getName(), line.getComponent().getClassName());
        assertEquals("12", line.getStringExtra("key_bus_line_no"));

        new MyJPushReceiver().onReceive(app, opened("{\"scene\":\"unknown\"}"));
        new MyJPushReceiver().onReceive(app, new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").putExtra("cn.jpush.android.EXTRA", "not json"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
