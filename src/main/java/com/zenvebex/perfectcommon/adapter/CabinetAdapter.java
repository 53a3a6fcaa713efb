/*
 * Backs an AdapterView list of the ingredient tree from a native Cabinet, one row per cabinet
 * node. Each inflated row keeps an IngredRow in its tag, and getView reuses it to call update.
 * update indents the name by tree depth, applies category or ingredient styling, and sets the
 * in-stock checkbox. The constructor reads both text appearances from the theme and each one's
 * font from R.styleable.Fonts. In select mode the checkbox can't be clicked and is shown only for
 * ingredients already in the cabinet. Otherwise it is wired to the caller's inStockListener.
 */
package com.zenvebex.perfectcommon.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.Cabinet;
import com.zenvebex.perfectcommon.jni.IngredNode;
import com.zenvebex.perfectcommon.jni.Ingredient;

public class CabinetAdapter extends BaseAdapter {
    private static final String LOG_TAG="CabinetAdapter";
    private final Cabinet cabinet;
    private final Context context;
    private final boolean selectMode;
    private final CompoundButton.OnCheckedChangeListener inStockListener;
    private final int ingredient_appearance;
    private final String ingredient_font;
    private final int category_appearance;
    private final String category_font;

    private class IngredRow{
        public TextView tvName;
        public ImageView ivDropIndicator;
        public CheckBox cbInStock;

        /**
         * The row's padding is captured once at inflation, so each update adds the indent to the
         * original left padding instead of stacking onto the previous indent.
         */
        private int pLeft;
        private int pRight;
        private int pTop;
        private int pBottom;
        private int indentWidth;

        public int index = -1;
        public IngredNode ingredNode;
        public View view;

        IngredRow(View view){
            this.view = view;
            view.setTag(this);
            tvName = (TextView) view.findViewById(R.id.tvName);
            ivDropIndicator = (ImageView) view.findViewById(R.id.ivDropIndicator);
            cbInStock = (CheckBox) view.findViewById(R.id.cbInStock);
            cbInStock.setClickable(!selectMode);

            pLeft = view.getPaddingLeft();
            pRight = view.getPaddingRight();
            pTop = view.getPaddingTop();
            pBottom = view.getPaddingBottom();
            // One indent step is the drop indicator's drawable width plus its horizontal margins.
            // For example, a 24px drawable with 4px margins on each side gives 32px, so depth 2
            // adds 64px.
            indentWidth = ivDropIndicator.getDrawable().getIntrinsicWidth();
        if (ivDropIndicator.getLayoutParams() instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)ivDropIndicator.getLayoutParams();
            indentWidth += p.leftMargin+p.rightMargin;
        }
        }

        public void update(int position, final IngredNode ci){
            index = position;
            ingredNode = ci;

            Ingredient i = ci.getIngred();
            boolean inCabinet = i.in_cabinet();
            tvName.setText(i.display_name());

            // set the indent based on the tree depth of the ingredient
            view.setPadding(pLeft+ci.getIngred().tree_depth() * indentWidth, pTop, pRight, pBottom);

            // indicate if this ingredient has children; if it does then show the proper drop indicator
            if ((selectMode)?(ci.getIngred().child_count() > 0):(ci.getIngred().display_in_cabinet_child_count() > 0)) {
                // Only nodes with children reach this point; select mode counts all children,
                // while normal mode counts only those displayed in the cabinet. The level adds 2
                // when the node is open and 1 when the user's ingredients include its children. So
                // an open node with such children shows level 3, and a closed node without them
                // shows level 0.
                int categorySelectionLevel = (ci.getOpen()?2:0) + (PerfectCommon.getDB().children_in_user_ingredients(i)?1:0);
                ivDropIndicator.setImageLevel(categorySelectionLevel);
                ivDropIndicator.setVisibility(View.VISIBLE);
                // The two-argument setTextAppearance is used below API 23, where the
                // single-argument form doesn't exist.
                if (Build.VERSION.SDK_INT < 23)
					tvName.setTextAppearance(context,category_appearance);
				else
					tvName.setTextAppearance(category_appearance);
				Util.setFont(tvName,category_font);
            } else {
                ivDropIndicator.setVisibility(View.GONE);
				if (Build.VERSION.SDK_INT < 23)
					tvName.setTextAppearance(context, ingredient_appearance);
				else
                    tvName.setTextAppearance(ingredient_appearance);
				Util.setFont(tvName,ingredient_font);
            }
            // set the value of the cabinet checkbox
            if (isIngredient(ingredNode.getIngred())) {
                // In select mode the box appears only for ingredients already in the cabinet.
                // INVISIBLE keeps its space in the row.
                if (!selectMode || inCabinet) {
                    // The listener is detached before setChecked, so binding a recycled row
                    // doesn't fire inStockListener. It is reattached only outside select mode,
                    // with the tag pointing at the current ingredient.
                    cbInStock.setOnCheckedChangeListener(null);
                    cbInStock.setChecked(inCabinet);
                    if (!selectMode) {
                        // set the tag so the listener knows what it's for
                        cbInStock.setTag(ingredNode.getIngred());
                        cbInStock.setOnCheckedChangeListener(inStockListener);
                    }
                    cbInStock.setVisibility(View.VISIBLE);
                }
                else
                    cbInStock.setVisibility(View.INVISIBLE);
            }
            else
                cbInStock.setVisibility(View.INVISIBLE);
        }

        /**
         * Returns null for a row that was never updated.
         */
        public Ingredient getIngredient(){
            return (ingredNode != null) ? ingredNode.getIngred() : null;
        }
    }

    public CabinetAdapter(Context context, Cabinet cabinet, boolean selectMode, CompoundButton.OnCheckedChangeListener inStockListener){
        super();
        this.context = context;
        this.cabinet = cabinet;
        this.selectMode = selectMode;
        this.inStockListener = inStockListener;

		// Both appearances come from the current theme, and a missing attribute gives resource id
		// 0. The inner font arrays are recycled in their own finally blocks before the outer
		// array.
		TypedArray ta = context.obtainStyledAttributes(
				new int[]{
						R.attr.cabinet_ingredient_appearance,
						R.attr.cabinet_category_appearance
				});
		try{
			ingredient_appearance = ta.getResourceId(0, 0);
			TypedArray fonts = context.obtainStyledAttributes(ingredient_appearance, R.styleable.Fonts);
			try {
				// getString returns null when the appearance defines no font, and that null is
				// later passed to Util.setFont.
				ingredient_font = fonts.getString(0);
			}finally {
				fonts.recycle();
			}
			category_appearance = ta.getResourceId(1,0);
			fonts = context.obtainStyledAttributes(category_appearance, R.styleable.Fonts);
			try {
				category_font = fonts.getString(0);
			}finally{
				fonts.recycle();
			}
		}finally{
			ta.recycle();
		}


    }

    @Override
    public int getCount() {
        return (int)cabinet.size();
    }

    @Override
    public IngredNode getItem(int position) {
        return cabinet.getNode(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the native ingredient ids rather than positions.
        return cabinet.getNode(position).getIngred().id();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        IngredRow ir;
        if (view == null){
            view = LayoutInflater.from(context).inflate(R.layout.list_item_cabinet,parent,false);
            ir = new IngredRow(view);
        }
        else{
            // The tag set in the IngredRow constructor lets a recycled row skip its findViewById
            // lookups.
            ir = (IngredRow)convertView.getTag();
        }
        ir.update(position, getItem(position));

        return view;
    }

    /**
     * Out-of-range positions return false without touching the native cabinet.
     */
    public boolean isIngredient(int position){
        return (position >= 0 && position < getCount()) && isIngredient(getItem(position).getIngred());
    }

    public boolean isIngredient(Ingredient ingredient){
        return (ingredient.type() != Ingredient.type_t.CATEGORY);
    }
}
