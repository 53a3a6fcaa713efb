package com.zenvebex.perfectcommon.activity;

import android.os.Bundle;

/**
 * Asks for the record-audio permission that the audio-jack scale needs. BaseActivity shows the
 * rationale when Android wants one, and its onRequestPermissionsResult stores the answer in the
 * core, rescans for devices and finishes this activity.
 */
public class PermissionRecordActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isFinishing())
			return;

		// Already granted: the check has queried the mic and rescanned, and no answer will come
		// to finish on.
		if (checkRecordPermission(this))
			finish();
	}
}
