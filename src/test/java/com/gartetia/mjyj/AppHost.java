package com.gartetia.mjyj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.example.http.HttpUtils;
import com.gartetia.mjyj.app.Constants;
import com.gartetia.mjyj.ui.login.LoginActivity;
import com.gartetia.mjyj.ui.login.RegisterActivity;

import com.gartetia.mjyj.view.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.BackendStub;

/**
 * The host's part for tests and the start command: the backend stand-in, the permissions a
 * person grants, waiting for the app's background work, following the screens it starts.
 */
public final class AppHost {

    private static Object installed;
    private static Object album;

    private AppHost() {
    }

    /** Starts the backend stand-in and grants every permission the manifest asks for. */
    public static void start() throws Exception {
        BackendStub.start();
        // The last test's requests still under way answer now, not into this one.
        okhttp3.Dispatcher calls = HttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 250 && calls.runningCallsCount() > 0; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(50);
        if (installed != RuntimeEnvironment.getApplication()) {
            // A new test is a new install, against a backend back at its seed.
            installed = RuntimeEnvironment.getApplication();
            BackendStub.reset();
        }
        try {
            shadowOf(Looper.getMainLooper()).idle();
        } catch (RuntimeException lateAnswerToAClosedScreen) {
            // the screens of the last test are gone
        }
        // A new process: nobody is logged in.
        Constants.islogin = false;
        Constants.token = "";
        Constants.status = "";
        Constants.is_bail = "";
        Constants.shop_id = "";
        Constants.artist_id = "";
        Constants.user_id = "";
        Constants.user_nickname = "";
        Constants.phone = "";
        Constants.getLatitude = "";
        Constants.getLongitude = "";
        Constants.local_city = "";
        Constants.area_code = "";
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
                RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(info.requestedPermissions);
    }

    /** The device's location service turns on and has a fix here (before or after the app asks). */
    public static void locate(double latitude, double longitude) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(fix);
    }

    /** Runs the main thread's tasks until the condition holds (the app's requests run on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }

    /** Waits for the activity to start another one, and starts that one as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        final Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        if (!expected.getName().equals(intent[0].getComponent().getClassName())) {
            throw new AssertionError("started " + intent[0].getComponent().getClassName());
        }
        return Robolectric.buildActivity(expected, intent[0]).setup().get();
    }

    /** From the launcher: the splash screen, its timer, then the main screen it opens. */
    public static MainActivity launch() throws Exception {
        start();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash, MainActivity.class);
    }

    /** Selects a bottom tab of the main screen, as a tap on it does. */
    public static void tab(MainActivity main, int index) throws Exception {
        ((TabLayout) main.findViewById(R.id.main_tablayout)).getTabAt(index).select();
        waitFor(() -> true);
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Types into an edit text of the screen. */
    public static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Taps a view of the screen and lets the main thread run. */
    public static void tap(Activity screen, int id) throws Exception {
        tap(screen.findViewById(id));
    }

    public static void tap(View view) throws Exception {
        // The app ignores a second tap within a second (PerfectClickListener).
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        waitFor(() -> true);
    }

    /** From the main screen, logged out: the last tab opens the login screen, where a person logs in. */
    public static LoginActivity logIn(MainActivity main, String phone, String password) throws Exception {
        tab(main, 4);
        return logIn(main, next(main, LoginActivity.class), phone, password);
    }

    /** On the login screen that the main screen opened: logs in and hands the result back. */
    public static LoginActivity logIn(MainActivity main, LoginActivity login, String phone, String password) throws Exception {
        type(login, R.id.sjhm_et, phone);
        type(login, R.id.password_et, password);
        tap(login, R.id.login_btn);
        waitFor(login::isFinishing);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(request == null ? new Intent(main, LoginActivity.class) : request.intent,
                shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        waitFor(() -> true);
        return login;
    }

    /** A request to the backend stand-in from outside the app (another device, the payment service). */
    public static String post(String path) throws Exception {
        return request("POST", path);
    }

    /** A page or file as the stand-in serves it (a path, or a whole address). */
    public static String get(String path) throws Exception {
        return request("GET", path);
    }

    private static String request(String method, String path) throws Exception {
        String url = path.startsWith("http") ? path : BackendStub.BASE + path;
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        c.setRequestMethod(method);
        try (java.util.Scanner in = new java.util.Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return in.hasNext() ? in.next() : "";
        }
    }

    /** On the login screen: 注册, then the form with the captcha from the backend's log. */
    public static void register(LoginActivity login, String phone, String password) throws Exception {
        tap(login, R.id.regist_tv);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.sjhm_et, phone);
        type(register, R.id.yzm_et, captchaFor(phone, () -> {
            tap(register, R.id.getcode_btn);
            toast("验证码已发送");
            return true;
        }));
        type(register, R.id.password_et, password);
        tap(register, R.id.agree_ll);
        tap(register, R.id.register_btn);
        toast("注册成功");
        waitFor(register::isFinishing);
    }

    /** Waits until a toast with the text has been shown. */
    public static void toast(String text) throws Exception {
        waitFor(() -> ShadowToast.showedToast(text));
        ShadowToast.reset();
    }

    /** The main screen's own publish button (the feed's page has a button with the same id). */
    public static View pushButton(MainActivity main) {
        ViewGroup root = (ViewGroup) main.findViewById(R.id.main_tablayout).getParent();
        for (int i = 0; i < root.getChildCount(); i++) {
            if (root.getChildAt(i).getId() == R.id.push_iv) {
                return root.getChildAt(i);
            }
        }
        throw new AssertionError("no publish button");
    }

    /** Runs the action while reading the backend's log, as a person reads an SMS, for the captcha. */
    public static String captchaFor(String phone, Callable<Boolean> sendAndWait) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            sendAndWait.call();
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("captcha for " + phone + ": (\\d+)").matcher(log.toString("UTF-8"));
        if (!m.find()) {
            throw new AssertionError("no captcha in the log: " + log);
        }
        return m.group(1);
    }

    /** The texts a person sees on the screen, in order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    // ---- other parties on their own phones (P7-P9): a manicurist answering, a customer paying

    /** Another person logs in on their own phone and makes one call to the backend; its answer. */
    public static com.google.gson.JsonObject elsewhere(String phone, String api, String query) throws Exception {
        String token = new com.google.gson.JsonParser().parse(post("/admin/api/loginAPI?user_phone=" + phone + "&user_pwd=123456"))
                .getAsJsonObject().getAsJsonObject("data").get("user_token").getAsString();
        return new com.google.gson.JsonParser().parse(post("/admin/api/" + api + "?token=" + token + "&" + query)).getAsJsonObject();
    }

    /** A manicurist answers a shop's pending invitation on her phone ("0" accepts, "1" declines); false when none waits. */
    public static boolean answerInvitation(String phone, String replay) throws Exception {
        for (com.google.gson.JsonElement m : elsewhere(phone, "takeAllMyMessagesAPI", "page=1&page_size=50")
                .getAsJsonObject("data").getAsJsonArray("data")) {
            com.google.gson.JsonObject x = m.getAsJsonObject();
            if (x.get("message_type").getAsInt() == 4 && x.get("result").getAsInt() == 1) {
                elsewhere(phone, "artistReplyInvAPI", "msg_id=" + x.get("msg_id").getAsString() + "&replay=" + replay);
                return true;
            }
        }
        return false;
    }

    /** A customer orders a service on their phone and the payment service's notice marks it paid. */
    public static void paidOrder(String phone, String shopId, String serviceId, String price) throws Exception {
        String sn = elsewhere(phone, "userBuyServiceAPI", "shop_id=" + shopId + "&service_id=" + serviceId + "&order_count=1&order_price="
                + price + "&activity_type=0").getAsJsonObject("data").get("order_sn").getAsString();
        post("/admin/api/alipayNotify?out_trade_no=" + sn + "&trade_status=TRADE_SUCCESS");
    }

    /** In the image picker a screen opened, the person picks photos the device holds (files made here). */
    public static void pickPhotos(Activity screen, String... names) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            java.io.File file = picture(screen.getCacheDir(), name, 0xF2B8C6);
            paths.add(file.getPath());
        }
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(me.nereo.multi_image_selector.MultiImageSelectorActivity.EXTRA_RESULT, paths));
        waitFor(() -> true);
    }

    /** The operator answers (pass 1 or -1) every review of the kind that the action's submissions ask for in the backend's log. */
    public static void review(String kind, int pass, Callable<Boolean> submit) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true, "UTF-8"));
        try {
            submit.call();
        } finally {
            System.setOut(out);
        }
        Matcher m = Pattern.compile("\\[stub\\] " + kind + " (\\d+) ").matcher(log.toString("UTF-8"));
        while (m.find()) {
            post("/admin/review?kind=" + kind + "&id=" + m.group(1) + "&pass=" + pass);
        }
    }

    // ---- The device's album and the apps that answer a request for a result (U jobs)

    /** A picture as the camera saves it: a small PNG of one colour, in real PNG bytes (the crop screen decodes it). */
    private static java.io.File picture(java.io.File dir, String name, int rgb) throws Exception {
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, name);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(120, 90, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 120; x++) {
            for (int y = 0; y < 90; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        javax.imageio.ImageIO.write(image, "png", file);
        return file;
    }

    /** A photo the camera saved on the device: a PNG in its pictures folder, newest first in the album. */
    public static String photo(String name, int rgb) throws Exception {
        java.io.File file = picture(RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM"), name + ".png", rgb);
        if (album != RuntimeEnvironment.getApplication()) {
            // a new install's device: an album of its own
            album = RuntimeEnvironment.getApplication();
            Gallery.photos = new ArrayList<>();
        }
        Gallery.photos.add(file.getPath());
        Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
        return file.getPath();
    }

    /** The screen the app started for a result answers, as the system hands the answer back. */
    public static void answer(Activity caller, int resultCode, Intent data) throws Exception {
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(request.intent, resultCode, data);
        waitFor(() -> true);
    }

    /** Starts, as the system does, the screen the caller started for a result. */
    public static <T extends Activity> T nextForResult(Activity caller, Class<T> expected) throws Exception {
        final ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (request[0] = shadowOf(caller).peekNextStartedActivityForResult()) != null);
        if (!expected.getName().equals(request[0].intent.getComponent().getClassName())) {
            throw new AssertionError("started " + request[0].intent.getComponent());
        }
        return Robolectric.buildActivity(expected, request[0].intent).setup().get();
    }

    /** The called screen has finished: the system hands its result back to the caller. */
    public static void returnResult(Activity caller, Activity called) throws Exception {
        waitFor(called::isFinishing);
        answer(caller, shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
    }

    /** The device's location service is switched off. */
    public static void locationOff() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(false);
    }

    /** The device's gallery holds this many new pictures, for the next look into it. */
    public static void gallery(int count) throws Exception {
        String[] names = new String[count];
        for (int i = 0; i < count; i++) {
            names[i] = "IMG_" + System.nanoTime() + ".png";
        }
        photos(names);
    }

    // ---- the device's photos and the results the system hands back (shop owner's screens)

    /** The device's gallery holds these pictures (as the camera or a download left them). */
    public static void photos(String... names) throws Exception {
        Gallery.photos = new ArrayList<>();
        for (String name : names) {
            Gallery.photos.add(0, picture(RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM"), name, 0xF2B8C6).getPath());
        }
        Robolectric.setupContentProvider(Gallery.class, android.provider.MediaStore.AUTHORITY);
    }

    /** The device's media store, as far as its pictures go. */
    public static class Gallery extends android.content.ContentProvider {
        static List<String> photos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] columns, String where, String[] args, String order) {
            android.database.MatrixCursor rows = new android.database.MatrixCursor(new String[]{android.provider.MediaStore.Images.Media.DATA});
            for (int i = photos.size() - 1; i >= 0; i--) {
                rows.addRow(new Object[]{photos.get(i)});
            }
            return rows;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return "image/png";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String where, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String where, String[] args) {
            return 0;
        }
    }

    /** The system's picture picker (another app) answers the screen's request with the gallery's picture. */
    public static void galleryPick(Activity from, int picture) throws Exception {
        shadowOf(from).getNextStartedActivity();
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        if (!Intent.ACTION_GET_CONTENT.equals(request.intent.getAction())) {
            throw new AssertionError("asked for " + request.intent);
        }
        shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(new java.io.File(Gallery.photos.get(Gallery.photos.size() - 1 - picture)))));
        waitFor(() -> true);
    }

    /** The screen on top has closed: the one below comes back to the front. */
    public static void back(Activity below) throws Exception {
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(below);
        system.callActivityOnResume(below);
        waitFor(() -> true);
    }

    /** Until the app's requests have all been answered. */
    public static void settle() throws Exception {
        okhttp3.Dispatcher calls = HttpUtils.getInstance().getOkHttpClient().dispatcher();
        // The app hands a request to the network thread a moment after asking: no call for a while.
        int[] quiet = {0};
        waitFor(() -> (quiet[0] = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet[0] + 1 : 0) >= 10);
    }

    /** A finger drags the view down (dy > 0) or up. */
    public static void drag(View view, int dy) throws Exception {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, 400 + dy * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 400 + dy, 0));
        waitFor(() -> true);
    }

    /** A finger scrolls the list to its bottom and pulls it up there; the next page it asks for is answered. */
    public static void pullUp(View refreshLayout, View list) throws Exception {
        waitFor(() -> {
            if (list instanceof RecyclerView) {
                ((RecyclerView) list).scrollToPosition(((RecyclerView) list).getAdapter().getItemCount() - 1);
            } else {
                list.scrollTo(0, 100000);
            }
            return !list.canScrollVertically(1);
        });
        drag(refreshLayout, -400);
        later(2);
        settle();
    }

    /** Time passes (the app's delayed work runs). */
    public static void later(int seconds) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        waitFor(() -> true);
    }
}
