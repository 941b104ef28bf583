/*
 * Adds nothing of its own; all behaviour comes from Umeng's WeChat callback activity.
 */
package com.gartetia.mjyj.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
