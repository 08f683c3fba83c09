// Stand-in for the swipe-layout library's SwipeLayout (ru.rambler.libs.swipe_layout). A
// FrameLayout whose surface child (the last child without a horizontal layout_gravity; the
// children with start/end gravity are the backgrounds it uncovers) follows a horizontal finger
// drag. OnSwipeListener: onBeginSwipe(layout, leftSwipe) when a drag begins,
// onSwipeClampReached(layout, leftSwipe) when it is released past a third of the width; leftSwipe
// is true when the finger moved left. Shorter drags slide back.
package ru.rambler.libs.swipe_layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Tracks one gesture in downX, downY and dragging, which onInterceptTouchEvent and onTouchEvent
 * both reset on ACTION_DOWN and both pass to startDrag, so a drag begun during interception
 * carries into onTouchEvent; once a move passes the touch slop and is more horizontal than
 * vertical, the parent is told not to intercept and the surface's translationX follows the finger
 * until release, and with swipe disabled neither method claims any event.
 */
public class SwipeLayout extends FrameLayout {

    /** The sticky-edge callbacks are never called here. */
    public interface OnSwipeListener {
        void onLeftStickyEdge(SwipeLayout layout, boolean leftSwipe);

        void onRightStickyEdge(SwipeLayout layout, boolean leftSwipe);

        void onSwipeClampReached(SwipeLayout layout, boolean leftSwipe);

        void onBeginSwipe(SwipeLayout layout, boolean leftSwipe);
    }

    private OnSwipeListener listener;
    private boolean swipeEnabled = true;
    private float downX, downY;
    private boolean dragging;
    private final int touchSlop;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    /** Puts the surface back at once. */
    public void reset() {
        View surface = surface();
        if (surface != null) {
            surface.animate().cancel();
            surface.setTranslationX(0);
        }
    }

    /** Slides the surface back. */
    public void animateReset() {
        View surface = surface();
        if (surface != null) surface.animate().translationX(0).setDuration(200);
    }

    private View surface() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
            int horizontal = gravity == -1 ? 0 : Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (horizontal != Gravity.LEFT && horizontal != Gravity.RIGHT) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnabled) return false;
        View surface = surface();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev) && surface != null) surface.setTranslationX(ev.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float dx = ev.getX() - downX;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > getWidth() / 3f) {
                        if (surface != null) surface.setTranslationX(dx < 0 ? -getWidth() : getWidth());
                        if (listener != null) listener.onSwipeClampReached(this, dx < 0);
                    } else {
                        animateReset();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    private boolean startDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        if (!dragging && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
            if (listener != null) listener.onBeginSwipe(this, dx < 0);
        }
        return dragging;
    }
}
