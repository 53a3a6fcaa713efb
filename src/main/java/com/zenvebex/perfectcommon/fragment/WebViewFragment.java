/*
 * Hosts a WebView in a dialog fragment and links it to a native WebViewInterface built from a
 * serialized Builder found in the activity intent or the fragment arguments. Native code reaches
 * the page through slots that onResume connects and onPause disconnects, routed to onEvalJS,
 * onNativeCall, onBackButton and onReload. Page JavaScript reaches native code through the
 * NativeBridge object on API 17+, or otherwise by requesting /js-call URLs that the client
 * intercepts. Below API 19, script from onEvalJS is queued in mPendingCallbacks and drained when
 * the page fetches /pendingcallbacks or calls pendingCallbacks(). Without an interface, showHtml
 * loads raw HTML and holds it back until the view exists.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.DialogFragment;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.general.WebViewClient;
import com.zenvebex.perfectcommon.jni.WebViewInterface;
import com.zenvebex.perfectcommon.jni.core;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

public class WebViewFragment extends DialogFragment
{
	/**
	 * Key for both the intent extra and the argument under which the serialized
	 * WebViewInterface.Builder is looked up.
	 */
	public static final String IFACE_BUILDER = "InterfaceBuilder";

	protected int mLayout = R.layout.fragment_web_view;
	protected WebView wvContent;
	protected WebViewInterface mWebViewInterface;
	private String htmlToLoad;
	private NativeBridge mNativeBridge;
	/**
	 * Queue of script waiting for the page to poll for it. It is filled by onEvalJS and drained
	 * from the WebView's request and JavaScript-interface callbacks, so every access locks on the
	 * builder itself.
	 */
	private final StringBuilder mPendingCallbacks = new StringBuilder();

	/**
	 * Slot handles from the core.connect calls. They start at 0 and are replaced with whatever
	 * disconnectSlot returns in onPause.
	 */
	private long mEvalJS = 0;
	private long mBackButton = 0;
	private long mReload = 0;
	private long mNativeCall = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebViewInterface.Builder b = null;
		try {
			// The intent extra takes priority, and the arguments are read only when the intent has
			// no builder. A value of the wrong type is treated as absent, which leaves
			// mWebViewInterface null, so the fragment acts as a plain HTML viewer.
			b = (WebViewInterface.Builder) getActivity().getIntent().getSerializableExtra
			(WebViewFragment.IFACE_BUILDER);
			if (b == null && this.getArguments() != null)
				b = (WebViewInterface.Builder) this.getArguments().getSerializable(WebViewFragment
						.IFACE_BUILDER);
		} catch (ClassCastException e) {
			b = null;
		}
		if (b != null)
			mWebViewInterface = b.build();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
			savedInstanceState) {
		if (getDialog() != null && getDialog().getWindow() != null) {
			Window w = getDialog().getWindow();
			w.setBackgroundDrawableResource(R.drawable.blank);
			// A flags value of 0 under the FLAG_DIM_BEHIND mask clears that flag, so the content
			// behind the dialog is not dimmed.
			w.setFlags(0, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		}

		View v = inflater.inflate(mLayout, container, false);
		wvContent = (WebView)v.findViewById(R.id.wvContent);

		Util.setupWebView(wvContent, getActivity(), true);

		wvContent.setWebViewClient(new WebViewClient()
		{
			private final ByteArrayInputStream EMPTY_STREAM =
					new ByteArrayInputStream(new byte[0]);
			private final Charset UTF_8 = Charset.forName("UTF-8");

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (mWebViewInterface == null)
					return super.shouldOverrideUrlLoading(view, url);

				// If should_load is false, this returns true and the WebView cancels the
				// navigation. If it is true and should_load_external also agrees, the URL goes to
				// the superclass. Otherwise the page loads in place, and queued callbacks for the
				// page being left are discarded first.
				boolean shouldLoad = mWebViewInterface.should_load(url);
				if (shouldLoad && mWebViewInterface.should_load_external(url))
					return super.shouldOverrideUrlLoading(view, url);

				if (shouldLoad)
					clearPendingCallbacks();
				return !shouldLoad;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				if (mWebViewInterface != null)
					mWebViewInterface.load_complete();
			}

			@SuppressWarnings("deprecation")
			@Override
			public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
				if (mWebViewInterface != null)
					mWebViewInterface.requesting(url);

				// Once the JavaScript bridge is installed, the URL channel is off and every
				// request passes through unchanged.
				if (mNativeBridge != null)
					return super.shouldInterceptRequest(view, url);

				final Uri uri = Uri.parse(url);
				final String path = uri.getPath();
				final String query = uri.getQuery();
				final String fragment = uri.getFragment();

				// Only the bare path, with no query or fragment, matches. The body is the queued
				// script, emptied in the same locked step so each piece is delivered once; for
				// example, onEvalJS("a();") then onEvalJS("b();") yields one response "a();b();".
				if ("/pendingcallbacks".equals(path) && query == null && fragment == null) {
					//noinspection ConstantConditions
					return new WebResourceResponse("text/javascript", "utf-8",
							new ByteArrayInputStream(getPendingCallbacks().getBytes(UTF_8)));
				}
				else if ("/js-call".equals(path) && query != null && fragment == null
						&& mWebViewInterface != null) {
					// The raw query string is the payload, so /js-call?x hands "x" to the
					// interface. The reply has an empty body.
					mWebViewInterface.push_request(query);
					return new WebResourceResponse("text/plain", "utf-8", EMPTY_STREAM);
				}
				else
					return super.shouldInterceptRequest(view, url);
			}
		});

		// HTML passed to showHtml before the view existed is loaded here, and only once because
		// the field is then cleared.
		if (mWebViewInterface == null && htmlToLoad != null) {
			Util.loadHTML(wvContent, htmlToLoad);
			htmlToLoad = null;
		}

		// JELLY_BEAN_MR1 is API 17. On older devices mNativeBridge stays null, and the page must
		// use /js-call and /pendingcallbacks instead.
		if (mWebViewInterface != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			mNativeBridge = new NativeBridge();
			wvContent.addJavascriptInterface(mNativeBridge, "NativeBridge");
		}


		return v;
	}

	@Override
	public void onResume() {
		if (getDialog() != null && getDialog().getWindow() != null) {
			Window w = getDialog().getWindow();
			// The dialog window is stretched to full screen on every resume.
			w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		}

		super.onResume();
		wvContent.onResume();

		if (mWebViewInterface != null) {
			if (!mWebViewInterface.analytics_name().isEmpty())
				PerfectCommon.checkpoint_screenview(mWebViewInterface.analytics_name());

			// The slots are connected before the page loads and before connect() is called, so any
			// script or reload request raised at that point already has a receiver.
			mEvalJS = core.connectWebViewEvalJS(this, "onEvalJS", mWebViewInterface);
			mNativeCall = core.connectWebViewNativeCall(this, "onNativeCall", mWebViewInterface);
			mBackButton = core.connectWebViewBackButton(this, "onBackButton", mWebViewInterface);
			mReload = core.connectWebViewReload(this, "onReload", mWebViewInterface);

			loadPageFromInterface();
			mWebViewInterface.connect();
		}
	}

	@Override
	public void onPause() {
		// This mirrors onResume in reverse: the interface disconnects first, then each slot.
		if (mWebViewInterface != null) {
			mWebViewInterface.disconnect();
			mEvalJS = core.disconnectSlot(mEvalJS);
			mNativeCall = core.disconnectSlot(mNativeCall);
			mBackButton = core.disconnectSlot(mBackButton);
			mReload = core.disconnectSlot(mReload);
		}
		wvContent.onPause();
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Once the view reference is cleared, showHtml stores HTML in htmlToLoad instead of
		// touching a destroyed WebView.
		this.wvContent = null;
	}

	public void loadPageFromInterface() {
		if (mWebViewInterface == null)
			return;

		// A remote page loads by URL. Local content loads as HTML, but empty content leaves the
		// current page as it is. In both loading paths the queue is cleared first, so script meant
		// for the old page never reaches the new one.
		if (mWebViewInterface.is_remote()) {
			clearPendingCallbacks();
			Uri uri = Uri.parse(mWebViewInterface.url());
			wvContent.loadUrl(uri.toString());
		} else {
			String content = mWebViewInterface.content();
			if (!content.isEmpty()) {
				clearPendingCallbacks();
				Util.loadHTMLInSubDirectory(wvContent, content, mWebViewInterface.load_in_subdirectory());
			}
		}
	}

	/**
	 * The interface can veto going back entirely. With page navigation allowed and history
	 * present, the WebView goes back. Otherwise the interface is stopped and the screen closes, by
	 * dismissing the dialog or by finishing the host activity when the fragment is embedded.
	 */
	public void onBackButton() {
		if (mWebViewInterface != null) {
			if (!mWebViewInterface.allow_back_navigation())
				return;

			if (mWebViewInterface.allow_page_navigation() && wvContent.canGoBack()) {
				wvContent.goBack();
				return;
			}

			mWebViewInterface.stop();
		}

		if (getDialog() != null)
			dismiss();
		else
			getActivity().finish();
	}

	public void onReload() {
		loadPageFromInterface();
	}

	/**
	 * Only "enable_bluetooth" is acted on, and arg is unused. It prompts the user only when an
	 * adapter exists and is off; any other name does nothing.
	 */
	protected void onNativeCall(String fn, String arg) {
		switch (fn) {
			case "enable_bluetooth":
				BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
				if ((adapter != null) && (!adapter.isEnabled()))
					startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
				break;
		}
	}

	/**
	 * This has no effect when an interface exists, because that interface supplies the page.
	 */
	public void showHtml(String html) {
		if (mWebViewInterface == null) {
			if (wvContent != null)
				Util.loadHTML(wvContent, html);
			else
				htmlToLoad = html;
		}
	}

	/**
	 * Reading and resetting under one lock keeps script appended in between from being lost or
	 * delivered twice.
	 */
	private String getPendingCallbacks() {
		synchronized (mPendingCallbacks) {
			String ret = mPendingCallbacks.toString();
			mPendingCallbacks.setLength(0);
			return ret;
		}
	}

	private void clearPendingCallbacks() {
		synchronized (mPendingCallbacks) {
			mPendingCallbacks.setLength(0);
		}
	}

	/// This is the callback from slots connected to the WebViewInterface (above)
	protected void onEvalJS(String js) {
		// On API 19+ the script runs at once. Earlier versions queue it until the page polls.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
			wvContent.evaluateJavascript(js, null);
		else synchronized (mPendingCallbacks) {
			mPendingCallbacks.append(js);
		}
	}

	/**
	 * Exposed to page JavaScript as "NativeBridge" and installed only when an interface exists.
	 */
	private final class NativeBridge
	{
		/**
		 * This forwards the string to push_request, the same path as a /js-call query.
		 */
		@SuppressWarnings("unused")
		@JavascriptInterface
		public void callNative(String cmd) {
			//noinspection ConstantConditions
			mWebViewInterface.push_request(cmd);
		}

		@SuppressWarnings("unused")
		@JavascriptInterface
		public boolean shouldPoll() {
			// Send this value to JS to let it know whether	or not it needs to poll for
			// pending callbacks via shouldInterceptRequest.  Returns "true" for all API levels
			// below 19.  For API levels 19+, evaluateJavascript is used to issue callbacks directly.
			return Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
		}

		@SuppressWarnings("unused")
		@JavascriptInterface
		public String pendingCallbacks() {
			return getPendingCallbacks();
		}
	}
}
