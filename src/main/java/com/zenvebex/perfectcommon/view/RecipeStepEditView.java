/*
 * Shows one editable recipe item as a step with its text, note and action icon, and nests a child
 * step view for each of the item's children. Construction inflates the layout and calls
 * initSubItems, which builds the child steps recursively inside llNest, with an ItemStepHolder
 * linking them to this item. Tapping the icon opens an editor dialog chosen by item type, and the
 * result comes back through onFinishDialog, which commits the item and rebuilds the children. A
 * long press starts a platform drag with this view as local state; beginDrag and dragDone bracket
 * it and switch drag listeners across the whole nested subtree. Container-placing steps can also
 * collapse their nest with a two-finger pinch.
 */
package com.zenvebex.perfectcommon.view;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.fragment.BuildRecipeCardFragment;
import com.zenvebex.perfectcommon.fragment.DialogEditAction;
import com.zenvebex.perfectcommon.fragment.DialogEditContainer;
import com.zenvebex.perfectcommon.fragment.DialogEditIngred;
import com.zenvebex.perfectcommon.fragment.EditRecipeFragment;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.AppBehavior;
import com.zenvebex.perfectcommon.jni.Container;
import com.zenvebex.perfectcommon.jni.EditItem;
import com.zenvebex.perfectcommon.jni.EditRecipe;
import com.zenvebex.perfectcommon.jni.Item;
import com.zenvebex.perfectcommon.jni.ShapeType;
import com.zenvebex.perfectcommon.jni.VisualItem;

import java.util.ArrayList;

public class RecipeStepEditView extends BaseRecipeStepView implements View.OnLongClickListener
{
    /**
     * Public so ItemStepHolder, nested steps and drag code share the same editing fragment, which
     * also acts as the drag listener for every drop target.
     */
    public EditRecipeFragment erf = null;

    private EditItem mItem;
    private boolean mIsNew = false;
    private EditRecipeFragment.StepHolder mStepHolder;
    /**
     * Index of this step within its holder, used by getLocationPath, by the holder's add and
     * remove calls, and by deleteSelf.
     */
    private long mPosition;

    /**
     * Pointer ids and distances track a two-finger pinch: mInitialDist is measured when the second
     * finger lands and compared when either of the first two fingers lifts.
     */
    private int         mPrimaryPtr;
    private int         mSecondaryPtr;
    private float       mMinPinchDist;
    private float       mInitialDist;

    /**
     * Mutated copy of the icon background, so tinting it does not change other views that share
     * the same drawable.
     */
    private Drawable    mIconBG;

    /**
     * Drag bookkeeping set by beginDrag and reset by dragDone; -1 and null mean no drag is in
     * progress.
     */
    private LinearLayout mDragParent =  null;
    private int             mOrigIndex = -1;
    private boolean         isDragging = false;

    /**
     * Container for child step views; it stays null for items that cannot hold children.
     */
    private LinearLayout    llNest;
    private boolean         mIsCollapsible = false;
    private boolean         mMultiTouch = false;

    public RecipeStepEditView(Context context, EditItem item, boolean is_new, EditRecipeFragment.StepHolder sh,
                              long position, ImageView ivc, EditRecipeFragment erf_, BuildRecipeCardFragment brcf_)
    {
        super(context, erf_, brcf_);

        mItem = item;
        mIsNew = is_new;
        erf = erf_;
        mStepHolder = sh;
        mPosition = position;
        ivContainer = ivc;

        // Called only after every field is set, because setup reads mItem, mStepHolder and erf.
        initRecipeStep();
    }

    @Override
    protected void initRecipeStep()
    {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates with this view as the attached root, so the layout's widgets become children of
        // this step.
        inflater.inflate(R.layout.recipe_step_edit, this, true);

        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                      LinearLayout.LayoutParams.WRAP_CONTENT));

        super.initRecipeStep();

        setBorderPadding(0, 0, 0, 0);
        mMinPinchDist = getResources().getDimension(R.dimen.min_pinch_distance);
        tvDirection.setText((mItem != null? Html.fromHtml(mItem.getText()) : ""), TextView.BufferType.SPANNABLE);
        String nn = (mItem != null? mItem.getNote() : "");
        tvNote.setText(nn);
        // An empty note takes no space (GONE), so note-less steps stay compact.
        tvNote.setVisibility((nn.isEmpty() ? View.GONE : View.VISIBLE));
        tvNotification.setVisibility(View.GONE);
        if (ibIcon != null)
        {
            ibIcon.setColorFilter(getColorAlpha(VisualItem.color_type_t.TEXT, true));
            // Tints both the glyph and the background with the item's text color.
            mIconBG = ibIcon.getBackground().mutate();
            mIconBG.setColorFilter(ibIcon.getColorFilter());
            ibIcon.setBackground(mIconBG);
        }

        initSubItems();

        Item.type_t it = mItem.node().item_type();
        // Only action, ingredient and container items get an editor dialog on icon tap.
        if (ibIcon != null && (it == Item.type_t.ACTION ||
                               it == Item.type_t.INGREDIENT ||
                               it == Item.type_t.CONTAINER))
        {
            ibIcon.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Skips items that cannot be edited and refuses to open a second dialog while
                    // one is showing.
                    if (erf.canEdit(mItem) && !erf.isDialogVisible())
                    {
                        mItem.prepare_for_edit();
                        Bundle args = new Bundle();
                        // The dialog finds the item by its index path from the top-level step down
                        // to this one, for example [0, 2].
                        args.putIntegerArrayList("itemPath", getLocationPath());
                        args.putSerializable("editLocation", mStepHolder.getEditLocation());

                        DialogFragment df = null;
                        FragmentManager fm = erf.getFragmentManager();
                        switch (mItem.node().item_type()) {
                            case ACTION:
                                // A container-placing action uses the container editor for the
                                // placed container rather than its contents. If the step has no
                                // container icon yet, it gets one marked not used, tagged with
                                // this view so it can be matched back.
                                if (mItem.node().action().name().equals("place container")) {
                                    if (ivContainer == null) {
                                        ivContainer = erf.loadContainerImage(RecipeStepEditView.this);
                                        ivContainer.setBackgroundResource(R.drawable.edit_container_not_used_dot);
                                        ivContainer.setTag(RecipeStepEditView.this);
                                    }
                                    df = new DialogEditContainer();
                                    args.putBoolean("contentsOf", false);
                                    args.putBoolean("deleteAllowed", true);
                                } else
                                    df = new DialogEditAction();
                                break;
                            case INGREDIENT:
                                df = new DialogEditIngred();
                                break;
                            case CONTAINER:
                                df = new DialogEditContainer();
                                // For container items, the editor works on the contents.
                                args.putBoolean("contentsOf", true);
                                args.putBoolean("deleteAllowed", true);
                                break;
                            default:
                                return;
                        }
                        df.setArguments(args);
                        df.setTargetFragment(erf, -1);
                        df.show(fm, "editor_dialog_fragment");
                    }
                }
            });
        }

        this.setOnLongClickListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean handled = false;

        switch(event.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                mTouchPoint.set((int)event.getX(), (int)event.getY());
                mPrimaryPtr = event.getPointerId(0);
                // A collapsible step claims the gesture from the first finger so it keeps
                // receiving the pinch events.
                handled = mIsCollapsible;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The pinch ends when either of the first two fingers lifts. Scrolling by the
                // parent is allowed again.
                if (mIsCollapsible && event.getActionIndex() <= 1)
                {
                    mMultiTouch = false;
                    getParent().requestDisallowInterceptTouchEvent(false);

                    // findPointerIndex returns -1 when a tracked pointer is no longer in the
                    // event, and then the distance cannot be measured.
                    int i0 = event.findPointerIndex(mPrimaryPtr), i1 = event.findPointerIndex(mSecondaryPtr);
                    if (i0 >= 0 && i1 >= 0)
                    {
                        float         dist = PointF.length(event.getX(i0) - event.getX(i1), event.getY(i0) - event.getY(i1));

                        // A pinch of the two fingers collapses the nested steps
                        if (mInitialDist - dist > mMinPinchDist)
                        {
                            llNest.setVisibility(View.GONE);
                            showSelfInScroller(-1);
                        }
                        handled = true;
                    }
                    // The pinch lift is consumed here without passing it to the base class.
                    return(handled);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                mMultiTouch = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return(super.onTouchEvent(event) || handled);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event)
    {
        // Only collapsible steps take over multi-touch gestures from their child views.
        if (mIsCollapsible)
            switch(event.getActionMasked())
            {
                case MotionEvent.ACTION_DOWN: break;
                case MotionEvent.ACTION_POINTER_DOWN:   // 2nd finger down
                    mMultiTouch = true;
                    // Only the second pointer starts a pinch. The starting distance and the second
                    // pointer's id are recorded, and the parent scroller is told not to steal the
                    // gesture.
                    if (event.getActionIndex() == 1)
                    {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        mInitialDist = PointF.length(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
                        mSecondaryPtr = event.getPointerId(1);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Lifting one of the first two fingers keeps interception on so this view
                    // receives the pinch end, while lifting a third or later finger turns it off.
                    mMultiTouch =  (event.getActionIndex() > 1? false : true);
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mMultiTouch = false;      // The cancel event from our parent!
                    break;
            }

        // While two fingers are down, touch events go to this view instead of its children.
        return(mMultiTouch);
    }

    @Override
    public boolean onLongClick(View view)
    {
        boolean result = false;

        // Only editable items can be dragged; otherwise the long press stays unhandled.
        if (erf.canEdit(mItem)) {
            beginDrag();
            computeGeometry();
            // Geometry and redraw are refreshed so the drag colors from getBackgroundColor and
            // getBorderColor show at once.
            invalidate();

            ClipData myClipData = ClipData.newPlainText("", mItem.node().name_amount_string());
            View.DragShadowBuilder myShadowBuilder = new BaseRecipeStepView.ShadowBuilder();
            // The view itself is passed as local state so the drag listener can identify the step
            // being moved.
            this.startDrag(myClipData, myShadowBuilder, this, 0);

            result = true;
        }

        return(result);
    }

    public void beginDrag()
    {
        // Records where the step came from so the drop handling can compare or restore its place.
        mDragParent = (LinearLayout) this.getParent();
        mOrigIndex = (mDragParent != null ? mDragParent.indexOfChild(this) : -1);
        // Removing drag listeners from this subtree means neither this step nor its children
        // report drops while it is being dragged.
        setDragEnabled(false);
        isDragging = true;
    }

    public boolean isDragging()
    {
        return (isDragging);
    }

    public LinearLayout getDragParent()
    {
        return(mDragParent);
    }

    public int getOrigIndex()
    {
        return(mOrigIndex);
    }

    /**
     * Must follow every beginDrag, otherwise the step keeps reporting itself selected and its nest
     * stays without drag listeners.
     */
    public void dragDone()
    {
        mDragParent = null;
        mOrigIndex = -1;
        isDragging = false;
        setDragEnabled(true);
        computeGeometry();
        invalidate();
    }

    private void  setDragEnabled(boolean enabled)
    {
        // Applied recursively so every nested step under this one follows the same drag state.
        // Only a step that holds others (it has a nest) takes drops, as initSubItems set it up.
        setOnDragListener(enabled && llNest != null ? this.erf : null);
        if (llNest != null)
        {
            llNest.setOnDragListener(enabled ? this.erf : null);

            for (int i = 0; i < llNest.getChildCount(); i++)
            {
                View cv = llNest.getChildAt(i);
                if (cv instanceof RecipeStepEditView)
                    ((RecipeStepEditView)cv).setDragEnabled(enabled);
            }
        }
    }

    @Override
    public boolean isSelected()
    {
        // A dragged step counts as selected, so padding, icon visibility and colors follow the
        // selected look.
        return (isDragging || super.isSelected());
    }

    @Override
    public void showSelfInScroller(float magnetic_y)
    {
        // During a drag only the dragged step scrolls itself into view, so other steps do not move
        // the scroller.
        if (!erf.isDragActive() || isDragging)
            super.showSelfInScroller(magnetic_y);
    }

    @Override
    protected int getBackgroundColor()
    {
        int bgColor;
        if (isDragging)
        {
            bgColor = mItem.getColor(VisualItem.color_type_t.BACKGROUND_FILL, isSelected());
            if (bgColor > 0)
            {
                // If the color to draw with is not transparent then apply the item's alpha
                int alpha = Math.round(mItem.getAlpha(VisualItem.color_type_t.BACKGROUND_FILL, false) * 255f) << 24;
                bgColor |= alpha;
            }
        }
        else
            bgColor = super.getBackgroundColor();

        return(bgColor);
    }

    @Override
    protected int getBorderColor()
    {
        int bdColor;
        if (isDragging)
        {
            // The dragged border is red; with a stroke alpha of 1.0 this gives 0xFFFF0000.
            int alpha = Math.round(mItem.getAlpha(VisualItem.color_type_t.STROKE, true) * 255f) << 24;
            bdColor = 0x00ff0000 | alpha;
        }
        else
            bdColor = super.getBorderColor();

        return(bdColor);
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        // The step outline from computeGeometry is filled and stroked before the base class draws,
        // so the text appears on top.
        canvas.drawPath(stepPath, mBackgroundPaint);
        canvas.drawPath(stepPath, mBorderPaint);

        super.onDraw(canvas);
    }

    private void updateUI()
    {
        // If the dragged item has children (is a container), the selection state is implied by drawing a border
        int pad = (isSelected() && llNest == null ? mSelectedPadding : 0);
        setBorderPadding(0, pad, 0, pad);
        // A selected step gets a minimum height, and an unselected one shrinks to fit its content.
        setMinimumHeight((isSelected() ? minSelectedHeight : 0));

        String nt = (mItem != null ? mItem.getText() : "");
        if (!nt.equals(tvDirection.getText()))
        {
            tvDirection.setText(Html.fromHtml(nt), TextView.BufferType.SPANNABLE);
        }

        String nn = (mItem != null ? mItem.getNote() : "");
        if (!nn.equals(tvNote.getText()))
        {
            tvNote.setText(nn);
            tvNote.setVisibility((nn.isEmpty() ? View.GONE : View.VISIBLE));
        }

        if (ibIcon != null)
        {
            // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when
            // selection changes.
            if (isSelected() && erf.canEdit(mItem))
                ibIcon.setVisibility(View.VISIBLE);
            else
                ibIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Callback from the editor dialog. A cancelled dialog changes nothing, and mIsNew stays as it
     * was.
     */
    public void onFinishDialog(boolean do_delete, boolean cancelled)
    {
        if (!cancelled)
        {
            erf.setDirty();

            if (do_delete)
                deleteSelf();
            else
            {
                // The commit receives mIsNew, and containers are updated afterwards because the
                // edit can change which containers the recipe uses.
                mItem.commit(PerfectCommon.getDB(), PerfectCommon.coreAppContext.region(), erf.getEditRecipe(), mIsNew);
                erf.getEditRecipe().update_containers();

                // If it is new then add it to the recipe
                if (mIsNew)
                    mStepHolder.add(mItem, mPosition);

                // Rebuilt because the edit may have added or removed children.
                initSubItems();
            }
            erf.updateAllItems();
            // Once committed, the step is no longer new, so a later delete does remove it.
            mIsNew = false;
        }
    }

    /**
     * Refreshes this step and then every nested step recursively, and reloads the container image
     * at the icon's current size.
     */
    public void updateContent()
    {
        updateUI();

        // Update children too
        if (llNest != null)
            for (int i = 0; i < llNest.getChildCount(); i += 1)
            {
                RecipeStepEditView rsv = (RecipeStepEditView) llNest.getChildAt(i);
                rsv.updateContent();
            }
        if (ivContainer != null)
            Util.loadContainerImage(this.getContext(), getContainer(), getContainerFlags(), ivContainer,
                                    ivContainer.getWidth(), ivContainer.getHeight());
        if (ibIcon != null)
        {
            ibIcon.setColorFilter(getColorAlpha(VisualItem.color_type_t.TEXT, true));
            mIconBG.setColorFilter(ibIcon.getColorFilter());
            ibIcon.setBackground(mIconBG);
        }
        computeGeometry();
        invalidate();
    }

    public void updateContainerStatus(boolean used)
    {
        if (ivContainer != null)
        {
            // The container last shown is read from the icon's tag and compared by id to decide
            // whether a reload is needed.
            Container c = (Container) ivContainer.getTag(R.id.tagContainerId);
            if (getContainer() == null)
            {
                // The container is no longer used, just remove the view
                erf.removeContainerImage(ivContainer);
                ivContainer = null;
            }
            else if (c != null && c.id() != getContainer().id())
                // If the icon is present and the container was changed then reload the image
                Util.loadContainerImage(this.getContext(), getContainer(), getContainerFlags(), ivContainer,
                                        ivContainer.getWidth(), ivContainer.getHeight());
        }
        else if (getContainer() != null)
        {
            // If we previously did not have an icon and now we need one, add one
            ivContainer = erf.loadContainerImage(this);
            ivContainer.setTag(this);
        }

        // Update container icon to show used/not used background
        if (ivContainer != null)
            ivContainer.setBackgroundResource((used ? R.drawable.edit_container_used_dot : R.drawable.edit_container_not_used_dot));
    }

    /**
     * Depth-first search that returns this step when it holds the item, otherwise the first match
     * among the nested steps, or null.
     */
    public RecipeStepEditView findStep(EditItem item)
    {
        RecipeStepEditView result = this;

        if (!item.equals(mItem))
            if (llNest != null)
            {
                result = null;

                for (int it = 0; result == null && it < llNest.getChildCount(); it += 1)
                    result = ((RecipeStepEditView)llNest.getChildAt(it)).findStep(item);
            }
            else
                result = null;

        return(result);
    }


    private void initSubItems()
    {
        // Items that can have children, need them or already have some get a nest; all others lose
        // it.
        if (mItem.can_have_children() || mItem.needs_children() || mItem.children() > 0)
        {
            // Only container-placing actions are collapsible, and only when the app behavior
            // enables it.
            mIsCollapsible = AppBehavior.support_collapsable_containers() &&
                             mItem.node().item_type() == Item.type_t.ACTION &&
                             mItem.node().action().name().equals("place container");

            // Make sure the item has a tag for a holder
            RecipeStepEditView.ItemStepHolder ih;
            // The existing holder is reused from the tag, so the holder stays the same object when
            // the children are rebuilt.
            if (getTag() instanceof RecipeStepEditView.ItemStepHolder)
                ih = (RecipeStepEditView.ItemStepHolder)getTag();
            else
                ih = new RecipeStepEditView.ItemStepHolder();
            this.setTag(ih);
            this.setOnDragListener(this.erf);

            // Now build up the internal view for child views
            if (llNest == null)
            {
                llNest = new LinearLayout(getContext());
                llNest.setTag(ih);
                llNest.setOrientation(LinearLayout.VERTICAL);
                llNest.setGravity(Gravity.CENTER_HORIZONTAL);
                llNest.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.build_step_spacer));
                llNest.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
                llNest.setClickable(true);
                llNest.setOnDragListener(this.erf);
                LayoutParams lp = generateDefaultLayoutParams();
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                llNest.setLayoutParams(lp);
                // Inserted at index 0, ahead of the inflated widgets.
                addView(llNest, 0);
            }
            else
                llNest.removeAllViews();
            // A collapsible nest starts hidden; selection or setIsCurrentStep shows it again.
            llNest.setVisibility((mIsCollapsible ? View.GONE : View.VISIBLE));
            // An item that needs children gets a minimum nest height, which leaves an empty area
            // to drop into.
            llNest.setMinimumHeight((mItem.needs_children() ? (int)getResources().getDimension(R.dimen.step_min_height) : 0));
            ShapeType st = mItem.getShape();
            int padding = (int)getResources().getDimension(R.dimen.child_top_padding);
            if (st == ShapeType.stLargeRect || st == ShapeType.stNoShape)
                llNest.setPadding(mBorderWidth, padding, mBorderWidth, 0);
            else
                llNest.setPadding(mStepSpacing, mStepSpacing + padding, mStepSpacing, mStepSpacing);

            // Each child step gets this step's holder and its index as position, and no container
            // icon.
            for (long i = 0; i < mItem.children(); i += 1)
            {
                EditItem child = mItem.child(i);
                RecipeStepEditView rs = new RecipeStepEditView(brf.getActivity(), child, false, ih, i,
                                                               null, erf, this.brcf);
                erf.stepAdd(rs, llNest);
            }
        }
        else
        {
            mIsCollapsible = false;
            if (llNest != null)
            {
                removeView(llNest);
                llNest = null;
            }
        }
    }

    @Override
    public void setIsCurrentStep(boolean isCurrent, float magneticY)
    {
        // Set the current status on this view object
        setSelected(isCurrent);

        // If we are selected then show all parent views
        if (isSelected())
        {
            // A newly selected step expands its own nest and all its ancestors before scrolling,
            // so the scroll uses the enlarged layout.
            if (llNest != null)
                llNest.setVisibility(View.VISIBLE);
            Util.showParentViews(this);
            // Make the step in view after the parent views made the view bigger
            showSelfInScroller(magneticY);
        }

        updateUI();
        computeGeometry();
    }

    public ArrayList<Integer> getLocationPath()
    {
        ArrayList<Integer> result = new ArrayList<>();
        // Walks up through each holder's parent step and prepends each position. A child at 2
        // under a top-level step at 0 gives [0, 2]; the loop ends when a holder has no parent
        // step.
        for (RecipeStepEditView rs = this; rs != null; rs = rs.mStepHolder.getParentStep())
            result.add(0, (int)rs.mPosition);

        return(result);
    }

    @Override
    public EditItem getItem()
    {
        return mItem;
    }
    public EditRecipeFragment.StepHolder getStepHolder()
    {
        return mStepHolder;
    }
    public void setStepHolder(EditRecipeFragment.StepHolder s)
    {
        mStepHolder = s;
    }
    public long getPosition()
    {
        return mPosition;
    }
    public void setPosition(long p)
    {
        mPosition = p;
    }

    public boolean canDelete()
    {
        return erf.canDelete(mItem);
    }

    public void deleteSelf()
    {
        // A new item was never added to its holder, so there is nothing to remove.
        if (!mIsNew)
        {
            if (mStepHolder != null)
                // Remove this recipe step from the parent
                mStepHolder.remove(mPosition);
            if (getParent() instanceof LinearLayout)
            {
                LinearLayout parent = (LinearLayout) getParent();
                parent.removeView(this);
                // The remaining siblings are renumbered after the view is removed.
                erf.renumSteps(parent);
            }

            // if it placed a container, then hide the container icon
            if (ivContainer != null)
                erf.removeContainerImage(ivContainer);
        }
    }

    @Override
    public Container getContainer()
    {
        // Both container getters fall back to null or 0 when the item places no container.
        return (mItem.container() != null ? mItem.container().container() : null);
    }
    public long getContainerFlags()
    {
        return (mItem.container() != null ? mItem.container().container_flags() : 0);
    }

    /**
     * Maps holder operations onto this step's item children and its nest layout. The edit location
     * is inherited from this step's own holder.
     */
    private class ItemStepHolder implements EditRecipeFragment.StepHolder
    {
        @Override
        public boolean can_add(EditItem src, long location)
        {
            return mItem.can_add(src, location);
        }

        @Override
        public void remove(long pos)
        {
            mItem.remove_child(pos);
        }

        @Override
        public void add(EditItem item, long where)
        {
            mItem.add_child(item, where);
        }

        @Override
        public long length()
        {
            return (mItem.children());
        }

        @Override
        public EditRecipe.edit_location_t getEditLocation()
        {
            return (mStepHolder.getEditLocation());
        }

        @Override
        public LinearLayout getLayout()
        {
            return (llNest);
        }

        @Override
        public RecipeStepEditView getParentStep()
        {
            return (RecipeStepEditView.this);
        }
    }
}
