package com.zenvebex.perfectcommon.activity;

import android.os.Bundle;

import com.zenvebex.perfectcommon.general.PerfectCommon;

/**
 * Signs in with the credentials of an external login, which the core requests through its
 * ExternalLogin signal (BaseActivity.onExternalLoginRequested). The token and login name go to the
 * core's remote syncer, and the screen closes.
 */
public class LoginActivity extends BaseActivity {

	private static final String AUTH_TOKEN = "purei:AUTH_TOKEN";
	private static final String LOGIN_NAME = "purei:LOGIN_NAME";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (isFinishing())
			return;

		String auth = getIntent().getStringExtra(AUTH_TOKEN);
		String login = getIntent().getStringExtra(LOGIN_NAME);
		PerfectCommon.coreAppContext.remote_syncer().set_auth(auth, login);

		finish();
	}
}
