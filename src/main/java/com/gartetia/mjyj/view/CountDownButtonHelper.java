package com.gartetia.mjyj.view;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Counts down on a button (e.g. the SMS code button): disabled and showing the seconds left while
 * running, back to its default text and enabled when done.
 */
public class CountDownButtonHelper {
    private final Button button;
    private final String defaultText;
    private final CountDownTimer timer;
    private OnFinishListener listener;

    public CountDownButtonHelper(Button button, String defaultText, int max, int interval) {
        this.button = button;
        this.defaultText = defaultText;
        // The extra half interval lets the last tick show 1 before onFinish.
        timer = new CountDownTimer(max * 1000L + 500, interval * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                CountDownButtonHelper.this.button.setText((millisUntilFinished / 1000) + "秒");
            }

            @Override
            public void onFinish() {
                CountDownButtonHelper.this.button.setEnabled(true);
                CountDownButtonHelper.this.button.setText(CountDownButtonHelper.this.defaultText);
                if (listener != null) {
                    listener.finish();
                }
            }
        };
    }

    public void start() {
        button.setEnabled(false);
        timer.start();
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.listener = listener;
    }

    public interface OnFinishListener {
        void finish();
    }
}
