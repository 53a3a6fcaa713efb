/*
 * Hosts a WebViewFragment in a layout taken from the LAYOUT_ID int extra, falling back to
 * activity_webview. The back key goes to the fragment instead of closing the activity.
 */
package com.zenvebex.perfectcommon.activity;

import android.os.Bundle;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.fragment.WebViewFragment;

/**
 * Loads specified webpage in an embedded WebView
 */
public class WebViewActivity extends BaseActivity {
	private static final String LOG_TAG = "WebViewActivity";

	public static final String LAYOUT_ID = "WebViewActivity.LAYOUT_ID";

	private WebViewFragment webviewFragment;
	protected int layout = R.layout.activity_webview;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (!isFinishing()) {
			layout = getIntent().getIntExtra(LAYOUT_ID, layout);
			setContentView(layout);
			webviewFragment = (WebViewFragment) getFragmentManager().findFragmentById(R.id.WebViewFragment);
		}
	}
	@Override
	public void onBackPressed() {
		// super is never called, so when no fragment was found, back presses do nothing.
		if (webviewFragment!=null){
			webviewFragment.onBackButton();
		}
	}

	public static class P extends WebViewActivity{}
}
