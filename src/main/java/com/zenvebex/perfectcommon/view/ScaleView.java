/*
 * Draws a triangular arrow on an image whose height tracks the weight on the current scale against
 * a target weight. While the view is shown it holds a native connection to the scale's
 * weight-changed signal, which calls onScaleChanged; hiding or detaching the view releases it.
 * setLevel reads the grams, maps them to a vertical position and redraws only when the reading
 * differs from the last one. onLayout and setTargetGrams recompute the pixels-per-gram factor and
 * force a fresh reading. An optional listener is told after each weight change.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.core;

public class ScaleView extends ImageView
{
    private float mTargetGrams = 0.0f;
    /**
     * A value of -1 marks the level as stale so the next setLevel recomputes and redraws;
     * visibility, layout and target changes reset it.
     */
    private float mLastLevel = -1.0f;
    private float mIndicatorPosition = 0.0f;
    private float mArrowHeight = 0.0f;
    private final Paint mPaint = new Paint();
    private final Path mPath = new Path();
    private boolean mStable = true;
    private OnScaleChangedListener mChangedListener;
    private float mPixelsPerGram = 0.0f;
    private float mScaleHeight = 0.0f;
    /**
     * Handle of the native signal connection; 0 means not connected, which lets
     * onVisibilityChanged connect again.
     */
    private long hScaleChanged = 0;

    private final int mStableColor;
    private final int mUnstableColor;

    public ScaleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        mPaint.setStyle(Paint.Style.FILL);

        mStableColor = ContextCompat.getColor(getContext(), R.color.portion_widget_arrow);
        mUnstableColor =
                ContextCompat.getColor(getContext(), R.color.portion_widget_arrow_unstable);

        float width = getResources().getDimension(R.dimen.portion_arrow_width);
        mArrowHeight = getResources().getDimension(R.dimen.portion_arrow_height);
        // A triangle with its base on x = 0, spanning arrowHeight and centered on y = 0, and its
        // tip arrowWidth to the right; onDraw offsets it so the base's center lands at
        // mIndicatorPosition.
        mPath.moveTo(0, mArrowHeight / 2.0f);
        mPath.lineTo(width, 0);
        mPath.lineTo(0, -mArrowHeight / 2.0f);
        mPath.close();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        hScaleChanged = core.disconnectSlot(hScaleChanged);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility)
    {
        super.onVisibilityChanged(changedView, visibility);
        if (!isInEditMode())
        {
            // Marks the level stale so the arrow is repositioned even if the weight has not
            // changed while hidden.
            mLastLevel = -1.0f;
            if (isShown())
            {
                // The handle check stops repeated visibility events from opening a second
                // connection.
                if (hScaleChanged == 0)
                {
                    hScaleChanged = core.connectScaleWeightChanged(this, "onScaleChanged",
                            PerfectCommon.scale);
                }
                setLevel();
            }
            else
            {
                // Hiding drops the connection, so no weight callbacks arrive while the view is not
                // shown.
                hScaleChanged = core.disconnectSlot(hScaleChanged);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        // The full height spans twice the target. For example, 400 px and a 200 g target give
        // 400 / (2 × 200) = 1 px/g, so 200 g sits 200 px from the top.
        mPixelsPerGram = mTargetGrams > 0.0f ? getMeasuredHeight() / (2 * mTargetGrams) : 0.0f;
        // Kept for setTargetGrams, which runs outside layout; before the first layout it is 0, so
        // the factor stays 0 until onLayout.
        mScaleHeight = getMeasuredHeight();
        mLastLevel = -1.0f;
        setLevel();
    }

    public void setTargetGrams(float targetGrams)
    {
        mTargetGrams = targetGrams;
        mPixelsPerGram = mTargetGrams > 0.0f ? mScaleHeight / (2 * mTargetGrams) : 0.0f;
        mLastLevel = -1.0f;
        setLevel();
    }

    public void setOnScaleChangedListener(OnScaleChangedListener listener)
    {
        mChangedListener = listener;
    }

    private void setLevel()
    {
        if (!isInEditMode())
        {
            float g = 0.0f;
            // When no scale is connected the reading counts as 0 g.
            if (PerfectCommon.scale.currentScale().is_connected())
            {
                g = PerfectCommon.scale.currentScale().currentGrams();
            }

            if (g != mLastLevel)
            {
                // Readings below -2 g switch the arrow to the unstable color: -3 g is unstable, -1
                // g is stable.
                mStable = g >= -2.0f;
                mLastLevel = g;
                // Measured up from the bottom: with 400 px at 1 px/g, 150 g gives 400 − 150 = 250
                // px; 500 g gives −100, raised to 0; −3 g gives 403, lowered to 400 minus half the
                // arrow height.
                mIndicatorPosition = mScaleHeight - (mPixelsPerGram * g);
                mIndicatorPosition = Math.max(0, mIndicatorPosition);
                mIndicatorPosition = Math.min(mScaleHeight - (mArrowHeight / 2.0f), mIndicatorPosition);
                invalidate();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        mPaint.setColor(mStable ? mStableColor : mUnstableColor);
        // The shared path is moved for this draw only and moved back afterwards, so its stored
        // form stays centered on y = 0.
        mPath.offset(0, mIndicatorPosition);
        Path drawPath = mPath;
        // on API 16, draw a copy of the offset path instead of the path itself
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.JELLY_BEAN)
        {
            drawPath = new Path();
            drawPath.addPath(mPath);
        }
        canvas.drawPath(drawPath, mPaint);
        mPath.offset(0, -mIndicatorPosition);
    }

    /**
     * The name must keep matching the "onScaleChanged" string passed to connectScaleWeightChanged,
     * or the native signal cannot reach it.
     */
    private void onScaleChanged()
    {
        setLevel();
        if (mChangedListener != null)
        {
            mChangedListener.onScaleChanged();
        }
    }

    public interface OnScaleChangedListener
    {
        void onScaleChanged();
    }
}
