package com.zenvebex.perfectcommon.fragment;

/**
 * Implemented by the target fragment of a DialogEditDescription, which hands it the edited text
 * when the user taps Done.
 */
public interface OnSaveDescriptionListener {
	void onSaveDescription(String text);
}
