/*
 * Feeds a RecyclerView from a native Browser list. Full-row and meal-plan-day layouts share the
 * meal_plan_header header view, and cell layouts get a BrowserCellView. View types are the swig
 * values of the layout enum, and onCreateViewHolder turns them back into the enum. The adapter
 * tracks one selected cell holder in selected. Binding reconciles it with
 * browser.selected_index(), and selectCell moves it with animation. A cell click reports its
 * position to the browser through select and then passes the click to the listener from
 * setOnBrowseItemClickListener.
 */
package com.zenvebex.perfectcommon.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.jni.Browser;
import com.zenvebex.perfectcommon.jni.BrowserItem;
import com.zenvebex.perfectcommon.view.BrowserCellView;

public class BrowserLayoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String LOG_TAG="BrowserLayoutAdapter";
    private Context context;
    private Browser browser;
    private Animator zoomInAnimator;
    private Animator zoomOutAnimator;
    private RecyclerView.ViewHolder selected;
    private View.OnClickListener clickListener;

    public BrowserLayoutAdapter(Context context, Browser browser) {
        this.context = context;
        this.browser = browser;
        // Both animators are loaded once, and the same two instances are handed to every
        // BrowserCellView this adapter creates.
        zoomInAnimator = AnimatorInflater.loadAnimator(context,R.animator.select_zoom_in);
        zoomOutAnimator = AnimatorInflater.loadAnimator(context,R.animator.select_zoom_out);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // rch stays null for any layout type the switch has no case for.
        RecyclerView.ViewHolder rch = null;
        switch(BrowserItem.LayoutType.swigToEnum(viewType)){
            case LAYOUT_FULL_ROW:
            case LAYOUT_MEAL_PLAN_DAY:
                rch = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.meal_plan_header,parent,false));
                break;
            case LAYOUT_CELL:
                rch = new BrowserCellViewHolder(new BrowserCellView(context,zoomInAnimator,zoomOutAnimator));
                break;
        }
        return rch;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        switch(browser.layout_at(position)){
            case LAYOUT_FULL_ROW:
            case LAYOUT_MEAL_PLAN_DAY:{
                final HeaderViewHolder headerHolder = (HeaderViewHolder)holder;
                BrowserItem item = browser.item_at(position);
                if (item != null) {
                    headerHolder.item = item;
                    headerHolder.tvDayName.setText(item.title());

                    // Both branches set the date text, so a recycled header never keeps the
                    // previous row's date. It shows field 0, or nothing when field 0 is empty.
                    if (!item.get_field_text(0).isEmpty())
                        headerHolder.tvMealDate.setText(item.get_field_text(0));
                    else
                        headerHolder.tvMealDate.setText("");

                    // Visibility is set in both branches because header holders are reused across
                    // rows.
                    if (!item.can_shop_for())
                        headerHolder.ibShopFor.setVisibility(View.GONE);
                    else {
                        headerHolder.ibShopFor.setVisibility(View.VISIBLE);
                        // The click reads headerHolder.item at click time, so it acts on whichever
                        // item the holder shows after its latest bind.
                        headerHolder.ibShopFor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                headerHolder.item.shop_for();
                            }
                        });
                    }

                    // A field 1 of exactly "0" hides the whole nutrition block. Otherwise fields 1
                    // to 4 fill calories, carbs, fat and protein.
                    if (item.get_field_text(1).equals("0"))
                        headerHolder.llNutritionHeader.setVisibility(View.GONE);
                    else {
                        headerHolder.llNutritionHeader.setVisibility(View.VISIBLE);
                        headerHolder.tvCaloriesAmount.setText(item.get_field_text(1));
                        headerHolder.tvCarbsAmount.setText(item.get_field_text(2));
                        headerHolder.tvFatAmount.setText(item.get_field_text(3));
                        headerHolder.tvProteinAmount.setText(item.get_field_text(4));
                    }
                }
                break;
            }
            case LAYOUT_CELL: {
                BrowserItem browserItem = browser.item_at(position);
                BrowserCellViewHolder cellHolder = (BrowserCellViewHolder) holder;
                // Selection is reconciled on every bind. The holder bound at
                // browser.selected_index() becomes selected, and a different previously selected
                // cell is deselected without animation. Example: selected index 3 while selected
                // shows row 5, so row 5's cell is deselected and this holder for row 3 takes over.
                // A recycled holder that was selected but now shows another row is cleared.
                if (browser.selected_index() == position) {
                    if (selected != null && selected.getAdapterPosition() != position && selected instanceof BrowserCellViewHolder) {
                        ((BrowserCellViewHolder)selected).cellView.deselectCell(false);
                    }
                    selected = cellHolder;
                }
                else if (selected == cellHolder)
                    selected = null;
                cellHolder.cellView.update(browserItem, selected == cellHolder);
                break;
            }
        }
    }

    public void setBrowser(Browser browser){
        this.browser = browser;
    }

    /**
     * Nothing happens when the cell at position is already selected. Otherwise the old cell
     * animates out and the holder at position animates in. findViewHolderForAdapterPosition
     * returns null for a row that isn't laid out, which leaves selected null.
     */
    public void selectCell(RecyclerView recyclerView, int position){
            if (selected == null || selected.getAdapterPosition() != position) {
                if (selected instanceof BrowserCellViewHolder)                      // deselect the currently selected cell
                    ((BrowserCellViewHolder)selected).cellView.deselectCell(true);
                selected = recyclerView.findViewHolderForAdapterPosition(position);       // select the clicked cell
                if (selected instanceof BrowserCellViewHolder)
                    ((BrowserCellViewHolder)selected).cellView.selectCell(true);
            }
    }

    @Override
    public int getItemViewType(int position) {
        return browser.layout_at(position).swigValue();
    }

    @Override
    public int getItemCount() {
        return (int)browser.item_count();
    }

    public boolean isHeader(int position){
        return browser.layout_at(position) != BrowserItem.LayoutType.LAYOUT_CELL;
    }

    public void setOnBrowseItemClickListener(View.OnClickListener l) {
        clickListener = l;
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder{

        public TextView tvDayName;
        public TextView tvMealDate;
        public TextView tvCaloriesAmount;
        public TextView tvCarbsAmount;
        public TextView tvFatAmount;
        public TextView tvProteinAmount;
        public LinearLayout llNutritionHeader;
        public ImageButton ibShopFor;

        /**
         * Reassigned on each bind so the shop-for click acts on the row currently shown.
         */
        public BrowserItem item;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            tvDayName = (TextView) itemView.findViewById(R.id.tvDayName);
            tvMealDate = (TextView) itemView.findViewById(R.id.tvMealDate);
            tvCaloriesAmount = (TextView) itemView.findViewById(R.id.tvCaloriesAmount);
            tvCarbsAmount = (TextView) itemView.findViewById(R.id.tvCarbsAmount);
            tvFatAmount = (TextView) itemView.findViewById(R.id.tvFatAmount);
            tvProteinAmount = (TextView) itemView.findViewById(R.id.tvProteinAmount);
            llNutritionHeader = (LinearLayout) itemView.findViewById(R.id.llNutritionHeader);
            ibShopFor = (ImageButton) itemView.findViewById(R.id.ibShopFor);
        }
    }

    /**
     * Non-static so onClick can reach the adapter's browser and clickListener.
     */
    private class BrowserCellViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        BrowserCellView cellView;

        BrowserCellViewHolder(View itemView) {
            super(itemView);
            cellView = (BrowserCellView) itemView;
            cellView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the click happens rather than stored at bind time, so it
            // follows rows that moved since binding.
            int index = getAdapterPosition();
            browser.select(index);
            if (clickListener != null)
                clickListener.onClick(v);
        }
    }
}
