/*
 * Lets the user pick a color from the bitmap this ImageView shows. Once a touch is held past the
 * long-press timeout, a crosshair follows the finger. onColorChanged fires on down and move
 * events, and onColorPicked fires on up or outside events, after which the crosshair is cleared.
 * Touches act on the bitmap only when it was set through setImageBitmap, which stores it for pixel
 * lookup.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * Colour picker
 *
 */
public class ColorPickerView extends ImageView {
    private Bitmap mBitmap = null;
    private Paint mPaint = new Paint(Color.BLACK);
    private OnColorPickedListener mListener;
    /**
     * -1 means no crosshair; onDraw skips any coordinate outside the view.
     */
    private float crossX = -1, crossY = -1;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(0);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        super.setImageBitmap(bm);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean rc = true;
        int action;

        // With no bitmap, the ImageView's result is returned; shorter touches are still passed to
        // the ImageView, but the method then returns true.
        if(mBitmap == null)
            rc = super.onTouchEvent(event);
        else if(event.getEventTime() - event.getDownTime() < ViewConfiguration.getLongPressTimeout())
            super.onTouchEvent(event);
        else {
            action = event.getActionMasked();
            crossX = event.getX();
            crossY = event.getY();

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if(mListener != null)
                        mListener.onColorChanged(getColor());
                    invalidate();
                    break;
                case MotionEvent.ACTION_OUTSIDE:
                case MotionEvent.ACTION_UP:
                    if(mListener != null)
                        mListener.onColorPicked(getColor());
                    crossX = crossY = -1;
                    invalidate();
                    break;
            }
        }

        return rc;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draw crosshair lines
        if(crossX >= 0 && crossX < getWidth())
            canvas.drawLine(crossX, 0, crossX, getHeight(), mPaint);

        if(crossY >= 0 && crossY < getHeight())
            canvas.drawLine(0, crossY, getWidth(), crossY, mPaint);
    }

    public void setOnColorPickedListener(OnColorPickedListener li) {
        mListener = li;
    }

    private int getColor() {
        int color = Color.TRANSPARENT, x, y, bmap_h, bmap_w;
        // View coordinates are mapped back through the inverted image matrix and then scaled by
        // 1/density. With density 2, a point mapped to 200,100 reads pixel 100,50; a point outside
        // the bitmap returns TRANSPARENT.
        float factor = 1.0f/getResources().getDisplayMetrics().density;

        if(mBitmap != null) {
            bmap_w = mBitmap.getWidth();
            bmap_h = mBitmap.getHeight();
            float[] pt = new float[]{ crossX, crossY };
            Matrix m = new Matrix();

            getImageMatrix().invert(m);
            m.postScale(factor, factor);
            m.mapPoints(pt);
            x = (int) pt[0];
            y = (int) pt[1];

            if (x >= 0 && x < bmap_w && y >= 0 && y < bmap_h)
                color = mBitmap.getPixel(x, y);
        }

        return color;
    }

    public interface OnColorPickedListener {
        void onColorChanged(int col);
        void onColorPicked(int col);
    }
}
