package com.zenvebex.perfectcommon.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

/**
 * Draws MainActivity's onboarding overlays for the ShowcaseView library: the screen is dimmed in
 * the style's background colour, with a clear window cut around each given view so all of them
 * stand out at once, not just the library's single target. With no views, a circle is cut around
 * the showcase target. The library only asks for a showcase when the overlay has a target, so an
 * overlay built without one is just dimmed.
 *
 * The library's interface has this class's name; MainActivity reaches this class because it is in
 * the same package and MainActivity does not import the interface.
 */
public class ShowcaseDrawer implements com.github.amlcurran.showcaseview.ShowcaseDrawer {

	private static final float RADIUS_DP = 48;
	private static final float PADDING_DP = 8;

	/**
	 * Nulls are allowed and skipped. The first non-null view is the one MainActivity makes the
	 * showcase target.
	 */
	private final View[] views;
	private final float radius;
	private final float padding;
	private final Paint eraserPaint = new Paint();
	private final Paint basicPaint = new Paint();
	private int backgroundColour;

	public ShowcaseDrawer(Context context, View... views) {
		this.views = views;
		float density = context.getResources().getDisplayMetrics().density;
		radius = RADIUS_DP * density;
		padding = PADDING_DP * density;
		eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		eraserPaint.setAntiAlias(true);
	}

	@Override
	public void setShowcaseColour(int color) {
		// The windows are plain cut-outs with no ring, so there is nothing to colour.
	}

	/**
	 * x and y are the target's centre in the overlay's coordinates. The other views are placed by
	 * the same offset between window and overlay coordinates.
	 */
	@Override
	public void drawShowcase(Bitmap buffer, float x, float y, float scaleMultiplier) {
		Canvas canvas = new Canvas(buffer);
		View target = firstView();
		if (target == null) {
			canvas.drawCircle(x, y, radius * scaleMultiplier, eraserPaint);
			return;
		}

		int[] location = new int[2];
		// The library takes the target's centre the same way: window position plus half the size.
		target.getLocationInWindow(location);
		float dx = x - (location[0] + target.getWidth() / 2);
		float dy = y - (location[1] + target.getHeight() / 2);

		RectF r = new RectF();
		for (View v : views) {
			if (v == null)
				continue;
			v.getLocationInWindow(location);
			r.set(location[0] + dx - padding,
					location[1] + dy - padding,
					location[0] + dx + v.getWidth() + padding,
					location[1] + dy + v.getHeight() + padding);
			canvas.drawRoundRect(r, padding, padding, eraserPaint);
		}
	}

	/**
	 * The size of the target's window. The library places the overlay's text beside it.
	 */
	@Override
	public int getShowcaseWidth() {
		View target = firstView();
		return (int) (target != null ? target.getWidth() + 2 * padding : 2 * radius);
	}

	@Override
	public int getShowcaseHeight() {
		View target = firstView();
		return (int) (target != null ? target.getHeight() + 2 * padding : 2 * radius);
	}

	@Override
	public float getBlockedRadius() {
		return radius;
	}

	@Override
	public void setBackgroundColour(int backgroundColor) {
		this.backgroundColour = backgroundColor;
	}

	@Override
	public void erase(Bitmap bitmapBuffer) {
		bitmapBuffer.eraseColor(backgroundColour);
	}

	@Override
	public void drawToCanvas(Canvas canvas, Bitmap bitmapBuffer) {
		canvas.drawBitmap(bitmapBuffer, 0, 0, basicPaint);
	}

	private View firstView() {
		for (View v : views) {
			if (v != null)
				return v;
		}
		return null;
	}
}
