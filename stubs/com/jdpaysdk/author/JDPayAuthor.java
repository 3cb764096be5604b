// Stand-in for the JD Pay SDK's cashier call, com.jdpaysdk.author.JDPayAuthor. Payment is a host
// that can't be reached here: every order comes back unpaid, as when the user cancels in the JD
// cashier. Like the SDK's cashier screen when it closes, it answers through the calling activity's
// onActivityResult, on the main thread, with result code 1024 and the "jdpay_Result" extra
// {"payStatus":"JDP_PAY_CANCEL"}. It never reports paid.
package com.jdpaysdk.author;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class JDPayAuthor {
    private static final int REQUEST_CODE = 100;
    private static final int JDPAY_RESULT = 1024;

    public void author(final Activity activity, String orderId, String merchant, String appKey, String signData,
                       String extraInfo) {
        final Intent data = new Intent().putExtra("jdpay_Result", "{\"payStatus\":\"JDP_PAY_CANCEL\"}");
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult",
                        int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(activity, REQUEST_CODE, JDPAY_RESULT, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
