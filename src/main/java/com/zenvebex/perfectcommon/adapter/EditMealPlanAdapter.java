/*
 * Shows an editable meal plan from a native EditMealPlan in a RecyclerView, each row a
 * BaseMealPlanView subclass chosen by item type. The types are plan header, closed or open day
 * header, meal, add-meal, and add-day for anything else. Each view receives its item and the plan
 * when it is built, so binding only asks the view to initialise itself.
 */
package com.zenvebex.perfectcommon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.jni.EditMealPlan;
import com.zenvebex.perfectcommon.jni.EditMealPlanItem;
import com.zenvebex.perfectcommon.view.BaseMealPlanView;
import com.zenvebex.perfectcommon.view.MealPlanAddDayView;
import com.zenvebex.perfectcommon.view.MealPlanAddMealView;
import com.zenvebex.perfectcommon.view.MealPlanDayView;
import com.zenvebex.perfectcommon.view.MealPlanHeaderView;
import com.zenvebex.perfectcommon.view.MealPlanMealView;

public class EditMealPlanAdapter extends RecyclerView.Adapter<EditMealPlanAdapter.MealPlanViewHolder> {
    private static final String LOG_TAG = "EditMealPlanAdapter";

    private EditMealPlan editMealPlan;
    private Context context;

    public EditMealPlanAdapter(Context context,EditMealPlan mealPlan) {
        this.context = context;
        this.editMealPlan = mealPlan;
    }

    @Override
    public MealPlanViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        EditMealPlanItem mpItem = editMealPlan.item_at(position);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
        BaseMealPlanView vg;
        switch(mpItem.getType()){
            case PlanHeader:
                vg = new MealPlanHeaderView(context, R.layout.item_meal_plan_header, mpItem, editMealPlan);
                break;
            case DayHeaderClosed:
                vg = new MealPlanDayView(context, R.layout.item_meal_plan_day_closed, mpItem, editMealPlan, false);
                break;
            case DayHeader:
                vg = new MealPlanDayView(context, R.layout.item_meal_plan_day, mpItem, editMealPlan, true);
                break;
            case Meal:
                vg = new MealPlanMealView(context, R.layout.item_meal_plan_meal, mpItem, editMealPlan);
                break;
            case AddMeal:
                vg = new MealPlanAddMealView(context, R.layout.item_meal_plan_add_meal, mpItem, editMealPlan);
                break;
            // Every type not listed above falls through to the add-day view.
            default:
                vg = new MealPlanAddDayView(context, R.layout.item_meal_plan_add_day, mpItem, editMealPlan);
        }
        vg.setLayoutParams(lp);
        return new MealPlanViewHolder(vg);
    }

    @Override
    public void onBindViewHolder(MealPlanViewHolder holder, int position) {
        // The view already holds its item from creation, so binding ignores position and only runs
        // the view's init.
        holder.init();
    }

    @Override
    public int getItemCount() {
        return (int) editMealPlan.item_count();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type. A holder is therefore reused only at the position it
        // was built for; when the rows change, EditMealPlanFragment.onRefreshPlan has every row
        // built again, so no view stays with the item that was there before.
        return position;
    }

    /**
     * It only wraps a BaseMealPlanView so that binding can reach its init.
     */
    class MealPlanViewHolder extends RecyclerView.ViewHolder {
        BaseMealPlanView cellView;

        public MealPlanViewHolder(View itemView) {
            super(itemView);
            cellView = (BaseMealPlanView)itemView;
        }

        public void init(){
                cellView.init();
        }
    }
}
