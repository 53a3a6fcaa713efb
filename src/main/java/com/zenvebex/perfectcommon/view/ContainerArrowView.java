package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * This class draws a set of arrows between views inside a container view.
 *
 */
public class ContainerArrowView extends View {
	private Paint mPaint = new Paint();
	private Path mPath = new Path();
	private ArrayList<Arrow> mArrows = new ArrayList<Arrow>();
	private HashMap<View, Integer> numArrowsInView = new HashMap<View, Integer>();
	private HashMap<View, Integer> currentArrowForView = new HashMap<View, Integer>();
	private ViewGroup mRoot;
	private Rect startRect = new Rect(), endRect = new Rect();
	private float aWidth, aHeight, vOffset;

	public ContainerArrowView(Context context, AttributeSet attrs) {
		super(context,attrs);
		setWillNotDraw(false);
		mPaint.setAntiAlias(true);
		mPaint.setDither(true);
		mPaint.setStyle(Style.STROKE);
		mPaint.setStrokeWidth(getResources().getDimension(R.dimen.step_border_width));
		
		aWidth = getResources().getDimension(R.dimen.arrow_width);
		aHeight = getResources().getDimension(R.dimen.arrow_height);
	}	
	
	/**
	 * Add an arrow from one view to another
	 */
	public void addArrow(View startView, View endView, int color) {
		mArrows.add(new Arrow(startView, endView, color));
	}
	
	public void clearArrows() {
		mArrows.clear();
	}
	
	// Utility function to return absolute coordinates of a view
	private void getRect(View v, Rect out) {
		out.set(0,0,v.getWidth(), v.getHeight());
		mRoot.offsetDescendantRectToMyCoords(v, out);
		mRoot.offsetRectIntoDescendantCoords(this, out);
	}
	
	/**
	 * Utility function to increment and return the value of a map (used as counters)
	 * @return Previous value in map (default is 0)
	 */
	private int incViewMap(Map<View,Integer> m, View key) {
		Integer v = m.get(key);
		
		if(v == null)
			v = 0;
		
		m.put(key, v + 1);
		return v;
	}
	
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		
		if(mRoot == null)
			mRoot = (ViewGroup) this.getParent();
		
		if(changed) {
			// Get the top coordinate of this view in parent coordinate space
			getRect(this, startRect);
			vOffset = startRect.top;
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Reset internal counters
		numArrowsInView.clear();
		currentArrowForView.clear();

		// Make sure they are all visible, and compute some stats for the algorithm below
		for(Arrow a : mArrows) {
			a.visibleStart = Util.firstVisibleView(a.startView);
			a.visibleEnd = Util.firstVisibleView(a.endView);

			// Arrow ends are counted per view, including arrows skipped below, so each end
			// reserves a slot.
			incViewMap(numArrowsInView, a.visibleStart);
			incViewMap(numArrowsInView, a.visibleEnd);
			// Counters start at 1, so the first arrow at a view takes slot 1.
			currentArrowForView.put(a.visibleStart, 1);
			currentArrowForView.put(a.visibleEnd, 1);
		}
		
		final float offset = mPaint.getStrokeWidth()/2;
		// Each arrow gets its own vertical run in the width left of the head. With width 100,
		// stroke 2, head 8 and 3 arrows, the spacing is 30, so runs sit at 1, 31 and 61.
		final float lineOffset = ( getWidth()-mPaint.getStrokeWidth() - aWidth ) / mArrows.size();
		float o;
		int numOffset = 0;
		float sh, eh, startPct, endPct, w;
		
		for(Arrow a : mArrows) {
			mPaint.setStyle(Style.STROKE);
			mPaint.setColor(a.color);
			mPaint.setAlpha(255);
			
			if(a.visibleStart == null || a.visibleEnd==null || a.visibleStart==a.visibleEnd)
				continue; // Bad arrow
			
			// Convert views to absolute coordinates
			getRect(a.visibleStart, startRect);
			getRect(a.visibleEnd, endRect);

			// Get offset percentages
			startPct = (1f/(numArrowsInView.get(a.visibleStart)+1)) * incViewMap(currentArrowForView, a.visibleStart);
			endPct = (1f/(numArrowsInView.get(a.visibleEnd)+1)) * incViewMap(currentArrowForView, a.visibleEnd);
			
			w = getMeasuredWidth(); // To avoid multiple calls
			// numOffset advances only for drawn arrows, so a skipped arrow leaves no gap.
			o = offset + numOffset++ * lineOffset;
			sh = startRect.top + Math.round((startRect.height() * (1f-startPct))) - vOffset;
			eh = endRect.top + Math.round((endRect.height() * (1f-endPct))) - vOffset;

			// Lines
			mPath.reset();
			// The path runs from the right edge at the start height, left to its column, along
			// to the end height, then right to the base of the head.
			mPath.moveTo(w, sh);
			mPath.lineTo(o,sh);
			mPath.lineTo(o, eh);
			mPath.lineTo(w - aWidth, eh);
			canvas.drawPath(mPath, mPaint);
			
			// Arrow head
			mPaint.setStyle(Style.FILL);
			mPath.reset();
			// The head is a triangle with its tip on the right edge, extending aHeight above
			// and below the end line.
			mPath.moveTo(w - aWidth, eh - aHeight);
			mPath.lineTo(w,eh);
			mPath.lineTo(w - aWidth, eh + aHeight);
			mPath.close();
			canvas.drawPath(mPath, mPaint);
		}
		
	}

	/**
	 * Data structure to define what arrows to draw
	 *
	 */
	private class Arrow {
		private View startView, endView, visibleStart, visibleEnd;
		private int color;

		Arrow(View start, View end, int arrowColor) {
			startView = start;
			endView = end;
			color = arrowColor;
		}
		
	}
}
