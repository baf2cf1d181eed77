/*
 * Each child gets the pager's full width and is laid out at x = i × width, so scrollX alone
 * selects the screen, and the pager takes the tallest child's height. Once a drag is clearly
 * horizontal the pager takes the touches from its children and scrolls directly, clamped to the
 * first and last screen. On release, snapToScreen picks the target and hands the motion to the
 * Scroller, which computeScroll advances frame by frame.
 */
package com.meltatra.stockradars.View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Lays its children side by side, each as wide as the pager, and shows one at a time: a swipe or a
 * fling moves to the neighbouring screen, a short drag springs back. The listener hears the screen
 * number whenever the shown screen changes.
 */
public class HorizontalPager extends ViewGroup {

    public interface OnScreenSwitchListener {
        void onScreenSwitched(int screen);
    }

    // Fling speed, in dp per second, that switches screens even on a short drag.
    private static final int SNAP_VELOCITY_DP = 400;

    private final Scroller scroller;
    private final int touchSlop;
    private final int snapVelocity;
    /**
     * Created on the first touch event and recycled on up or cancel; null between gestures.
     */
    private VelocityTracker velocityTracker;
    private float downX;
    private float downY;
    private float lastMotionX;
    /**
     * True while the pager owns the gesture; returning it from onInterceptTouchEvent takes the
     * remaining events from the child.
     */
    private boolean dragging;
    private int currentScreen = 0;
    private OnScreenSwitchListener onScreenSwitchListener;

    public HorizontalPager(Context context) {
        this(context, null);
    }

    public HorizontalPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // At density 2.0 this is 800 pixels per second, matching the units of
        // computeCurrentVelocity(1000) below.
        snapVelocity = (int) (SNAP_VELOCITY_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setOnScreenSwitchListener(OnScreenSwitchListener onScreenSwitchListener) {
        this.onScreenSwitchListener = onScreenSwitchListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, child.getLayoutParams().height));
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(maxHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(i * width, 0, (i + 1) * width, child.getMeasuredHeight());
        }
        // Re-applying the scroll after layout keeps the current screen in place when the width
        // changes, as on rotation; while a snap is running, the Scroller is left to finish it.
        if (scroller.isFinished()) {
            scrollTo(currentScreen * width, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastMotionX = ev.getX();
                downY = ev.getY();
                // A touch that lands while a snap is still animating is claimed at once, so the
                // user can catch the moving page.
                dragging = !scroller.isFinished();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // Only a mostly horizontal move is taken from the children.
                if (dx > touchSlop && dx > dy) {
                    dragging = true;
                    lastMotionX = ev.getX();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastMotionX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                float x = ev.getX();
                int delta = (int) (lastMotionX - x);
                lastMotionX = x;
                // With three children 1000 px wide, scrolling is held between 0 and 2000.
                int maxScroll = Math.max(0, (getChildCount() - 1) * getWidth());
                int target = Math.max(0, Math.min(maxScroll, getScrollX() + delta));
                scrollTo(target, 0);
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000);
                float velocityX = velocityTracker.getXVelocity();
                int width = Math.max(1, getWidth());
                // A positive velocity is a rightward fling and goes back one screen, a negative
                // one goes forward; the screen checks stop a fling past either end.
                if (velocityX > snapVelocity && currentScreen > 0) {
                    snapToScreen(currentScreen - 1);
                } else if (velocityX < -snapVelocity && currentScreen < getChildCount() - 1) {
                    snapToScreen(currentScreen + 1);
                } else {
                    // Otherwise the nearest screen wins: scrollX 1300 at width 1000 gives (1300 +
                    // 500) / 1000 = 1, and scrollX 1600 gives 2. width is at least 1, so a pager
                    // with no width cannot divide by zero.
                    snapToScreen((getScrollX() + width / 2) / width);
                }
                recycleVelocityTracker();
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                snapToScreen(currentScreen);
                recycleVelocityTracker();
                dragging = false;
                break;
        }
        // Returning true keeps the rest of the gesture coming here even when no child took the
        // down event.
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void snapToScreen(int screen) {
        int target = Math.max(0, Math.min(screen, getChildCount() - 1));
        int dx = target * getWidth() - getScrollX();
        // The duration grows with distance but is capped: 300 px takes 400 ms, and a full 1000 px
        // screen takes 500 ms.
        scroller.startScroll(getScrollX(), 0, dx, 0, Math.min(500, Math.abs(dx) + 100));
        invalidate();
        // The listener fires when the snap starts, and only if the screen actually changes.
        if (target != currentScreen) {
            currentScreen = target;
            if (onScreenSwitchListener != null) {
                onScreenSwitchListener.onScreenSwitched(currentScreen);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Each frame moves to the Scroller's current position and asks for another draw until the
        // animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }
}
