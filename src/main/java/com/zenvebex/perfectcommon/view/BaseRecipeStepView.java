/*
 * Base for one recipe step drawn as an outlined shape, with its shape, colours, alpha and dashing
 * all taken from the VisualItem returned by getItem(). initRecipeStep must run before anything
 * else, because it looks up the child views and creates the border and background paints that
 * computeGeometry and ShadowBuilder use. Each layout that changes the view's bounds calls
 * computeGeometry, which refreshes both paint colours from the current selection state, rebuilds
 * stepPath from the measured size and recolours the text. setBorderPadding keeps content clear of
 * the border and the shape indent.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.fragment.BaseRecipeFragment;
import com.zenvebex.perfectcommon.fragment.BuildRecipeCardFragment;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.Container;
import com.zenvebex.perfectcommon.jni.VisualItem;

public abstract class BaseRecipeStepView extends LinearLayout {

    /**
     * Both are null when the view is built through the two-argument constructor, and
     * showSelfInScroller dereferences brf.
     */
    protected BaseRecipeFragment brf = null;
    protected BuildRecipeCardFragment brcf = null;

    // The thickness of drawn borders.
    protected int mBorderWidth = 0;

    // Paint used to draw borders and background for steps.
    protected Paint mBorderPaint;
    /**
     * Made in initRecipeStep as a copy of mBorderPaint with style FILL_AND_STROKE, so the
     * background covers the stroke area as well as the inside of the path.
     */
    protected Paint mBackgroundPaint;

    /**
     * Looked up by id in initRecipeStep and null if the layout lacks them; initRecipeStep never
     * assigns ivContainer, and every use of it here checks for null.
     */
    protected View vDirections;
    protected ImageButton ibIcon;
    protected ImageView ivContainer;
    protected TextView tvDirection;
    protected TextView tvNote;
    protected TextView tvNotification;

    // Cached text contents.
    protected String tvNoteContent;
    protected String tvDirectionContent;

    // Extra spacing between steps in a recipe.
    protected int mStepSpacing;

    // How much to indent for the shapes that are not rectangles.
    protected int mShapeIndent;

    // Padding used for a selected step.
    protected int mSelectedPadding;

    // Touch position used as the drag shadow's touch point.
    protected Point mTouchPoint = new Point();

    /**
     * Static, so one value is shared by every step view; it is changed only through
     * setMinSelectedHeight.
     */
    protected static int minSelectedHeight = 0;

    /**
     * Loaded once from the dashed_line_style array and shared by all instances; it stays null in
     * edit mode, so dashed items draw solid there.
     */
    protected static PathEffect sPathEffect = null;

    /**
     * Used when inflating from XML; this path centres children only horizontally, while the other
     * constructor centres them on both axes.
     */
    protected BaseRecipeStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        brf = null;
        brcf = null;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    public BaseRecipeStepView(Context context, BaseRecipeFragment brf, BuildRecipeCardFragment brcf) {
        super(context);
        this.brf = brf;
        this.brcf = brcf;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public static void setMinSelectedHeight(int height) {
        minSelectedHeight = height;
    }

    public void setIsCurrentStep(boolean isCurrent) {
        setIsCurrentStep(isCurrent, -1f);
    }

    public abstract void setIsCurrentStep(boolean isCurrent, float pos);

    // The path we're about to draw.
    protected Path stepPath = new Path();

    public abstract Container getContainer();

    /**
     * Called on each colour, padding and geometry query rather than cached, so these methods
     * always reflect the item's current state.
     */
    protected abstract VisualItem getItem();

    // Selection state is not propagated to child views.
    @Override
    public void dispatchSetSelected(boolean selected) {
    }

    /**
     * Keeps ivContainer's visibility in step with this view whenever it is set.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (ivContainer != null) {
            ivContainer.setVisibility(visibility);
        }
    }

    // Drag shadow that outlines the step's path in red.
    protected class ShadowBuilder extends DragShadowBuilder {
        /**
         * Copies the stroke width, style and any dash effect of mBorderPaint, so the shadow can
         * only be built after initRecipeStep has created that paint.
         */
        private Paint mDragBorder = new Paint(mBorderPaint);

        public ShadowBuilder() {
            super(BaseRecipeStepView.this);
            mDragBorder.setColor(Color.RED);
            // Set after setColor because setColor also replaces the alpha; 196 of 255 makes the
            // outline about 77% opaque.
            mDragBorder.setAlpha(196);
        }

        @Override
        public void onDrawShadow(Canvas canvas) {
            super.onDrawShadow(canvas);
            canvas.drawPath(stepPath, mDragBorder);
        }

        /**
         * Places the drag touch point at mTouchPoint instead of the default point.
         */
        @Override
        public void onProvideShadowMetrics(Point size, Point touch) {
            super.onProvideShadowMetrics(size, touch);
            touch.set(mTouchPoint.x, mTouchPoint.y);
        }
    }

    // Adjust the padding around the layout for border width and shape indent
    protected void setBorderPadding(int left, int top, int right, int bottom) {

        // Rectangle shapes add the border width on every side, and the indented shapes add
        // mShapeIndent on the left and right as well. For example, with all arguments 4, a border
        // of 2 and an indent of 10, a trapezoid gets 16 on the left and right and 6 on the top and
        // bottom. stNoShape zeroes all four sides, and unlisted shapes keep the arguments
        // unchanged.
        switch (getItem().getShape()) {
        default:
            break;
        case stNoShape:
            left = right = top = bottom = 0;
            break;
        case stSmallRect:
        case stLargeRect:
        case stRoundedRect:
        case stLargeRoundedRect:
        case stTrapezoid:
        case stEllipse:
        case stBowTie:
        case stLeftArrow:
        case stRightArrow:
        case stLoopArrows:
            left += mBorderWidth;
            right += mBorderWidth;
            top += mBorderWidth;
            bottom += mBorderWidth;
            switch (getItem().getShape()) {
            default:
                break;
            case stTrapezoid:
            case stEllipse:
            case stBowTie:
            case stLeftArrow:
            case stRightArrow:
            case stLoopArrows:
            case stRoundedRect:
            case stLargeRoundedRect:
                left += mShapeIndent;
                right += mShapeIndent;
            }
        }
        // Only apply the padding when it actually changes
        if (left != getPaddingLeft() || right != getPaddingRight()
                || top != getPaddingTop() || bottom != getPaddingBottom()) {
            // Calls the superclass directly, so any setPadding override lower in the hierarchy is
            // not invoked.
            super.setPadding(left, top, right, bottom);
        }
    }

    protected int getBackgroundColor() {
        return getColorAlpha(VisualItem.color_type_t.BACKGROUND_FILL, isSelected());
    }

    protected int getFillColor() {
        return getColorAlpha(VisualItem.color_type_t.LEVEL_FILL, isSelected());
    }

    protected int getBorderColor() {
        return getColorAlpha(VisualItem.color_type_t.STROKE, isSelected());
    }

    protected int getTextColor() {
        return getColorAlpha(VisualItem.color_type_t.TEXT, isSelected());
    }

    // Shared method: Get alpha & colors for border, background, text
    protected int getColorAlpha(VisualItem.color_type_t elem, boolean selected) {
        // Joins the item's 0..1 alpha with the low 24 bits of its colour; '&' binds tighter than
        // '|'. For example, alpha 0.5 rounds to 128, which becomes 0x80000000, and colour
        // 0x12345678 becomes 0x345678, giving 0x80345678.
        float a = getItem().getAlpha(elem, selected);
        int c = getItem().getColor(elem, selected);
        int aval = Math.round(a * 255) << 24;
        return c & 0xffffff | aval;
    }

    // Shared initialization.
    protected void initRecipeStep() {
        // Initialize all the state set variables, border width, etc.
        setWillNotDraw(false);

        // Layout params are null until a parent has assigned them; when present, they are forced
        // to full width and content height.
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(lp);
        }

        Resources res = getResources();

        vDirections = findViewById(R.id.vDirections);
        ibIcon = (ImageButton) findViewById(R.id.ibIcon);
        tvDirection = (TextView) findViewById(R.id.tvDirection);
        tvNote = (TextView) findViewById(R.id.tvNote);
        tvNotification = (TextView) findViewById(R.id.tvNotification);

        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setDither(true);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(getBorderColor());
        // Dimensions are rounded to whole pixels, so the stroke and both paddings line up with the
        // integer padding values.
        mBorderWidth = Math.round(res.getDimension(R.dimen.step_border_width));
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mStepSpacing = Math.round(res.getDimension(R.dimen.step_spacing));
        mShapeIndent = Math.round(res.getDimension(R.dimen.shape_indent));
        mSelectedPadding = Math.round(res.getDimension(R.dimen.selected_step_padding));
        mBackgroundPaint = new Paint(mBorderPaint);
        mBackgroundPaint.setColor(getBackgroundColor());
        mBackgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        if (ivContainer != null) {
            ivContainer.setTag(this);
        }
        // In edit mode no dash effect is loaded.
        if (!isInEditMode() && sPathEffect == null) {
            sPathEffect = Util.loadDashEffect(res,
                    R.array.dashed_line_style);
        }
    }

    // Compute the geometry for the path around the step
    protected void computeGeometry() {
        // A stroke is centred on its path, so insetting by half the border width keeps the whole
        // stroke inside the view. For example, a width of 200 with a border of 4 gives o=2 and
        // w=198.
        float o = 0 + mBorderWidth / 2f;
        float h = getMeasuredHeight() - mBorderWidth / 2f;
        float w = getMeasuredWidth() - mBorderWidth / 2f;
        stepPath.reset();
        // Clears any background colour and will-not-draw flag left by an earlier rectangle pass,
        // because the shape or colours may have changed since then.
        setBackground(null);
        setWillNotDraw(false);
        mBackgroundPaint.setColor(getBackgroundColor());
        mBorderPaint.setColor(getBorderColor());
        // Dashed items get the shared dash effect, and the path effect is cleared for the others.
        mBorderPaint.setPathEffect(getItem().getDashed() ? sPathEffect : null);

        switch (getItem().getShape()) {
        case stTrapezoid:
            // The top edge spans the full width, and the bottom edge is inset by mShapeIndent on
            // both sides.
            stepPath.moveTo(o, o);
            stepPath.lineTo(w, o);
            stepPath.lineTo(w - mShapeIndent, h);
            stepPath.lineTo(o + mShapeIndent, h);
            stepPath.close();
            break;
        case stBowTie:
            stepPath.moveTo(o, o);
            stepPath.lineTo(w, o);
            // Both sides are pinched inward by mShapeIndent at mid-height.
            stepPath.lineTo(w - mShapeIndent, h / 2f);
            stepPath.lineTo(w, h);
            stepPath.lineTo(o, h);
            stepPath.lineTo(o + mShapeIndent, h / 2f);
            stepPath.close();
            break;
        case stLoopArrows:
            // Open bracket along the left edge, one eighth of the width wide.
            w /= 8f;
            // The bracket uses the already-inset w; with w=198 it becomes 24.75. The path is left
            // open, so only three sides are stroked.
            stepPath.moveTo(w, o);
            stepPath.lineTo(o, o);
            stepPath.lineTo(o, h);
            stepPath.lineTo(w, h);
            break;
        case stLeftArrow:
            // The point sits at the left middle, and a notch of depth mShapeIndent is cut into the
            // right side.
            stepPath.moveTo(o + mShapeIndent, o);
            stepPath.lineTo(w, o);
            stepPath.lineTo(w - mShapeIndent, h / 2f);
            stepPath.lineTo(w, h);
            stepPath.lineTo(o + mShapeIndent, h);
            stepPath.lineTo(o, h / 2f);
            stepPath.close();
            break;
        case stRightArrow:
            // The point sits at the right middle, and the notch is cut into the left side.
            stepPath.moveTo(o, o);
            stepPath.lineTo(w - mShapeIndent, o);
            stepPath.lineTo(w, h / 2f);
            stepPath.lineTo(w - mShapeIndent, h);
            stepPath.lineTo(o, h);
            stepPath.lineTo(o + mShapeIndent, h / 2f);
            stepPath.close();
            break;
        case stRoundedRect:
        case stLargeRoundedRect:
            // mShapeIndent serves as the corner radius on both axes.
            stepPath.addRoundRect(new RectF(o, o, w, h), mShapeIndent,
                    mShapeIndent, Path.Direction.CW);
            break;
        case stLargeRect:
        case stSmallRect:
            // Only draw the rectangle when the border is visible and differs
            // from the background; otherwise just use a plain background color.
            if (mBackgroundPaint.getColor() == mBorderPaint.getColor()
                    || mBorderPaint.getAlpha() == 0) {
                // Bypass onDraw() and fill with the background color.
                setWillNotDraw(true);
                // stepPath stays empty in this case, so only the background colour shows.
                setBackgroundColor(mBackgroundPaint.getColor());
            } else {
                stepPath.addRect(o, o, w, h, Path.Direction.CW);
            }
            break;
        case stEllipse:
            stepPath.addOval(new RectF(o, o, w, h), Path.Direction.CW);
            break;
        // stNoShape and any other shape leave stepPath empty.
        default:
            break;
        }

        // The text colour is applied whatever the shape, including the early background-only
        // rectangle case.
        int textcolor = getTextColor();
        if (tvDirection != null) {
            tvDirection.setTextColor(textcolor);
        }
        if (tvNote != null) {
            tvNote.setTextColor(textcolor);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Only runs when the bounds changed, so a change in selection or item state alone does not
        // refresh colours or the path here.
        if (changed) {
            // Get width/height of the view for defining border
            computeGeometry();
        }
    }

    /**
     * Needs a non-null brf. pos is passed to the scroll view's setScrollOnLayout, where 0 scrolls
     * just enough to show this step and a value from 0 to 1 places the step's centre at that
     * fraction of the scroll view's height.
     */
    protected void showSelfInScroller(float pos) {
        brf.getRecipeScrollView().setScrollOnLayout(this, pos);
    }
}
