package com.zenvebex.perfectcommon.activity;

import android.app.FragmentManager;
import android.os.Bundle;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.fragment.ReferenceFragment;

/**
 * Help screen for the core's stHelp requests made outside the main activity.
 */
public class ReferenceActivity extends BaseActivity {

	/**
	 * The entry to open, given as a path such as "/help/knives" (topic, then item). Without it the
	 * screen opens on the topic list.
	 */
	public static final String OPEN = "com.zenvebex.perfectcommon.activity.ReferenceActivity.OPEN";

	private ReferenceFragment referenceFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isFinishing())
			return;

		setContentView(R.layout.activity_reference);
		FragmentManager fm = getFragmentManager();

		referenceFragment = (ReferenceFragment) fm.findFragmentById(R.id.ReferenceFragment);

		// Opened the way MainActivity opens its help page on an entry. The child fragments are not
		// added yet, so they keep the names and select them once they are shown. A null entry does
		// nothing.
		referenceFragment.prepareToDisplay(getIntent().getStringExtra(OPEN));
	}

	/**
	 * The reference fragment gets the first chance at back, to page back toward the topics.
	 */
	@Override
	public void onBackPressed() {
		boolean handled = false;
		if (referenceFragment != null) {
			handled = referenceFragment.onBackPressed();
		}

		if (!handled) {
			super.onBackPressed();
		}
	}

	public static class P extends ReferenceActivity {
	}
}
