/*
 * Base for edit dialogs shown over a recipe card. Subclasses call onCreateView(View) to wire the
 * optional help, delete, cancel, done and note views, and override getItem and the three dismiss
 * hooks. The delete, cancel and done buttons record a DismissMode before dismissing, and onDismiss
 * runs the matching hook. Any other dismissal uses the last recorded mode, which starts as REVERT.
 * In half-screen mode the dialog is non-modal and shifted left while the target fragment is
 * dimmed. When hosted in an EditActivity, the dialog registers with it and drives the recipe
 * card's edit help.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.BaseActivity;
import com.zenvebex.perfectcommon.activity.EditActivity;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.Item;
import com.zenvebex.perfectcommon.jni.edit_help_location_t;

public abstract class BaseEditDialogFragment extends DialogFragment implements OnSaveDescriptionListener {

	public static final String ARG_ITEM_PATH = "itemPath";
	public static final String ARG_EDIT_LOCATION = "editLocation";
	public static final String EDITOR_DIALOG_TAG = "editor_dialog_fragment";

	protected String LOG_TAG = "BaseEditDialogFragment";

	protected enum DismissMode { REVERT, SAVE, DELETE }

	protected Button btnHelp, btnCancel, btnDone;
	protected ImageButton ibDelete;
	protected TextView tvNote;

	protected edit_help_location_t mHelpLoc;
	protected boolean halfScreen, fullWidth;

	private EditActivity editActivity;
	private DismissMode mDismissMode;

	public BaseEditDialogFragment() {
		mHelpLoc = edit_help_location_t.EDIT_MAIN;
		// Half-screen is the default whenever the app is not in portrait mode. Subclasses may
		// change it before the view is created.
		halfScreen = !PerfectCommon.portraitMode;
		fullWidth = false;
		editActivity = null;
		mDismissMode = DismissMode.REVERT;
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // editActivity stays null under any other activity, and every EditActivity step below is
        // then skipped.
        if (getActivity() instanceof EditActivity) {
        	editActivity = (EditActivity) getActivity();
        }
    }

	@Override
	public void onResume() {
		super.onResume();

		// adjust softInputMode after it has been restored: keep the keyboard hidden
		if (getDialog() != null) {
			getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// allow dialog background to be translucent
		getDialog().getWindow().setBackgroundDrawableResource(R.drawable.blank);
		
		if (editActivity != null) {
			editActivity.setDialog(getDialog());
		}
		
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity)getActivity()).interceptKeys(view);
		}
		
		final Fragment target = getTargetFragment();
		// Dims the target: a BaseRecipeFragment through setDimFragment, and any other fragment
		// through 50% alpha. onDismiss undoes both.
		if (halfScreen && target != null) {
			if (target instanceof BaseRecipeFragment) {
				((BaseRecipeFragment) target).setDimFragment(true);
			} else {
				View targetView = target.getView();
				if (targetView != null) {
					targetView.setAlpha(0.5f);
				}
			}
		}
		
		view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right,
					int bottom, int oldLeft, int oldTop, int oldRight,
					int oldBottom) {
				Window window = getDialog() == null ? null : getDialog().getWindow();
				boolean removeListener = true;

				// allow small part of card to remain visible on edge
				if (window != null) {
					if (halfScreen) {
						WindowManager.LayoutParams lp = window.getAttributes();
						// The mask covers both flags but sets only NOT_TOUCH_MODAL. Touches
						// outside the dialog therefore reach the card behind it, and the
						// background is not darkened.
						window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_DIM_BEHIND);
						Fragment targetFragment = getTargetFragment();
						View targetView = targetFragment == null ? null : targetFragment.getView();
						// The dialog shifts left by half the target's width. For example, a 1200
						// px wide target gives lp.x = -600.
						int x_pos = targetView == null ? 0 : (int) (-0.5* targetView.getWidth());

						lp.x = x_pos;
						// If the target has no view or no width yet, x_pos is 0 and the listener
						// stays registered to retry on the next layout pass. In every other case
						// it is removed after one pass.
						removeListener = (x_pos!=0);

						window.setAttributes(lp);
					} else if (fullWidth) {
						window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					}
				}
				v.invalidate();

				if (removeListener) {
					v.removeOnLayoutChangeListener(this);
				}
			}
		});
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		if (halfScreen && editActivity != null) {
			// The help shown depends on mHelpLoc and getItem, so a subclass must set mHelpLoc
			// before this runs.
			editActivity.getRecipeCardFragment().updateEditHelp(mHelpLoc,getItem());
		}
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		// The subclass hook runs before the framework dismissal and before the help and dimming
		// are reset.
		switch (mDismissMode) {
		case REVERT: onRevertDismiss(); break;
		case SAVE: onSaveDismiss(); break;
		case DELETE: onDeleteDismiss(); break;
		}
		
		super.onDismiss(dialog);

		if (editActivity != null) {
			editActivity.setDialog(null);
			// The help goes back to the main location, with no item.
			editActivity.getRecipeCardFragment().updateEditHelp(edit_help_location_t.EDIT_MAIN, null);
		}
		
		if (halfScreen) {
			Fragment target = getTargetFragment();
			if (target != null) {
				if (target instanceof BaseRecipeFragment) {
					((BaseRecipeFragment) target).setDimFragment(false);
				} else {
					View targetView = target.getView();
					if (targetView != null) {
						targetView.setAlpha(1f);
					}
				}
			}
		}
	}

	protected void dismiss(DismissMode dismissMode) {
		mDismissMode = dismissMode;
		dismiss();
	}
	
	@Override
	public void dismiss() {
		// Hides the soft keyboard first. This step is skipped when the fragment is detached or has
		// no view.
		if (getActivity() != null && getView() != null) {
			InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		    imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
		}
		
		super.dismiss();
	}

	protected void onSaveDismiss() {
		
	}
	
	protected void onRevertDismiss() {
		
	}

	protected void onDeleteDismiss() {
		
	}
	
	protected void onNoteClicked() {
		// open dialog that lets the user set a description
		Bundle descrArgs = new Bundle();
		descrArgs.putString("title", getString(R.string.note));
		descrArgs.putBoolean("no_directions", true);
		// The current note text becomes the starting description. This fragment is set as the
		// target of the description dialog.
		descrArgs.putString("description", tvNote.getText().toString());

		DialogEditDescription dialogFrag = new DialogEditDescription();
		dialogFrag.setArguments(descrArgs);
		dialogFrag.setTargetFragment(this, -1);
		dialogFrag.show(getFragmentManager(), "description_dialog_fragment");
	}

	@Override
	public void onSaveDescription(String text) {
		if (tvNote != null) {
			tvNote.setText(text);
		}
	}
	
	protected Item getItem() {
		return null;
	}
	
	protected void onCreateView(View view) {
		btnHelp = (Button)view.findViewById(R.id.btnHelp);
		if (btnHelp != null) {
			// Half-screen dialogs hide the help button. Otherwise it opens help through
			// showContextHelp.
			if (halfScreen) {
				btnHelp.setVisibility(View.GONE);
			} else {
				btnHelp.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showContextHelp();
					}
				});
			}
		}

		ibDelete = (ImageButton) view.findViewById(R.id.ibDelete);
		if (ibDelete != null) {
			ibDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss(DismissMode.DELETE);
				}
			});
		}

		btnCancel = (Button)view.findViewById(R.id.btnCancel);
		if (btnCancel != null) {
			btnCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss(DismissMode.REVERT);
				}
			});
		}

		btnDone = (Button)view.findViewById(R.id.btnDone);
		if (btnDone != null) {
			btnDone.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dismiss(DismissMode.SAVE);
				}
			});
		}

		tvNote = (TextView) view.findViewById(R.id.tvNote);
		if (tvNote != null) {
			tvNote.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onNoteClicked();
				}
			});
		}
	}
	
	protected void setNumberPickerSaveState(NumberPicker np) {
		// Takes the picker out of its parent's state save/restore pass while keeping its own state
		// saving on.
		np.setSaveFromParentEnabled(false);
		np.setSaveEnabled(true);
	}

	protected void showContextHelp() {
		if (editActivity != null) {
			editActivity.getRecipeCardFragment().updateEditHelp(mHelpLoc, getItem());
			if (editActivity.getViewPager() != null) {
				// Switches the pager to page 1 and only hides the dialog rather than dismissing
				// it, so the dialog keeps its state and edits.
				editActivity.getViewPager().setCurrentItem(1);

				// hide dialog while we look at help
				getDialog().hide();
			}
		}
	}
	
    public void setEnabled(boolean enabled) {
    	Util.setAllEnabled(getView(), enabled);
    }
}
