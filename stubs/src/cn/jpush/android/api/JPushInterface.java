// Stand-in for JPush's JPushInterface (cn.jiguang.sdk:jpush, not served here; the push service
// can't be reached): keeps the alias and the stopped state the app sets, in memory.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static String alias;
    private static boolean stopped;

    /** The service can't be reached from here: there is nothing to connect to. */
    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    /** The alias set last, or null. */
    public static String getAlias(Context context, int sequence) {
        return alias;
    }

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
