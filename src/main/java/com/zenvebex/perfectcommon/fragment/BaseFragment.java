/*
 * Base fragment that records whether instance state has been saved, so subclasses can check
 * stateIsSaved before committing fragment transactions. It also provides empty default hooks for
 * preparing display and handling back, and passes popup content views to a BaseActivity host for
 * key interception.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.widget.PopupWindow;

import com.zenvebex.perfectcommon.activity.BaseActivity;

public abstract class BaseFragment extends Fragment {
	
	@SuppressWarnings("unused")
	private static final String LOG_TAG = "BaseFragment";

	/**
	 * True from onSaveInstanceState until the next view-state restore or resume. Fragment transactions
	 * committed in that window throw.
	 */
	private boolean isStateSaved;

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		isStateSaved = false;
		super.onViewStateRestored(savedInstanceState);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		isStateSaved = true;
	}

	@Override
	public void onResume() {
		// The flag is cleared here and in onViewStateRestored, since either one ends the
		// saved-state window.
		isStateSaved = false;
		super.onResume();
	}
	
	public void prepareToDisplay(String type) {}

	public boolean onBackPressed() {
		return false;
	}
	
	protected void beforePopupShow(PopupWindow pw) {
		// Popups get the same key interception as the host activity, applied to their content view
		// before they are shown.
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity)getActivity()).interceptKeys(pw.getContentView());
		}
	}

	protected boolean stateIsSaved() {
		return isStateSaved;
	}
}
