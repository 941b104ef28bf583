// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk, not served here). Billing: no payment can
// be made here, so every payment answers unpaid ("6001", cancelled); only a test's Robolectric
// shadow may replace payV2 to answer paid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "支付未完成");
        return result;
    }
}
