package com.gartetia.mjyj.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.ui.login.LoginActivity;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Session and role checks, input validation and small screen helpers shared by the screens.
 */
public class Utils {

    /**
     * Opens the login screen when no one is logged in; true when someone is.
     */
    public static boolean isLogin(Context context) {
        if (!Constants.token.equals("")) {
            return true;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return false;
    }

    /**
     * Whether the logged-in user has the role ("1" consumer, "2" manicurist, "3" shop owner).
     */
    public static boolean isWho(String role) {
        return role.equals(Constants.status);
    }

    public static boolean identity(String role) {
        return isWho(role);
    }

    /**
     * Logs out: clears the session and the saved token, and opens the login screen, which leads
     * back to MainActivity.
     */
    public static void exit(Activity activity) {
        Constants.islogin = false;
        Constants.token = "";
        Constants.status = "";
        Constants.shop_id = "";
        Constants.artist_id = "";
        Constants.user_id = "";
        Constants.user_nickname = "";
        Constants.phone = "";
        Constants.is_bail = "";
        new ExampleHelper(activity, "mjyj_server").putValue("token", "");
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("k", "2");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Shares the title and link through the system share sheet.
     */
    public static void share(Activity activity, String title, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, title + "\n" + url);
        activity.startActivity(Intent.createChooser(intent, "分享到"));
    }

    public static boolean isMobileNO(String text) {
        return Pattern.matches("^1[3-9]\\d{9}$", text);
    }

    /**
     * 6 to 12 letters or digits.
     */
    public static boolean isPasswordNO(String text) {
        return Pattern.matches("^[A-Za-z0-9]{6,12}$", text);
    }

    public static boolean isEmail(String text) {
        return Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", text);
    }

    public static boolean isQQCorrect(String text) {
        return Pattern.matches("^[1-9]\\d{4,10}$", text);
    }

    /**
     * 15 digits, or 17 digits and a digit or X.
     */
    public static boolean isIdCard(String text) {
        return Pattern.matches("^(\\d{15}|\\d{17}[\\dXx])$", text);
    }

    /**
     * True when the text CONTAINS an emoji (callers reject on true).
     */
    public static boolean noContainsEmoji(String text) {
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (cp > 0xFFFF || (cp >= 0x2300 && cp <= 0x27BF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                    || (cp >= 0xFE00 && cp <= 0xFE0F) || cp == 0x200D) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    /**
     * A "加载中..." dialog with a spinner; the caller shows and dismisses it.
     */
    public static Dialog createLoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView message = new TextView(context);
        message.setText("加载中...");
        message.setPadding(padding / 2, 0, 0, 0);
        layout.addView(message);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * The gap in px between grid cells.
     */
    public static int IntervalWidth(Context context) {
        return dp(context, 5);
    }

    public static int getScreenHight(Activity activity) {
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Sets the window's alpha: below 1 dims it behind a popup, 1 restores it.
     */
    public static void darkenBackgroud(float alpha, Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(lp);
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * A readable file path for a picked image: the file itself, or a copy of a content Uri.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        Uri copy = UtilsImageProcess.convertUri(uri, context);
        return copy == null ? null : copy.getPath();
    }

    public static String getTwoDecimal(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    /**
     * The stored paths in an upload answer (a JSON array of strings); empty if it isn't one.
     */
    public static List<String> getPath(String response) {
        List<String> paths = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(response);
            for (int i = 0; i < array.length(); i++) {
                paths.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return paths;
    }

    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
