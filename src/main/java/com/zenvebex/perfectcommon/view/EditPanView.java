/*
 * Edits a pan's shape and size: a radio group picks rectangular or round, and two seek bars pick
 * width and length on a fixed grid of sizes. Seek positions map to sizes through sizeIncrement and
 * panSizeMin, so setSizeRange must run before sizes are set or read. Every change, whether from
 * the user or from a setter, updates the text labels, rescales the preview image inside its frame
 * and notifies the listener. loadFromNode fills the controls from a recipe node's container flags
 * and dimensions amount, and saveToNode writes the selection back into the node.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.jni.Amount;
import com.zenvebex.perfectcommon.jni.Container;
import com.zenvebex.perfectcommon.jni.EditRecipe;
import com.zenvebex.perfectcommon.jni.RecipeNode;
import com.zenvebex.perfectcommon.jni.Unit;
import com.zenvebex.perfectcommon.jni.core;

import java.util.Locale;

public class EditPanView extends RelativeLayout
		implements SeekBar.OnSeekBarChangeListener, RadioGroup.OnCheckedChangeListener {

	/**
	 * Callbacks fire on user edits and on programmatic setters alike. onChanged follows every
	 * shape or size change, after the more specific callback.
	 */
	public interface OnPanChangeListener {
		void onShapeChanged(boolean isRect);
		void onLengthChanged(float length);
		void onWidthChanged(float width);
		void onChanged();
	}

	/**
	 * Seek step in size units; a size is panSizeMin plus the step times the seek progress.
	 */
	private float sizeIncrement = 1.0f;
	private float panSizeMin = 1.0f;
	private float panSizeMax = 1.0f;
	/**
	 * Kept so that switching back to rectangular shows the length bar only when sizes may be
	 * edited.
	 */
	private boolean isSizeEditable = true;
	private OnPanChangeListener panChangeListener;

	private RadioGroup rgShape;
	private SeekBar sbWidth, sbLength;
	private TextView tvUnitsText;
	private TextView tvWidth, tvLength;
	private View flPan;
	private ImageView ivPan;
	private static final float INC_MINIMUM = 0.5f;

	public EditPanView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		// Each of these views must exist in the inflated layout. The setters below use the bars
		// and the group without null checks, so they need inflation to have finished.
		rgShape = (RadioGroup) findViewById(R.id.rgShape);
		tvUnitsText = (TextView) findViewById(R.id.tvUnitsText);
		sbLength = (SeekBar) findViewById(R.id.sbLength);
		tvLength = (TextView) findViewById(R.id.tvLength);
		sbWidth = (SeekBar) findViewById(R.id.sbWidth);
		tvWidth = (TextView) findViewById(R.id.tvWidth);
		ivPan = (ImageView) findViewById(R.id.ivPanShape);
		flPan = findViewById(R.id.flPan);
		rgShape.setOnCheckedChangeListener(this);
		sbWidth.setOnSeekBarChangeListener(this);
		sbLength.setOnSeekBarChangeListener(this);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Runs for user drags and for setProgress calls alike, so the setters also notify the
		// listener.
		float value = sizeFromSeek(progress);
		String text = labelFromSize(value);
		if (seekBar == sbLength) {
			tvLength.setText(text);
			if (panChangeListener != null)
				panChangeListener.onLengthChanged(value);
		}
		else {
			tvWidth.setText(text);
			if (panChangeListener != null)
				panChangeListener.onWidthChanged(value);
		}
		setPanDimensions();
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Rectangular shows the length controls and round hides them, because a round pan uses
		// width alone. Image level 0 or 1 switches the preview drawable.
		if (checkedId == R.id.rbRect) {
			if (panChangeListener != null)
				panChangeListener.onShapeChanged(true);
			if (ivPan != null)
				ivPan.setImageLevel(0);
			if (sbLength != null)
				sbLength.setVisibility(isSizeEditable ? View.VISIBLE : View.INVISIBLE);
			if (tvLength != null)
				tvLength.setVisibility(View.VISIBLE);
		}
		else if (checkedId == R.id.rbCirc) {
			if (panChangeListener != null)
				panChangeListener.onShapeChanged(false);
			if (ivPan != null)
				ivPan.setImageLevel(1);
			if (sbLength != null)
				sbLength.setVisibility(View.INVISIBLE);
			if (tvLength != null)
				tvLength.setVisibility(View.INVISIBLE);
		}
		// Rescales the preview; for a round pan the height reuses the width scale.
		setPanDimensions();
	}
	
	public void setOnPanChangeListener(OnPanChangeListener l) {
		panChangeListener = l;
	}
	
	public void setUnitsText(String s) {
		if (tvUnitsText != null) {
			tvUnitsText.setText(s);
		}
	}

	public void setIsRect(boolean b) {
		// check fires onCheckedChanged, which notifies the listener and refreshes the preview.
		rgShape.check(b ? R.id.rbRect : R.id.rbCirc);
	}

	public void setShapeFromFlags(long flags) {
		// Only the shape bits count. The shape changes only when the current shape's bit is
		// absent. In that case rectangular is chosen if its bit is set and round otherwise, so
		// flags with no shape bit select round.
		flags &= Container.getShape_flags_mask();
		long current = (getIsRect() ? Container.flags_t.RECTANGULAR : Container.flags_t.ROUND).swigValue();
		if ((flags & current) == 0) {
			setIsRect((Container.flags_t.RECTANGULAR.swigValue() & flags) != 0);
		}
	}

	public boolean getIsRect() {
		return rgShape.getCheckedRadioButtonId() == R.id.rbRect;
	}

	public void setPanWidth(float width) {
		// setProgress clamps to 0..max, so a size below panSizeMin shows as panSizeMin and one
		// above panSizeMax shows as panSizeMax. The label is built from the clamped value as it
		// sits on the grid.
		sbWidth.setProgress(seekFromSize(width));
		tvWidth.setText(labelFromSize(getPanWidth()));
	}

	public float getPanWidth() {
		return sizeFromSeek(sbWidth.getProgress());
	}

	public void setPanLength(float length) {
		sbLength.setProgress(seekFromSize(length));
		tvLength.setText(labelFromSize(getPanLength()));
	}

	public float getPanLength() {
		return sizeFromSeek(sbLength.getProgress());
	}

	public void setSizeRange(float min, float max, float inc) {
		// The bounds are widened outward to multiples of the increment. For example, with an
		// increment of 0.5, min 4.2 and max 11.8 give panSizeMin 4.0, panSizeMax 12.0 and a seek
		// max of 16.
		sizeIncrement = core.roundTo(inc, INC_MINIMUM);
		panSizeMin = (float) Math.floor(min / sizeIncrement) * sizeIncrement;
		panSizeMax = (float) Math.ceil(max / sizeIncrement) * sizeIncrement;
		int seekMax = seekFromSize(panSizeMax);
		sbWidth.setMax(seekMax);
		sbLength.setMax(seekMax);
	}

	public void setEditable(boolean shapeEditable, boolean sizeEditable) {
		rgShape.setVisibility(shapeEditable ? View.VISIBLE : View.INVISIBLE);
		isSizeEditable = sizeEditable;
		sbWidth.setVisibility(isSizeEditable ? View.VISIBLE : View.INVISIBLE);
		// Length stays hidden for round pans even when sizes are editable.
		sbLength.setVisibility(sizeEditable && getIsRect() ? View.VISIBLE : View.INVISIBLE);
	}

	public void loadFromNode(RecipeNode rn, Unit u) {
		if (rn != null) {
			// setEditable runs last because it reads the shape chosen here.
			final boolean rect = Container.node_shape(rn) == Container.flags_t.RECTANGULAR.swigValue();
			setIsRect(rect);
			setUnitsText("(" + u.display_name() + ")");
			Amount amount = rn.amount(Amount.category_t.DIMENSIONS);
			if (amount != null && amount.getUnit() != null) {
				// Amounts are converted from the stored unit into u. The start value is the width
				// and, for rectangular pans, the end value is the length. With no dimensions
				// amount the bars keep their previous positions.
				setPanWidth(core.amount(u, amount.getUnit(), (float)amount.getAmount()));
				setPanLength(rect ? core.amount(u, amount.getUnit(), (float)amount.getAmount_end()) : getPanWidth());
			}
			final boolean editSize = EditRecipe.container_size_editable(rn.container());
			final boolean editShape = EditRecipe.container_shape_editable(rn.container());
			setEditable(editShape, editSize);
		}
	}

	public void saveToNode(RecipeNode rn, Unit u) {
		final boolean rect = getIsRect();

		// Replace the shape bits with the currently selected shape
		long newFlags = rn.container_flags();
		newFlags &= ~Container.getShape_flags_mask();
		newFlags |= (rect ? Container.flags_t.RECTANGULAR : Container.flags_t.ROUND).swigValue();
		rn.container_flags(newFlags);

		// Set container dimensions
		Amount amount = new Amount(u, getPanWidth(), rect ? getPanLength() : getPanWidth());
		amount.category(Amount.category_t.DIMENSIONS);
		rn.amount(amount);
	}
	
	private int seekFromSize(float size) {
		// Rounds to the nearest step. With min 4.0 and increment 0.5, size 9.0 maps to 10, and
		// sizeFromSeek(10) gives back 9.0.
		return Math.round((size - panSizeMin) / sizeIncrement);
	}
	
	private float sizeFromSeek(int seek) {
		return sizeIncrement * seek + panSizeMin;
	}
	
	private String labelFromSize(float size) {
		// Uses one decimal when the increment has a fractional part: an increment of 0.5 shows
		// 9.0, while 1.0 shows 9.
		return String.format(Locale.getDefault(), sizeIncrement % 1.0f != 0.0f ? "%.1f" : "%.0f", size);
	}
	
	private void setPanDimensions() {
		// Scales are fractions of panSizeMax, so the largest size fills the frame. Width 9 of max
		// 12 gives 0.75, and a 200-pixel frame then makes the image 150 pixels wide.
		float w_scale = sizeFromSeek(sbWidth.getProgress()) / panSizeMax;
		float h_scale = getIsRect() ? sizeFromSeek(sbLength.getProgress()) / panSizeMax : w_scale;

		if (flPan != null && ivPan != null) {
			ViewGroup.LayoutParams lpFrame = flPan.getLayoutParams();
			ViewGroup.LayoutParams lpPan = ivPan.getLayoutParams();
			lpPan.width = (int) (lpFrame.width * w_scale);
			lpPan.height = (int) (lpFrame.height * h_scale);
			ivPan.setLayoutParams(lpPan);
			ivPan.invalidate();
		}

		if (panChangeListener != null) {
			panChangeListener.onChanged();
		}
	}
}
