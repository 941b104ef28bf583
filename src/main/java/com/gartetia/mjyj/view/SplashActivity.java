/*
 * Splash screen that asks for the app's runtime permissions when it is created and, once they are
 * granted, waits one second before opening MainActivity and closing itself. requestAppPermission
 * sends the request with code 200 through AndPermission, which shows a rationale dialog when
 * needed and reports back to listener. A denial closes the activity. The Timer created on success
 * is shared with onDestroy, which cancels it so the delayed jump does not fire after the screen is
 * gone.
 */
package com.gartetia.mjyj.view;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.gartetia.mjyj.MainActivity;
import com.gartetia.mjyj.base.BaseActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SplashActivity extends BaseActivity {

    private Timer timer;

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAppPermission();
    }

    private PermissionListener listener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, List<String> grantPermissions) {
            // Both callbacks check for 200, the code used in requestAppPermission, so results for
            // other requests are ignored.
            if (requestCode == 200) {
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // The TimerTask runs on the Timer's background thread, so starting the
                        // next activity is posted back to the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toMainActivity();
                            }
                        });
                    }
                }, 1000);
            }
        }

        @Override
        public void onFailed(int requestCode, List<String> deniedPermissions) {
            if (requestCode == 200) {
                finish();
            }
        }
    };

    private void validateLicense() {
    }

    private void toLicenseActivity() {
    }

    private void toMainActivity() {
        // finish removes the splash from the back stack, so Back from MainActivity does not return
        // here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void requestAppPermission() {
        // These arrays group Bluetooth with phone state and collect the network permissions; they
        // are passed alongside the library's predefined groups.
        String[] BLUETOOTH = {Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH, Manifest.permission.READ_PHONE_STATE};
        String[] WIFI = {Manifest.permission.INTERNET, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE};
        AndPermission.with(this).requestCode(200)
                .permission(Permission.STORAGE, Permission.LOCATION, Permission.CAMERA, BLUETOOTH, WIFI, Permission.MICROPHONE)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, final Rationale rationale) {
                        AndPermission.rationaleDialog(SplashActivity.this, rationale).show();
                    }
                }).callback(listener).start();
    }
}
