package com.zenvebex.perfectcommon.fragment;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.BaseActivity;
import com.zenvebex.perfectcommon.general.Util;

/**
 * Edits a text. The arguments give the "title", the starting "description", and "no_directions"
 * to hide the directions line. Done hands the text to the target fragment, which must implement
 * OnSaveDescriptionListener; Cancel and Back leave it untouched.
 */
public class DialogEditDescription extends DialogFragment {

	public static final String ARG_TITLE = "title";
	public static final String ARG_DESCRIPTION = "description";
	public static final String ARG_NO_DIRECTIONS = "no_directions";

	private EditText etDescription;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Use a blank window background when shown as a dialog
		if (getDialog() != null && getDialog().getWindow() != null) {
			getDialog().getWindow().setBackgroundDrawableResource(R.drawable.blank);
		}

		View view = inflater.inflate(R.layout.dialog_edit_description, container);
		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).interceptKeys(view);
		}

		Bundle args = getArguments();

		TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
		tvTitle.setText(args.getString(ARG_TITLE));

		// The directions line is for recipe and ingredient descriptions; a note leaves it out.
		View tvDirections = view.findViewById(R.id.tvDirections);
		tvDirections.setVisibility(args.getBoolean(ARG_NO_DIRECTIONS) ? View.GONE : View.VISIBLE);

		etDescription = (EditText) view.findViewById(R.id.etDescription);
		// A restored instance gets the typed text back from the view state after this.
		etDescription.setText(args.getString(ARG_DESCRIPTION));

		view.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				close();
			}
		});

		view.findViewById(R.id.btnDone).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				((OnSaveDescriptionListener) getTargetFragment()).onSaveDescription(etDescription.getText().toString());
				close();
			}
		});

		return view;
	}

	/**
	 * Hides the keyboard while the field still has a window token, then dismisses.
	 */
	private void close() {
		Util.hideSoftKeyboard(getActivity(), etDescription.getWindowToken());
		dismiss();
	}
}
