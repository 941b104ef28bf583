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
import android.support.design.widget.TabLayout;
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
        long end = System.currentTimeMillis() + 15000;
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

    // ---- the device's photos and the results the system hands back (shop owner's screens)

    /** The device's gallery holds these pictures (as the camera or a download left them). */
    public static void photos(String... names) throws Exception {
        java.io.File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("DCIM");
        byte[] png = java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAEAAAABACAIAAAAlC+aJAAAAT0lEQVR42u3PQQkAAAgEsAtmJsObwAi+hcEKLFP9WgQEBAQEBAQEBAQEBAQE"
                + "BAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQEBAQELgvZHMF4WSFlQAAAAABJRU5ErkJggg==");
        Gallery.paths.clear();
        for (String name : names) {
            java.io.File file = new java.io.File(dir, name);
            java.nio.file.Files.write(file.toPath(), png);
            Gallery.paths.add(file.getPath());
        }
        Robolectric.buildContentProvider(Gallery.class).create("media");
    }

    /** The device's media store: the gallery's pictures, newest first. */
    public static class Gallery extends android.content.ContentProvider {
        static final List<String> paths = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[]{"_data"});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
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
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The screen started for a result has closed: the system hands its result to the one that asked. */
    public static void answer(Activity from, Activity started) throws Exception {
        waitFor(started::isFinishing);
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(request.intent, shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        waitFor(() -> true);
    }

    /** The system's picture picker (another app) answers the screen's request with the gallery's picture. */
    public static void galleryPick(Activity from, int picture) throws Exception {
        shadowOf(from).getNextStartedActivity();
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        if (!Intent.ACTION_GET_CONTENT.equals(request.intent.getAction())) {
            throw new AssertionError("asked for " + request.intent);
        }
        shadowOf(from).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(new java.io.File(Gallery.paths.get(picture)))));
        waitFor(() -> true);
    }

    /** The screen on top has closed: the one below comes back to the front. */
    public static void back(Activity below) throws Exception {
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(below);
        system.callActivityOnResume(below);
        waitFor(() -> true);
    }

    /** Time passes (the app's delayed work runs). */
    public static void later(int seconds) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        waitFor(() -> true);
    }
}
