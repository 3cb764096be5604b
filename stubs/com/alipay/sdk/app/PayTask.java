// Stand-in for the Alipay SDK's payment call, com.alipay.sdk.app.PayTask. Payment is a host that
// can't be reached here: every order comes back unpaid, as when the user cancels in the Alipay
// cashier (resultStatus 6001). It never reports paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static final String USER_CANCELLED = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", USER_CANCELLED);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
