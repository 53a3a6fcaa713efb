package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenvebex.perfectcommon.jni.EditMealPlan;
import com.zenvebex.perfectcommon.jni.EditMealPlanItem;

import java.util.ArrayList;

// Generic base class for meal plan views. It inflates the given layout
// resource into itself.
public class BaseMealPlanView extends FrameLayout {

    // EditMealPlan object for manipulating the meal plan and meal plan item
    EditMealPlan editMealPlan = null;

    // Cached original layout parameters
    private static ArrayList<LayoutParams> origLayouts = null;

    // Cached copy of the layout parameters for the recipe
    private static FrameLayout.LayoutParams lpRecipe = null;

    // Resource associated with the layout
    private int layoutResource = -1;

    // Meal Plan item instance ( Eg . Breakfast, Lunch, Dinner, Snack )
    EditMealPlanItem editMealPlanItem;

    /**
     * The layout is inflated straight into this FrameLayout, so its views already exist when the
     * subclass constructor continues.
     */
    public BaseMealPlanView(Context context, int layout,
            EditMealPlanItem editMealPlanItem, EditMealPlan editMealPlan) {
        super(context);
        this.editMealPlan = editMealPlan;
        this.editMealPlanItem = editMealPlanItem;
        this.layoutResource = layout;
        // The resource is attached to this view (attachToRoot true), not returned as a separate
        // tree.
        LayoutInflater vi = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate the layout with the passed in layout id
        vi.inflate(this.layoutResource, this, true);
    }

    // This method should be overridden by child classes to initialize the
    // UI elements and other objects as required
    public void init() {
    }

    // This method should be overridden by child classes to change the MealPlan View 
    // UI elements according to the state of MealPlan item and Meal Plan
    public void update() {
    }
}
