/*
 * Turns a palette entry into a new recipe step that the user drags into the recipe being edited.
 * The constructor reads the theme stroke color and two layout attributes: the kind of item (none,
 * ingredient, action or container) and the shape to draw. A press in onTouch builds a fresh
 * EditItem of that kind through initEditItem, wraps it in a RecipeStepEditView, adds it to the
 * edit fragment and starts a platform drag with that view as local state. Drawing is done by the
 * base class through getItem, which returns a TemplateItem that reads this view's shape and stroke
 * color. The view never counts as selected or current and reports no container, so it stays
 * outside the list of recipe steps.
 */
package com.zenvebex.perfectcommon.view;

import android.content.ClipData;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.EditActivity;
import com.zenvebex.perfectcommon.jni.Action;
import com.zenvebex.perfectcommon.jni.Container;
import com.zenvebex.perfectcommon.jni.EditItem;
import com.zenvebex.perfectcommon.jni.Ingredient;
import com.zenvebex.perfectcommon.jni.RecipeNode;
import com.zenvebex.perfectcommon.jni.ShapeType;
import com.zenvebex.perfectcommon.jni.VisualItem;

public class RecipeStepTemplateView extends BaseRecipeStepView implements View.OnTouchListener
{
    /**
     * Set from layout attribute index 1, default 0, which is NONE; initEditItem switches on it to
     * pick the node to build.
     */
    private Type mItemType = Type.NONE;
    private ShapeType mShapeType = ShapeType.stNoShape;
    /**
     * Returned from getItem, so the base class draws this view with the template's shape and
     * colors.
     */
    private TemplateItem mVisual = new TemplateItem();
    private float mMinDist = 0;

    private int mStrokeColor;

    public RecipeStepTemplateView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // Determine the stroke color from the theme
        TypedArray attrList = context.obtainStyledAttributes(new int[]{R.attr.foreground_color});
        try
        {
            mStrokeColor = attrList.getColor(0, ContextCompat.getColor(context, R.color.foreground_color));
        }
        finally
        {
            // Recycling in finally releases the TypedArray even if the lookup throws.
            attrList.recycle();
        }

        mMinDist = getResources().getDimension(R.dimen.min_drag_distance);

        // Determine the item type and shape type from style attributes
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecipeStepTemplateView);
        try
        {
            // The attribute's integer is used directly as the enum ordinal (0 NONE, 1 INGREDIENT,
            // 2 ACTION, 3 CONTAINER), so layout values must follow the enum's declaration order.
            mItemType = Type.values()[a.getInteger(1, 0)];
            // Layout attribute index 0 holds the native shape value, default 0, which swigToEnum
            // maps back to a ShapeType.
            mShapeType = ShapeType.swigToEnum(a.getInteger(0, 0));
        }
        finally
        {
            a.recycle();
        }

        setOnTouchListener(this);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        initRecipeStep();
        mShapeIndent = Math.round(getResources().getDimension(R.dimen.template_shape_indent));
    }

    private enum Type
    {
        NONE, INGREDIENT, ACTION, CONTAINER
    }

    @Override
    public boolean onTouch(View v, MotionEvent e)
    {
        boolean retVal = false;
        switch (e.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
            {
                // The press point is copied to the new step below, so the dragged step keeps the
                // finger at the same spot on its shape.
                mTouchPoint.set((int) e.getX(), (int) e.getY());

                // The cast needs the hosting context to be an EditActivity; any other context
                // throws ClassCastException.
                EditActivity ea = (EditActivity) getContext();
                EditItem ei = initEditItem();
                RecipeStepEditView step = new RecipeStepEditView(getContext(), ei, false, null, 0,
                        null, ea.getEditRecipeFragment(), ea.getRecipeCardFragment());
                step.setIsCurrentStep(false);
                // The step is added to the edit fragment and put into drag state before startDrag
                // runs.
                ea.getEditRecipeFragment().stepAdd(step, null);
                step.beginDrag();
                step.mTouchPoint.set(mTouchPoint.x, mTouchPoint.y);

                View.DragShadowBuilder shadowBuilder = new ShadowBuilder();
                // The clip carries the node's name and amount text under an empty label.
                ClipData data = ClipData.newPlainText("", ei.node().name_amount_string());

                // The new step view is passed as local state, so drag listeners in this app can
                // read it from DragEvent.getLocalState.
                startDrag(data, shadowBuilder, step, 0);

                retVal = true;
                break;
            }
            default:
            {
                break;
            }
        }
        return retVal;
    }

    private EditItem initEditItem()
    {
        // A new EditItem is built on every press, so each drag creates its own node.
        EditItem ei;
        switch (mItemType)
        {
            case INGREDIENT:
            {
                Ingredient ingredient = new Ingredient("new_ingredient");
                ingredient.display_name(getResources().getString(R.string.new_ingredient));
                ei = new EditItem(new RecipeNode(ingredient));
                break;
            }
            case ACTION:
            {
                Action action = new Action("new_action");
                action.display_name(getResources().getString(R.string.new_action));
                // Clears only the CONTAINER_REQUIRED bit of the new action's flags and keeps every
                // other bit.
                action.container_flags(action.container_flags() &
                        ~(Action.container_flags_t.CONTAINER_REQUIRED.swigValue()));
                ei = new EditItem(new RecipeNode(action));
                break;
            }
            case CONTAINER:
            {
                Container container = new Container("new_container");
                container.display_name(getResources().getString(R.string.new_container));
                // For a container, the item's own node is the action from
                // new_container_action(true), and the new container is attached through
                // ei.container.
                ei = new EditItem(new RecipeNode(Action.new_container_action(true)));
                ei.container(new RecipeNode(container));
                break;
            }
            default:
            {
                // NONE builds an empty EditItem with no node set here.
                ei = new EditItem();
                break;
            }
        }
        return ei;
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // Background and border go on first, so whatever the base class draws sits on top of them.
        canvas.drawPath(stepPath, mBackgroundPaint);
        canvas.drawPath(stepPath, mBorderPaint);

        super.onDraw(canvas);
    }

    @Override
    public Container getContainer()
    {
        return null;
    }

    @Override
    public void setIsCurrentStep(boolean isCurrent, float scrollOffset)
    {
        // this object isn't in the list of recipe steps
    }

    @Override
    protected VisualItem getItem()
    {
        return mVisual;
    }

    @Override
    public boolean isSelected()
    {
        // never Selected
        return false;
    }


    /**
     * Gives the base class live values: shape and stroke color are read from the outer view on
     * each call.
     */
    private class TemplateItem extends VisualItem
    {
        public TemplateItem()
        {
            super(0, false);
        }

        @Override
        public ShapeType getShape()
        {
            return mShapeType;
        }

        @Override
        public boolean getDashed()
        {
            return false;
        }

        @Override
        public int getColor(color_type_t t, boolean fill_done)
        {
            // Text and stroke use the theme stroke color; any other color type returns opaque
            // black.
            int ret = 0xFF000000;
            switch (t)
            {
                case TEXT:
                case STROKE:
                {
                    ret = mStrokeColor;
                    break;
                }
            }
            return ret;
        }

        @Override
        public float getAlpha(VisualItem.color_type_t t, boolean fill_done)
        {
            // Text and stroke take the stroke color's alpha (for example 0x80 gives 128 / 255 ≈
            // 0.5); every other type returns 0, so its black color is drawn fully transparent.
            float ret = 0.0f;
            switch (t)
            {
                case TEXT:
                case STROKE:
                {
                    ret = Color.alpha(mStrokeColor) / 255.0f;
                    break;
                }
            }
            return ret;
        }
    }
}
