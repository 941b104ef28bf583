// Stand-in for zxingscanner 2.x's ScannerView (com.mylhyl:zxingscanner, not served here). The
// camera is a device that can't be had here: this view draws the empty scan frame and a note, and
// never reports a scan; the screen's typed-code path does the job.
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScannerView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int frameTopMargin;
    private boolean resumed;
    private OnScannerCompletionListener listener;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        setWillNotDraw(false);
        setBackgroundColor(0xFF222222);
    }

    /** Top margin of the scan frame, in dp. */
    public void setLaserFrameTopMargin(int dp) {
        frameTopMargin = dp;
        invalidate();
    }

    /** Kept, and never called: there is no camera to scan with. */
    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    public void onResume() {
        resumed = true;
        invalidate();
    }

    public void onPause() {
        resumed = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight()) * 0.6f;
        float left = (getWidth() - side) / 2;
        float top = frameTopMargin * density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(resumed ? 0xFF2FB36F : 0xFF888888);
        canvas.drawRect(left, top, left + side, top + side, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("相机不可用，请手动输入二维码", getWidth() / 2f, top + side + 30 * density, paint);
    }
}
