package com.zenvebex.perfectcommon.activity;

import android.os.Bundle;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.fragment.RemoteSyncFragment;

/**
 * Account and sync page for the core's stMyAccount requests made with an item id. The fragment
 * reads RemoteSyncFragment.DISPLAY_CREATE_ACCOUNT from this activity's intent.
 */
public class RemoteSyncActivity extends BaseActivity {

	private RemoteSyncFragment remoteSyncFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isFinishing())
			return;

		setContentView(R.layout.activity_remote_sync);
		remoteSyncFragment = (RemoteSyncFragment) getFragmentManager().findFragmentById(R.id.RemoteSyncFragment);
	}

	@Override
	public void onBackPressed() {
		// As in WebViewActivity, back is left to the page: web history first, and the fragment
		// finishes this activity when there is none.
		if (remoteSyncFragment != null) {
			remoteSyncFragment.onBackButton();
		}
	}
}
