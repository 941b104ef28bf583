// Stand-in for Umeng U-Share's UMShareAPI (com.umeng.umsdk:share-core, not served here; the share
// service can't be reached): no share is ever in flight, so a result has nothing to finish.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
