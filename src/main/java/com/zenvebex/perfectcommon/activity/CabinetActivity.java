/*
 * Hosts the cabinet fragment declared in its layout and lets that fragment handle Back first,
 * falling back to default Back handling when it declines. The two extra keys name a selection mode
 * and a selection for intents that involve this screen.
 */
package com.zenvebex.perfectcommon.activity;

import android.app.FragmentManager;
import android.os.Bundle;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.fragment.CabinetFragment;

public class CabinetActivity extends BaseActivity {

	public static final String EXTRAS_SELECT_MODE = "com.zenvebex.perfectcommon.activity.CabinetActivity.EXTRAS_SELECT_MODE";
	public static final String EXTRAS_SELECTION = "com.zenvebex.perfectcommon.activity.CabinetActivity.EXTRAS_SELECTION";

	private final String LOG_TAG = "Cabinet";

	private CabinetFragment cabinetFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isFinishing())
			return;

		setContentView(R.layout.activity_cabinet);
		FragmentManager fm = getFragmentManager();

		cabinetFragment = (CabinetFragment) fm.findFragmentById(R.id.CabinetFragment);
	}

	@Override
	public void onBackPressed() {
		// give the fragments a shot at it
		boolean handled = false;
		// The fragment comes from the layout and may be null; in that case Back always takes the
		// default path.
		if (cabinetFragment != null) {
			handled = cabinetFragment.onBackPressed();
		}

		if (!handled) {
			super.onBackPressed();
		}
	}

	public static class P extends CabinetActivity {
	}
}
