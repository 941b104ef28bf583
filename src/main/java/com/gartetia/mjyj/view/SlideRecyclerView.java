/*
 * Lets a row slide left to uncover its last child. A down event records where the touch began,
 * snaps any other open row shut and picks the row under the finger. A mostly sideways move past
 * the slop makes startSlide take over the gesture. onTouchEvent then drags the row's scrollX
 * within 0..menuWidth. On release the Scroller animates it to fully open or closed, frame by frame
 * through computeScroll.
 */
package com.gartetia.mjyj.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * List whose rows slide left to uncover their last child (the menu, e.g. a delete button laid out
 * past the right edge). A touch on another row closes the open one.
 */
public class SlideRecyclerView extends EmptyRecyclerView {
    private final int touchSlop;
    private final Scroller scroller;
    /**
     * The touched or still-open row; null when the row under the finger is not a ViewGroup with at
     * least two children.
     */
    private ViewGroup flingView;
    /**
     * The farthest scrollX a row may reach.
     */
    private int menuWidth;
    /**
     * lastX is the previous event's x, so each move scrolls by the delta only.
     */
    private float downX, downY, lastX;
    private boolean sliding;

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    public void closeMenu() {
        scroller.forceFinished(true);
        if (flingView != null) {
            flingView.scrollTo(0, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = e.getY();
                View row = findChildViewUnder(downX, downY);
                // A down on another row, or on no row (null), closes the open one at once, before
                // flingView is replaced.
                if (row != flingView) {
                    closeMenu();
                }
                // Stops a snap still running on the same row, so the new drag starts from its
                // current offset.
                scroller.forceFinished(true);
                flingView = row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1 ? (ViewGroup) row : null;
                menuWidth = flingView == null ? 0 : flingView.getChildAt(flingView.getChildCount() - 1).getWidth();
                break;
            case MotionEvent.ACTION_MOVE:
                // Returning true hands the rest of the gesture to onTouchEvent, and the child
                // receives ACTION_CANCEL.
                if (startSlide(e)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    /** A drag mostly sideways past the touch slop on a row with a menu slides that row. */
    private boolean startSlide(MotionEvent e) {
        float dx = Math.abs(e.getX() - downX);
        if (flingView != null && menuWidth > 0 && dx > touchSlop && dx > Math.abs(e.getY() - downY)) {
            sliding = true;
            lastX = e.getX();
        }
        return sliding;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Rows that take no clicks leave the gesture to this view without asking for interception.
        if (!sliding && (e.getAction() != MotionEvent.ACTION_MOVE || !startSlide(e))) {
            // Not a slide, so normal list scrolling and flinging apply.
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // With menuWidth 200, scrollX 50 and lastX 300, a move to x 240 gives 50 + 60 =
                // 110; dragging right past closed clamps to 0, and left past open clamps to 200.
                int to = (int) Math.max(0, Math.min(menuWidth, flingView.getScrollX() + lastX - e.getX()));
                flingView.scrollTo(to, 0);
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sliding = false;
                int sx = flingView.getScrollX();
                // With menuWidth 200, releasing at 110 (past half) scrolls +90 to open, and
                // releasing at 80 scrolls -80 to closed.
                scroller.startScroll(sx, 0, (sx > menuWidth / 2 ? menuWidth : 0) - sx, 0);
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame applies the Scroller's current x and invalidates again until the animation
        // ends.
        if (flingView != null && scroller.computeScrollOffset()) {
            flingView.scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
