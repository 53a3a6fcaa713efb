/*
 * Fills an inflated browser cell from a BrowserItem (title, image, corner decorators and
 * notification badge) and shows selection either by scaling the cell or by tinting its background.
 * The first cell built with a recipe image records that image's layout params and every child's
 * layout params in static fields, which all cells then share. From then on, onMeasure rescales
 * each child's size and margins to the exact width the cell is given. Call update to bind an item;
 * updateProgress refreshes only the bottom decorator. selectCell and deselectCell set the flag
 * that isSelected returns.
 */
package com.zenvebex.perfectcommon.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.BrowserItem;
import com.zenvebex.perfectcommon.jni.BrowserItem.decorator_location_t;

import java.util.ArrayList;

public class BrowserCellView extends FrameLayout {
	private static final String LOG_TAG = BrowserCellView.class.getSimpleName();
	/**
	 * Baseline for measuring, shared by every cell; onMeasure compares the exact width against
	 * this width plus its left and right margins.
	 */
	private static android.widget.FrameLayout.LayoutParams lpRecipe = null;
	/**
	 * Indexed by child position, so onMeasure relies on every cell having the same children in the
	 * same order as the first cell.
	 */
	private static ArrayList<android.widget.FrameLayout.LayoutParams> origLayouts = null;
	private ImageView ivRecipe, ivInCab, ivVariation, ivFavorite, ivFooter;
	private TextView tvName, tvNotice;
    /**
     * Scale applied to a selected cell; init replaces the default of 1 with the browse_zoom_factor
     * resource.
     */
    private float zoom = 1f;
    private boolean selected = false;
    /**
     * Id of the item last bound, used to tell a new item from a rebind of the same one.
     */
    private String id;
    private Animator zoomInAnimator, zoomOutAnimator;

	public BrowserCellView(Context context) {
		super(context);
		init(context);
	}

	public BrowserCellView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

    public BrowserCellView(Context context, Animator zoomIn, Animator zoomOut) {
        this(context);
        this.zoomInAnimator = zoomIn;
        this.zoomOutAnimator = zoomOut;
    }

    @Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (lpRecipe != null
				&& MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
			/*
			 * We need to do some custom stuff here since the recipe image is
			 * scaled speciically to the size it should be, not to any
			 * particular aspect ratio. Thus the inversion of what would be
			 * expected. The ratio is based on the set width of the recipe cell,
			 * and is used to scale the image margins.
			 */
			float width = MeasureSpec.getSize(widthMeasureSpec);
			// Example: a recipe width of 100 with margins of 10 and 10 gives 120, so an exact
			// width of 240 yields a ratio of 2 and a 5 px margin becomes 10 px.
			float ratio = width
					/ (lpRecipe.width + lpRecipe.leftMargin + lpRecipe.rightMargin);
			
			// Scaling always starts from the recorded originals, so repeated measure passes do not
			// compound the ratio.
			for(int i = 0; i < getChildCount(); i++) {
				setLayout(getChildAt(i), origLayouts.get(i), ratio);
			}
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	private void setLayout(View v,
			android.widget.FrameLayout.LayoutParams origParams, float scale) {
		android.widget.FrameLayout.LayoutParams lp = (android.widget.FrameLayout.LayoutParams) v
				.getLayoutParams();
		// Only positive sizes are scaled, which leaves MATCH_PARENT and WRAP_CONTENT untouched;
		// sizes round up and margins round down.
		if (origParams.width > 0)
			lp.width = (int) Math.ceil(origParams.width * scale);
		if (origParams.height > 0)
			lp.height = (int) Math.ceil(origParams.height * scale);
		lp.leftMargin = (int) Math.floor(origParams.leftMargin * scale);
		lp.rightMargin = (int) Math.floor(origParams.rightMargin * scale);
		lp.topMargin = (int) Math.floor(origParams.topMargin * scale);
		lp.bottomMargin = (int) Math.floor(origParams.bottomMargin * scale);
		v.setLayoutParams(lp);

	}

	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.item_browser_item, this, true);
		ivRecipe = (ImageView) findViewById(R.id.ivBrowseItem);
		tvName = (TextView) findViewById(R.id.tvName);
		tvNotice = (TextView) findViewById(R.id.tvNotice);
		ivInCab= (ImageView) findViewById(R.id.ivInCab);
		ivVariation = (ImageView) findViewById(R.id.ivVariation);
		ivFavorite = (ImageView) findViewById(R.id.ivFavorite);
        ivFooter = (ImageView) findViewById(R.id.ivFooter);

		if (ivRecipe != null) {
			// The copy keeps the baseline fixed even when setLayout later changes the image view's
			// live params.
			if (lpRecipe == null)
				// Create constant width
				lpRecipe = new LayoutParams(
						(MarginLayoutParams) ivRecipe.getLayoutParams());

			if(origLayouts==null) {
				origLayouts = new ArrayList<FrameLayout.LayoutParams>();
				for(int i = 0; i < getChildCount(); i++) {
					origLayouts.add(new android.widget.FrameLayout.LayoutParams(
							(MarginLayoutParams) getChildAt(i).getLayoutParams()));
				}
			}
		}

        TypedValue zoomValue = new TypedValue();
        getResources().getValue(R.fraction.browse_zoom_factor, zoomValue, true);
        zoom = zoomValue.getFloat();
	}

	public void update(BrowserItem item, boolean isSelected) {

        // show/hide if title should be hidden
        int title_vis = item.show_title()?View.VISIBLE:View.INVISIBLE;

        // some cell views don't have footers
        if (ivFooter != null)
            ivFooter.setVisibility(title_vis);

        tvName.setVisibility(title_vis);

        tvName.setText(item.title());

        // The default image is set only when the id differs, so binding the same item again keeps
        // the image already shown.
        if(!item.id().equals(id)) {
            ivRecipe.setImageResource(PerfectCommon.getDefaultImage());
            id = item.id();
        }

        // The loader is given the image view's current layout size, which onMeasure may already
        // have scaled.
        ViewGroup.LayoutParams lp = ivRecipe.getLayoutParams();
        Util.loadBrowserItemImage(this.getContext(), item, ivRecipe, lp.width, lp.height);
        setDecorator(item, decorator_location_t.DECORATOR_TOP_LEFT, ivVariation);
        setDecorator(item, decorator_location_t.DECORATOR_TOP_RIGHT, ivFavorite);
        setDecorator(item, decorator_location_t.DECORATOR_BOTTOM, ivInCab);

        int notify = item.notify_count();

        // Badge rules: 12 shows the plus string, 3 shows "3", -1 shows an empty but visible badge,
        // and 0 hides it without touching its text.
        if (notify > 9)
            tvNotice.setText(R.string.plus);
        else if (notify > 0)
            tvNotice.setText(Integer.toString(notify));
        else if (notify < 0)
            tvNotice.setText("");

        tvNotice.setVisibility((notify == 0)?GONE:VISIBLE);

        // Set the selection status without animating
        // Don't mess with selection status in portrait mode, the list view handles the selection handling
        if(!PerfectCommon.portraitMode) {
            if (isSelected)
                selectCell(false);
            else
                deselectCell(false);
        }
	}

    public void updateProgress(BrowserItem item) {
        setDecorator(item, decorator_location_t.DECORATOR_BOTTOM, ivInCab);
    }

    private void setDecorator(BrowserItem item, decorator_location_t loc, ImageView iv) {

        if(item != null) {
            String deco = item.decorator_path(loc);

            // An empty decorator path hides that corner's image.
            if (deco.isEmpty())
                iv.setVisibility(GONE);

            else {
                String skin = PerfectCommon.coreAppContext.appSkin();
                int drawableResourceId = 0;

                // The skin-prefixed drawable (skin + "_" + path) is tried first; getIdentifier
                // returns 0 when no such drawable exists, which triggers the unprefixed lookup.
                if(!skin.isEmpty())
                    drawableResourceId = this.getResources().getIdentifier(skin + "_" + deco, "drawable", this.getContext().getPackageName());

                // if there is no skin specific decorator, then just use generic asset
                if(drawableResourceId == 0)
                    drawableResourceId = this.getResources().getIdentifier(deco, "drawable", this.getContext().getPackageName());

                iv.setImageResource(drawableResourceId);
                iv.setVisibility(VISIBLE);
            }
        }
    }

    private void setSelectCell(Animator animation, float scale, int selectedId) {
        // KitKat and later show selection by scaling; older versions tint the background with the
        // given color resource instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            if(animation != null) {
                // Ending any run in progress first makes the animator finish before it is
                // retargeted and restarted on this cell.
                animation.end();
                animation.setTarget(this);
                animation.start();
            } else {
                setScaleX(scale);
                setScaleY(scale);
            }

        } else {
            setBackgroundColor(ContextCompat.getColor(getContext(), selectedId));
        }
    }

    public void selectCell(boolean animate) {
        // When animate is false, or the cell was built without animators, the scale is applied
        // directly.
        setSelectCell(animate?zoomInAnimator:null, zoom, R.color.selected_background);
        selected = true;
    }

    public void deselectCell(boolean animate) {
        setSelectCell(animate?zoomOutAnimator:null, 1.0f, android.R.color.transparent);
        selected = false;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

}
