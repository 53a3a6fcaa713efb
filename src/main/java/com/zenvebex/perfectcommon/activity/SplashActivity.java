package com.zenvebex.perfectcommon.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.AppBehavior;

import java.util.ArrayList;

/**
 * This activity is used as the default "main" activity so that the app can do
 * lengthy initializations before the UI is fully loaded. It shows initialization progress
 * and starts the main activity once initialization has finished.
 */
public class SplashActivity extends Activity {
	private static final String LOG_TAG="Splash";
	private TextView tvNotice;

	/**
	 * PerfectCommon reports progress and completion through this listener. It is registered only
	 * while the activity is resumed.
	 */
	private PerfectCommon.InitListener init = new PerfectCommon.InitListener() {
		@Override
		public void onProgressUpdate(String msg) {
			// tvNotice stays null when onCreate returned early as a non-root splash, so updates
			// are dropped then.
			if (tvNotice != null)
				tvNotice.setText(msg);
		}

		@Override
		public void onFinish() {
			// The splash finishes before the next activity starts, so it does not remain in the
			// back stack.
			finish();
            // if the calling activity is in our app then return to the original activity
            if (getCallingActivity() != null && getCallingActivity().getPackageName().equals(PerfectCommon.getAppContext().getPackageName())){
                // The original activity's intent travels as a parcelable extra under
                // "purei:origActivity". If it is absent, the main activity is started instead.
                Intent intent = getIntent().getParcelableExtra("purei:origActivity");
                if (intent != null){
                    startActivity(intent);
                    return;
                }
            }
			ArrayList<Intent> intents = new ArrayList<>();
			// PerfectCommon.portraitMode selects MainActivity.P. Any data URI the splash was
			// launched with is forwarded to the main activity.
			Intent intent = new Intent(SplashActivity.this, PerfectCommon.portraitMode ? MainActivity.P.class : MainActivity.class);
			intent.setData(SplashActivity.this.getIntent().getData());
			intents.add(intent);
			// The drink product asks for the user's age, on top of the main screen, until the core
			// has verified it.
			if (AppBehavior.require_age_verification() && !PerfectCommon.coreAppContext.ageVerified())
				intents.add(new Intent(SplashActivity.this, AgeVerificationActivity.class));
			startActivities(intents.toArray(new Intent[intents.size()]));
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If initialization is already done and this is not the task root, the splash shows
        // nothing. It only forwards a data URI to the current top activity.
        if (PerfectCommon.isInitialized() && !isTaskRoot()) {
			// this isn't the root of the task so finish ourselves
			finish();
			if (getIntent().getData() != null && BaseActivity.getTopActivity() != null) {
				// if the activity is launched with a URL then let the top activity handle it
				Intent i = new Intent(this, BaseActivity.getTopActivity());
				i.setData(getIntent().getData());
				// NO_HISTORY keeps the forwarded launch out of the back stack. SINGLE_TOP hands it
				// to an existing top instance of that activity instead of creating another.
				i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_SINGLE_TOP);
				startActivity(i);
			}
		}
		else {
			// set the content view and initialize sub-views
			getWindow().setBackgroundDrawable(null);
			// requestWindowFeature must come before setContentView, or Android throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.activity_splash);
			tvNotice = (TextView)findViewById(R.id.tvNotice);
		}
	}

	@Override
	public void onResume() {
		// The listener is paired with clearInitListener in onPause, so only a resumed splash
		// receives progress or finish callbacks.
		PerfectCommon.setInitListener(init);
		super.onResume();
	}

	@Override
	protected void onPause() {
		PerfectCommon.clearInitListener(init);
		super.onPause();
	}

}
