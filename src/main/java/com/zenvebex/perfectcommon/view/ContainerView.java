package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.Util;

import java.util.Arrays;
import java.util.Comparator;

/**
 * A container view is a view group that is intended to always be visible with
 * respect to a parent AutoScrollView. This view will keep itself in view, and
 * never be hidden, but will stack itself vertically as another
 * ContainerView comes into view, and another will need to move out. ContainerView
 * must be a direct child Of AutoScrollView.
 * @see AutoScrollView
 * 
 */
public class ContainerView extends ViewGroup implements
		AutoScrollView.OnScrollListener {
	/**
	 * Sorts by stored bottom, largest first, so the lowest container comes first. Both tags must
	 * hold Integers, which onLayout sets before sorting.
	 */
	private static final Comparator<View> V_COMP = new Comparator<View>(){
		@Override
		public int compare(View lhs, View rhs) {
			int br = (Integer) rhs.getTag(R.id.tagContainerBottom);
			int bl = (Integer) lhs.getTag(R.id.tagContainerBottom);

			return br - bl;
		}};
	
	private View[] mContainers;
	private ViewGroup mRoot;
	private Rect mRect = new Rect();
	private int mScrollTop = -1, mScrollBottom = -1;

	public ContainerView(Context context) {
		super(context);
	}

	public ContainerView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ContainerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Cancels the animations of all the child views
	 */
	public void pauseAnimations() {
		View v;
		for (int i = 0; i < getChildCount(); i++) {
			v = getChildAt(i);
			v.clearAnimation();
		}
	}

	@Override
	public void onScroll(AutoScrollView view, int l, int t, int oldl, int oldt) {
		mScrollTop = t;
		mScrollBottom = t + view.getHeight();
		
		int stackBottom = dropStackBottom(mScrollBottom, mScrollTop), origBottom, height;
		
		for(View v : mContainers) {
			if(v.getVisibility() == GONE)
				continue;
			
			origBottom = (Integer) v.getTag(R.id.tagContainerBottom);
			height = v.getHeight();
			
			if(origBottom > stackBottom) {
				v.setBottom(stackBottom);
				v.setTop(stackBottom - height);
				stackBottom = v.getTop();
			}
			else
				// These elements are ordered by bottom coordinates. Once we reach one we don't need to adjust, we are done.
			{
				// A container already back at its natural bottom ends the loop, since all later
				// ones have higher bottoms.
				if(origBottom == v.getBottom())
					break;
				else
				{
					v.setBottom(origBottom);
					v.setTop(origBottom - height);
				}
			}
		}
	}
	
	@Override
	public boolean shouldDelayChildPressedState() {
		return false;
	}

	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Children share one area, so this view is as large as its largest visible child plus
		// padding.
		int maxHeight = 0;
		int maxWidth = 0;
		int childState = 0;

		View v;
		for (int i = 0; i < getChildCount(); i++) {
			v = getChildAt(i);
			if (v.getVisibility() != GONE) {
				measureChild(v, widthMeasureSpec, heightMeasureSpec);
				maxWidth = Math.max(maxWidth, v.getMeasuredWidth());
				maxHeight = Math.max(maxHeight, v.getMeasuredHeight());
				childState = combineMeasuredStates(childState,
						v.getMeasuredState());
			}
		}

		// Account for padding too
		maxWidth = getPaddingLeft() + maxWidth + getPaddingRight();
		maxHeight = getPaddingTop() + maxHeight + getPaddingBottom();

		// Check against our minimum height and width
		maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
		maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

		setMeasuredDimension(
				resolveSizeAndState(maxWidth, widthMeasureSpec,
						childState),
				resolveSizeAndState(maxHeight, heightMeasureSpec,
						childState << MEASURED_HEIGHT_STATE_SHIFT));

	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		if(mRoot != this.getParent())
			mRoot = (ViewGroup) this.getParent();
		
		if (this.mContainers == null
				|| this.mContainers.length != this.getChildCount())
			this.mContainers = new View[this.getChildCount()];

		View other, v;
		float rhalfheight, center;
		for (int i = 0; i < getChildCount(); ++i) {
			v = this.getChildAt(i);
			// The plain tag may hold the target view. Without a target, or when the child is GONE,
			// both tags are 0, so it sorts last.
			other = (v.getTag() instanceof View) ? Util
					.firstVisibleView((View) v.getTag()) : null; // The view this view is aligned to
			
			if (v.getVisibility() == GONE || other == null) {
				v.setTag(R.id.tagContainerBottom, 0);
				v.setTag(R.id.tagContainerTop, 0);
			} else {
				mRect.set(0, 0, other.getMeasuredWidth(),
						other.getMeasuredHeight());
				mRoot.offsetDescendantRectToMyCoords(other, mRect);
				mRoot.offsetRectIntoDescendantCoords(this, mRect);
					
				center = (mRect.bottom + mRect.top) / 2f; // We are going to vertically center the element in the
														  // middle of the target view
				
				// Offset to align the container view top to bottom of target view top to bottom
				rhalfheight = Math.min(v.getMeasuredHeight(),
							mRect.bottom - mRect.top) / 2f; 
				
				v.setTag(R.id.tagContainerBottom, (int) (center + rhalfheight));
				v.setTag(R.id.tagContainerTop, (int) (center - rhalfheight));
			}

			this.mContainers[i] = v;
		}
		
		// Sort views by bottom coordinate
		Arrays.sort(mContainers, V_COMP );
		
		// Position all the elements accordingly
		int leftBound = getPaddingLeft(), 
				r = right - left - getPaddingRight(),
				stackBottom = dropStackBottom(mScrollBottom > 0 ? mScrollBottom : bottom, 
						mScrollTop > 0 ? mScrollTop : top), 
				b, t;

		// Position each item as far right and down as possible
		for (View v2 : mContainers) {			
			if(v2.getVisibility() == GONE)
				continue;

			// The child sits at its target bottom or directly above the previous child, whichever
			// is higher. Its top becomes the next limit.
			b = Math.min((Integer) v2.getTag(R.id.tagContainerBottom),
					stackBottom);
			t = (b - v2.getMeasuredHeight());
			stackBottom = t;
			// t is reused as the left edge: right-aligned, but never past the left padding.
			t = Math.max(leftBound, r - v2.getMeasuredWidth());

			v2.layout(t, stackBottom, r,
					b);
		}
	}

	// Helper function to calc where things will end up based on current scroll
	// position
	private int dropStackBottom(int bottom, int top) {
		// Returns the viewport bottom, moved down by the room that containers above the scroll top
		// need to stack in. It returns at once when a container's natural bottom lies above the
		// stack top.
		int stackTop = bottom, vBot, vTop;
		View v;
		
		// Relies on mContainers being sorted as in onLayout.
		for(int i = 0; i < mContainers.length; i++) {
			// Get the next view in the list
			v = mContainers[i];
			
			if(v.getVisibility() == GONE)
				continue;
			
			// Visible views are sorted by false bottom, so once we reach a top that is greater,
			// then the rest will be further down
			vBot = (Integer) v.getTag(R.id.tagContainerBottom);
			
			if(vBot < stackTop)
				// The desired position is above SOME container, so don't move anything (for now)
				return bottom;
						
			vTop = (Integer) v.getTag(R.id.tagContainerTop);
			
			if(vTop < top) {
				/* The container's original position is above the current scroll top we are currently at. If
				   If the top of the container goes below the bottom of the previous viewport and how much we
				   have adjusted the scroll so far, we need to adjust further*/
				bottom += (vBot - top - (stackTop - top));
			}
			else {
				/* We are checking the next view in the list. The desired position is below this last view, so
				   we may have to adjust*/
				stackTop -= v.getHeight();
				
				if(stackTop < top) {
					/* The container's new desired position is above current scroll top. We can adjust directly
					   How of the distance we cross above the scroll top directly to the scroll bottom*/
					bottom += (top - stackTop);
					stackTop = top;
				}
			}
		}
		
		return bottom;
	}
}
