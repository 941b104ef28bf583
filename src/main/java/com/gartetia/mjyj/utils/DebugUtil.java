/*
 * Logging and toast helpers; the four log methods write through android.util.Log only while DEBUG
 * is true, using either a caller tag or the shared MJYJ tag.
 */
package com.gartetia.mjyj.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * 调试辅助工具类
 * 
 */
public class DebugUtil {
	
	/** 刚开始调试的时候，将debug设为true，否则设为false */
	public static final boolean DEBUG = false;
	public static final String TAG = "MJYJ";
	public static void debug(String tag, String msg) {
		if (DEBUG)
		Log.i(tag, msg);
	}

	public static void debug(String msg) {
		if (DEBUG)
		Log.i(TAG, msg);
	}

	public static void error(String tag, String error) {
		if (DEBUG)
		Log.e(tag, error);
	}
	public static void error(String error) {
		if (DEBUG)
		Log.e(TAG, error);
	}
	
	//弱提示
	public static void toast(Context context,String content){
		// Unlike the log methods, the toast is not gated by DEBUG and always shows.
		Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
	}
}
