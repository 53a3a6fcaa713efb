package com.zenvebex.perfectcommon.activity;

import android.os.Bundle;

/**
 * Asks for the location permission that scanning for Bluetooth scales needs. BaseActivity shows
 * the rationale when Android wants one, and its onRequestPermissionsResult rescans for devices and
 * finishes this activity once the user answers.
 */
public class PermissionLocationActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isFinishing())
			return;

		// Already granted: the check has rescanned, and no answer will come to finish on.
		if (checkLocationPermission(this))
			finish();
	}
}
