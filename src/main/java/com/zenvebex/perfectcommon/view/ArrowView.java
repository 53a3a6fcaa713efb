/*
 * Builds a block arrow pointing up from the view's measured size and paints it twice, first filled
 * with a colour resource and then outlined with a white stroke whose width comes from a dimension
 * resource. The path is rebuilt on every draw, so the arrow follows any size change.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.zenvebex.perfectcommon.R;

// Draws an upward-pointing arrow, filled and outlined in white.
public class ArrowView extends View {
    private final Paint mFillPaint = new Paint();
    private final Paint mStrokePaint = new Paint();
    private final Path mPath = new Path();

    public ArrowView(Context context) {
        super(context);
        // Clears the will-not-draw flag so that onDraw is called for this view.
        setWillNotDraw(false);
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(ContextCompat.getColor(context,
                R.color.overlay_arrow_color));
        mStrokePaint.setAntiAlias(true);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setColor(0xffffffff);
        mStrokePaint.setStrokeWidth(getResources().getDimension(
                R.dimen.overlay_arrow_stroke_width));
    }

    @Override
    public void onDraw(Canvas canvas) {
        float w = getMeasuredWidth();
        float h = getMeasuredHeight();
        // The head spans the full width and is half the width tall, and the shaft is half the
        // width wide. For example, with w=40 and h=100, s=10 and c=20: the shaft runs from x=10 to
        // x=30 between y=100 and y=20, and the head joins (0,20), (20,0) and (40,20).
        float s = w / 4.0f;
        float c = w / 2.0f;
        mPath.reset();
        mPath.moveTo(s, h);
        mPath.lineTo(s, c);
        mPath.lineTo(0, c);
        mPath.lineTo(c, 0);
        mPath.lineTo(w, c);
        mPath.lineTo(w - s, c);
        mPath.lineTo(w - s, h);
        mPath.close();
        canvas.drawPath(mPath, mFillPaint);
        canvas.drawPath(mPath, mStrokePaint);
    }
}
