package com.tordevia.xiangyangtravel.app.utils.netcarutils;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an Alipay order string off the main thread; the result map of PayTask.payV2 is sent to
 * the handler as the message's obj.
 */
public class AliPayUtil {

    private final String orderInfo;
    private final Activity activity;
    private final Handler handler;

    private AliPayUtil(String orderInfo, Activity activity, Handler handler) {
        this.orderInfo = orderInfo;
        this.activity = activity;
        this.handler = handler;
    }

    public static AliPayUtil getInstance(String orderInfo, Activity activity, Handler handler) {
        return new AliPayUtil(orderInfo, activity, handler);
    }

    public void toAliPay() {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            Message message = Message.obtain();
            message.obj = result;
            handler.sendMessage(message);
        }).start();
    }
}
