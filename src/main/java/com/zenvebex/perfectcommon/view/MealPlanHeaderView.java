/*
 * Builds the header of the meal plan editor. The name and description fields write each edit
 * straight back to the shared EditMealPlan, and the image area loads the plan's photo once the
 * image view has a size. Tapping the image area opens a popup with camera and gallery choices.
 * Either choice opens a DialogCropImage whose result goes to the activity's EditMealPlanFragment,
 * then closes the popup. The context must be an EditMealPlanActivity, since both the popup and the
 * picker cast it.
 */
package com.zenvebex.perfectcommon.view;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.EditMealPlanActivity;
import com.zenvebex.perfectcommon.fragment.DialogCropImage;
import com.zenvebex.perfectcommon.fragment.EditMealPlanFragment;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.EditMealPlan;
import com.zenvebex.perfectcommon.jni.EditMealPlanItem;
import com.zenvebex.perfectcommon.jni.core;

public class MealPlanHeaderView extends BaseMealPlanView
{
	private static final String LOG_TAG = "MealPlanHeaderView";

	private FrameLayout flImageSection;
	private ImageView ivMealPlanImage;
	private EditText etMealPlanName;
	private EditText etMealPlanDescription;

	private PopupWindow pwImageMenu;

	public MealPlanHeaderView(Context context, int layoutResource, EditMealPlanItem editMealPlanItem, EditMealPlan editMealPlan)
	{
		super(context, layoutResource, editMealPlanItem, editMealPlan);
	}

	@Override
	public void init()
	{
		// Each child view is optional and is wired only if the layout contains it.
		flImageSection = (FrameLayout)findViewById(R.id.flImageSection);
		if(flImageSection != null)
		{
			flImageSection.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					showImageMenu();
				}
			});
		}

		etMealPlanName = (EditText)findViewById(R.id.etMealPlanName);
		if(etMealPlanName != null)
		{
			// The field is filled before the watcher is attached, so loading the stored name does
			// not echo back into setName.
			etMealPlanName.setText(editMealPlan.getName());
			etMealPlanName.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {}

				@Override
				public void afterTextChanged(Editable s)
				{
					// Every change replaces the whole name in the model, so there is no separate
					// save step for this field.
					editMealPlan.setName(etMealPlanName.getText().toString());
				}
			});
		}

		etMealPlanDescription = (EditText)findViewById(R.id.etMealPlanDescription);
		if(etMealPlanDescription != null)
		{
			etMealPlanDescription.setText(editMealPlan.getDescription());
			etMealPlanDescription.addTextChangedListener(new TextWatcher()
			{
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {}

				@Override
				public void afterTextChanged(Editable s)
				{
					editMealPlan.setDescription(etMealPlanDescription.getText().toString());
				}
			});
		}

		ivMealPlanImage = (ImageView)findViewById(R.id.ivMealPlanImage);
		if(ivMealPlanImage != null)
		{
			// Loading needs a target size. If the view has no measured width or height yet,
			// loading waits for the first pre-draw pass, when layout has run.
			if(ivMealPlanImage.getMeasuredWidth() > 0 && ivMealPlanImage.getMeasuredHeight() > 0)
			{
				setPhoto();
			}
			else
			{
				ivMealPlanImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener()
				{
					@Override
					public boolean onPreDraw()
					{
						// The listener removes itself so the photo loads once rather than before
						// every frame.
						ivMealPlanImage.getViewTreeObserver().removeOnPreDrawListener(this);

						setPhoto();

						return true;
					}
				});
			}
		}
	}

	/**
	 * An empty photo type is taken to mean there is no photo, so the view keeps what the layout
	 * gives it. Otherwise the image is loaded at the view's current width and height.
	 */
	private void setPhoto()
	{
		String fileName = editMealPlan.getPhotoType();
		if (!fileName.isEmpty()) {
			Util.loadImage(getContext(),
					editMealPlan.getName(),
					editMealPlan.getPhoto(),
					fileName,
					ivMealPlanImage,
					ivMealPlanImage.getWidth(),
					ivMealPlanImage.getHeight());
		}
	}

	private void showImageMenu()
	{
		EditMealPlanActivity activity = (EditMealPlanActivity)getContext();
		View popupView = activity.getLayoutInflater().inflate(R.layout.popup_mp_image_menu, null);
		// The last argument makes the popup focusable, so it takes key and touch focus while open.
		pwImageMenu = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		// A background drawable is set because, on older platform versions, a PopupWindow without
		// one does not dismiss on outside touches or the back key.
		pwImageMenu.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.blank));
		pwImageMenu.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss()
			{
				// Clearing the field on dismiss lets closeImageMenu skip a popup that is already
				// gone.
				pwImageMenu = null;
			}
		});

		Button btn = (Button)popupView.findViewById(R.id.btnTakePhoto);
		if(btn != null)
		{
			PackageManager packageManager = getContext().getPackageManager();
			// The camera choice is hidden only when the device reports neither a rear nor a front
			// camera.
			if(!packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA) && !packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT))
			{
				btn.setVisibility(View.GONE);
			}
			else
			{
				btn.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						launchPhotoPicker(DialogCropImage.ImageSource.CAMERA);
						closeImageMenu();
					}
				});
			}
		}

		btn = (Button)popupView.findViewById(R.id.btnUseExisting);
		if(btn != null)
		{
			btn.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					launchPhotoPicker(DialogCropImage.ImageSource.GALLERY);
					closeImageMenu();
				}
			});
		}

		pwImageMenu.showAsDropDown(flImageSection);
		pwImageMenu.showAsDropDown(flImageSection);

		Util.darkenBackground(pwImageMenu);
	}

	private void closeImageMenu()
	{
		if(pwImageMenu != null)
			pwImageMenu.dismiss();
	}

	/**
	 * The requested crop size comes from core's custom recipe image width and height and travels
	 * in the dialog's arguments. The edit fragment is set as target with request code -1, so the
	 * cropped result is delivered to that fragment rather than to this view.
	 */
	private void launchPhotoPicker(DialogCropImage.ImageSource source)
	{
		EditMealPlanActivity activity = (EditMealPlanActivity) getContext();
		EditMealPlanFragment targetFrag = activity.getEditMealPlanFragment();

		DialogCropImage eImageEditor = new DialogCropImage();
		Bundle bundle = new Bundle();
		bundle.putLong("purei:requestedWidth", core.getCustom_recipe_image_width());
		bundle.putLong("purei:requestedHeight", core.getCustom_recipe_image_height());
		eImageEditor.setArguments(bundle);
		eImageEditor.setTargetFragment(targetFrag, -1);
		eImageEditor.setImageSource(source);

		eImageEditor.show(activity.getFragmentManager(), "editor_dialog_fragment");
	}

	/**
	 * No header-specific refresh is done; the fields keep whatever the user has typed.
	 */
	@Override
	public void update()
	{
		super.update();
	}
}
