// Stand-in for Umeng U-Share's WeChat callback activity (com.umeng.umsdk:share-wx, not served
// here; WeChat can't be reached): nothing ever calls back, so it closes at once if opened.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
