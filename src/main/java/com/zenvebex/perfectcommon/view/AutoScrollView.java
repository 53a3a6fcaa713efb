package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.zenvebex.perfectcommon.general.Util;

/**
 * Subclass of ScrollView which provides an OnScrollListener callback, and whose
 * contents can be made to automatically scroll to show a specified view located
 * within the ScrollView.
 */
public class AutoScrollView extends ScrollView {

    private View mScrollTo = null;
    private float mPosition = 0.0f;
    private boolean mSmooth = true;
    private OnScrollListener mScrollListener;
    private Rect mRect = new Rect();

    /**
     * {@inheritDoc}
     *
     * @param context the context
     * @param attrs the attributes
     */
    public AutoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set the {@link OnScrollListener}.
     * @param l the listener
     */
    public void setOnScrollListener(OnScrollListener l) {
        mScrollListener = l;
    }

    /**
     * Scroll to a given descendant view on the next layout.
     *
     * @param scrollTo the descendant view, or null to cancel
     * @param pos if 0, scroll just enough to show the view, if > 0 (from
     *            0 to 1.0), position the view vertically at proportional
     *            position pos from the top of the scroll view.
     */
    public void setScrollOnLayout(View scrollTo, float pos) {
        mScrollTo = scrollTo;
        mPosition = pos;
    }

    /**
     * If the view being scrolled to will be off screen to start with,
     * scroll smoothly or instantly.
     *
     * @param smooth absent other geometric considerations, scroll smoothly to
     *               the new position if smooth, or scroll instantly if not.
     */
    public void setSmoothScroll(boolean smooth) {
        mSmooth = smooth;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only do something if we're being shown, and if mScrollTo has been
        // set with setScrollOnLayout, and if it's a descendant of this view.
        if (!isShown() || mScrollTo == null || !isDescendant(mScrollTo)) {
            return;
        }

        // If the scroll-to-view is invisible, use the top of its first
        // visible ancestor.
        mScrollTo = Util.firstVisibleView(mScrollTo);

        // Raw position of view's top Y relative to the top of the scroll window.
        mRect.set(0, 0, mScrollTo.getWidth(), mScrollTo.getHeight() );
        // Converts to this view's content coordinates, so mRect can be compared directly with the
        // scroll offset.
        offsetDescendantRectToMyCoords(mScrollTo, mRect);

        // current center of the view.
        int scrollPos, center = mRect.top + mScrollTo.getHeight() / 2;

        // Centres the target at fraction mPosition of the window height. For height 1000, pos 0.25
        // and centre 3000, scrollPos is 2750, which puts the centre 250 px below the top.
        if (mPosition > 0) {
            scrollPos = center - (int)(mPosition * getHeight());
        } else {
            scrollPos = getScrollY();
        }

        // Clamps so the target's edge is visible. When the target is taller than the window and
        // its top is already showing, its bottom is aligned instead and the top may scroll off.
        if (mRect.top < scrollPos) {
            // object's top is off the top of the window
            scrollPos = mRect.top;
        } else if (mRect.bottom > scrollPos + getHeight()) {
            // object's bottom is off the bottom; show the bottom instead of
            // the top.
            scrollPos = mRect.bottom - getHeight();
        }

        if (mSmooth) {
            smoothScrollTo(0, scrollPos);
        } else {
            scrollTo(0, scrollPos);
        }

        // Clears the request so it applies once. Smooth scrolling reverts to the default.
        mScrollTo = null;
        mPosition = 0;
        mSmooth = true;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null) {
            mScrollListener.onScroll(this, l, t, oldl, oldt);
        }
    }

    /**
     * Walks the parent chain. A detached view, or this view itself, gives false.
     */
    private boolean isDescendant(View v) {
        ViewParent p = v.getParent();

        while (p != null) {
            if (p == this) {
                return true;
            }
            p = p.getParent();
        }
        return false;
    }

    /**
     * Interface definition for a callback to be invoked when the scroll
     * position of a view changes.
     *
     */
    public static interface OnScrollListener {
        /**
         * Called when the scroll position of a view changes.
         *
         * @param v The view whose scroll position has changed.
         * @param scrollX Current horizontal scroll origin.
         * @param scrollY Current vertical scroll origin.
         * @param oldScrollX Previous horizontal scroll origin.
         * @param oldScrollY Previous vertical scroll origin.
         */
        public void onScroll(AutoScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }
}
