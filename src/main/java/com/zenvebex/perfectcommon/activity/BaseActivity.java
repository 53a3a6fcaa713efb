/*
 * Base for the app's activities that ties each screen's lifecycle to the native core through slots
 * connected on PerfectCommon.coreAppContext. If PerfectCommon is not initialized, onCreate sends
 * the user to SplashActivity with the original intent and saved state. Otherwise it applies a skin
 * theme looked up by reflection and connects skin-change and external-login slots that live until
 * onDestroy. Popup, yes/no, screen-request and mic-permission slots are connected only between
 * onResume and onPause, and around deep-link processing. Volume keys routed to a connected scale,
 * restarts after a skin change and runtime permission requests are also handled here.
 */
package com.zenvebex.perfectcommon.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.zenvebex.perfectcommon.BuildConfig;
import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.fragment.DialogSettings;
import com.zenvebex.perfectcommon.fragment.DialogVolume;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.general.Util;
import com.zenvebex.perfectcommon.jni.AppContext;
import com.zenvebex.perfectcommon.jni.FunctorBoolean;
import com.zenvebex.perfectcommon.jni.ScaleManager;
import com.zenvebex.perfectcommon.jni.ShoppingListWebInterface;
import com.zenvebex.perfectcommon.jni.core;

import java.lang.reflect.Field;

@SuppressWarnings( "ResultOfMethodCallIgnored" )
public class BaseActivity extends Activity
{
	private static final String LOG_TAG = "BaseActivity";
	private final boolean enableViewServer = BuildConfig.DEBUG && false;
	/**
	 * Request codes passed to requestPermissions and matched again in onRequestPermissionsResult.
	 */
	public static final int MY_PERMISSIONS_REQUEST_LOCATION = 99;
	public static final int MY_PERMISSIONS_REQUEST_RECORD = 98;
	/**
	 * Intent extra holding a saved-state Bundle, written by the splash redirect and by restart()
	 * and read in onCreate when the system supplies no state.
	 */
	protected static final String SAVED_INSTANCE = "purei:savedInstance";
	public static final String ORIG_ACTIVITY = "purei:origActivity";
	/**
	 * Saved-state key recording that the launching intent's deep link was already handled, so a
	 * recreated instance does not process it again.
	 */
	private static final String DEEP_LINK_OPENED = "purei:deepLinkOpened";
	private boolean mRestoredInstance = false;
	private DialogVolume dialogVolume = null;
	/**
	 * Class of the activity that last reached onResume, shared by all instances.
	 */
	private static Class topActivity = null;
	private boolean mActive = false;
	private boolean mDeepLinkOnStart = false;
	private boolean mShouldRestart = false;
	private String mSkin;
	/**
	 * Native slot handles; every connect result is kept so that disconnectSlot can release it, and
	 * each field is replaced by what disconnectSlot returns.
	 */
	private long hMessageCallback = 0;
	private long hYesNoCallback = 0;
	private long hScreenRequested = 0;
	private long hRequestMicPermission;
	private long hSkinChangedCallback = 0;
	private long hExternalLoginCallback = 0;
	/**
	 * Callback supplied by the core's mic request, answered now if the permission is already held,
	 * otherwise from onRequestPermissionsResult.
	 */
	private FunctorBoolean micRequestCallback;

	public static Class getTopActivity()
	{
		return topActivity;
	}

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		if( !PerfectCommon.isInitialized() )
		{
			Log.d( LOG_TAG, "Redirecting to splash" );
			// The intent is copied so that the saved state can travel inside it to the splash
			// screen, which receives it under ORIG_ACTIVITY.
			final Intent intent = new Intent( getIntent() );
			if( savedInstanceState != null )
			{
				intent.putExtra( SAVED_INSTANCE, new Bundle( savedInstanceState ) );
				savedInstanceState.clear();
			}
			final Intent splash = new Intent( this, SplashActivity.class );
			splash.putExtra( ORIG_ACTIVITY, intent );
			splash.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP );
			startActivity( splash );
			finish();
			// super.onCreate must still be called on this path; null is passed because this
			// finishing instance restores nothing.
			super.onCreate( null );
		}
		else
		{
			if( savedInstanceState == null )
			{
				// An instance started by restart() or reopened after the splash redirect finds its
				// state in the SAVED_INSTANCE extra instead.
				savedInstanceState = getIntent().getBundleExtra( SAVED_INSTANCE );
			}
			mRestoredInstance = savedInstanceState != null;
			if( mRestoredInstance )
			{
				mDeepLinkOnStart = savedInstanceState.getBoolean( DEEP_LINK_OPENED );
			}
			super.onCreate( savedInstanceState );
			// requestWindowFeature only works before any content is set, so it must stay ahead of
			// subclasses' setContentView.
			requestWindowFeature( Window.FEATURE_NO_TITLE );
			if( PerfectCommon.portraitMode )
				setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT );
			else
				setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE );
			PerfectCommon.isDebugBuild();
			try
			{
				// The theme is chosen by name: an empty skin gives "AppTheme", a skin "x" gives
				// "AppTheme_x". If no such style field exists, the exceptions are swallowed and
				// the manifest theme stays.
				mSkin = PerfectCommon.coreAppContext.getPreferences().getMAppSkin();
				String themeName = "AppTheme";
				if( !mSkin.isEmpty() )
				{
					themeName += "_" + mSkin;
				}
				final Field themeField = R.style.class.getDeclaredField( themeName );
				if( themeField.getType().equals( Integer.TYPE ) )
				{
					setTheme( themeField.getInt( null ) );
				}
			}
			catch( NoSuchFieldException e )
			{
			}
			catch( IllegalAccessException e )
			{
			}
			// These two slots stay connected for the whole life of the activity, so a skin change
			// reaches it even while paused.
			hSkinChangedCallback = core.connectAppSkinChanged( this, "onSkinChanged", PerfectCommon.coreAppContext );
			hExternalLoginCallback = core.connectExternalLogin( this, "onExternalLoginRequested", PerfectCommon.coreAppContext );
			// After recreation the fragment manager may still hold a volume dialog, and it is
			// reused so handleKey does not add a second one.
			dialogVolume = ( DialogVolume )getFragmentManager().findFragmentByTag( VOLUME_DIALOG );
		}
	}

	@Override
	protected void onNewIntent( Intent intent )
	{
		final Intent oldIntent;
		// An intent with data is treated as a deep link. It is made current while the core
		// processes it because onScreenRequested copies getIntent().getData() into the screens it
		// opens. A rejected link restores the old intent. An accepted one has its data cleared so
		// onStart will not process it again.
		if( intent.getData() != null )
		{
			oldIntent = getIntent();
			setIntent( intent );
			if( !processDeepLink( intent.getData().toString() ) )
			{
				setIntent( oldIntent );
			}
			else
			{
				intent.setData( null );
			}
		}
		else
		{
			super.onNewIntent( intent );
		}
	}

	@Override
	public void onDestroy()
	{
		// Releases the slots connected in onCreate.
		hSkinChangedCallback = core.disconnectSlot( hSkinChangedCallback );
		hExternalLoginCallback = core.disconnectSlot( hExternalLoginCallback );
		super.onDestroy();
		PerfectCommon.isDebugBuild();
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// PerfectCommon counts started activities, paired with decActivityCount in onStop.
		PerfectCommon.incActivityCount();
		// The launching intent's deep link is processed at most once per instance, since the flag
		// survives recreation through onSaveInstanceState.
		if( !mDeepLinkOnStart && getIntent().getData() != null )
		{
			mDeepLinkOnStart = true;
			processDeepLink( getIntent().getData().toString() );
		}
	}

	@Override
	public void onResume()
	{
		mActive = true;
		super.onResume();
		// A skin change that arrived while the activity was not active is applied now by
		// recreating it, instead of connecting slots.
		if( mShouldRestart )
		{
			restart();
		}
		else
		{
			installCallbacks();
			topActivity = getClass();
			PerfectCommon.isDebugBuild();
		}
	}

	@Override
	protected void onPause()
	{
		mActive = false;
		// Slots are released on pause so that only the resumed activity answers core popups,
		// prompts and screen requests.
		removeCallbacks();
		if( dialogVolume != null )
		{
			dialogVolume.dismiss();
		}
		super.onPause();
	}

	@Override
	public void onStop()
	{
		super.onStop();
		PerfectCommon.decActivityCount();
	}

	@Override
	protected void onSaveInstanceState( Bundle outState )
	{
		super.onSaveInstanceState( outState );
		outState.putBoolean( DEEP_LINK_OPENED, mDeepLinkOnStart );
	}

	@Override
	public boolean dispatchTouchEvent( MotionEvent event )
	{
		// The event is dispatched first, so any focus change caused by this tap is already applied
		// when getCurrentFocus is read.
		final boolean ret = super.dispatchTouchEvent( event );
		final View v = getCurrentFocus();
		if( v != null && event.getAction() == MotionEvent.ACTION_UP )
		{
			final int xy[] = new int[ 2 ];
			v.getLocationOnScreen( xy );
			// Converts the raw screen position into the focused view's parent coordinates.
			// Example: a view with left 20 drawn at screen x 120, tapped at raw x 130, gives x =
			// 130 + 20 - 120 = 30, which lies inside the view. A release outside the view's bounds
			// hides the soft keyboard.
			final float x = event.getRawX() + v.getLeft() - xy[ 0 ];
			final float y = event.getRawY() + v.getTop() - xy[ 1 ];
			if( x < v.getLeft() || x >= v.getRight() || y < v.getTop() || y > v.getBottom() )
			{
				Util.hideSoftKeyboard( this, v.getWindowToken() );
			}
		}
		return ret;
	}

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event )
	{
		// Volume and menu keys are consumed only while the activity is active and handleKey
		// accepts them; all other keys go to the default handling.
		return ( mActive && handleKey( keyCode ) ) || super.onKeyDown( keyCode, event );
	}

	/**
	 * Sends a view's key events through the same volume and menu handling. Making the view
	 * focusable in touch mode lets it hold focus and so receive keys.
	 */
	public void interceptKeys( View v )
	{
		v.setOnKeyListener( volumeKeyListener );
		v.setFocusableInTouchMode( true );
	}

	private View.OnKeyListener volumeKeyListener = new View.OnKeyListener()
	{
		@Override
		public boolean onKey( View v, int keyCode, KeyEvent event )
		{
			// Only down and repeated events are handled, so key-up events fall through to the
			// view.
			return mActive
					&& ( event.getAction() == KeyEvent.ACTION_DOWN || event.getAction() == KeyEvent.ACTION_MULTIPLE )
					&& handleKey( keyCode );
		}
	};

	private void restart()
	{
		// Restarts with the same intent and puts this instance's own saved state into
		// SAVED_INSTANCE, which the new instance's onCreate reads. finish() then closes the old
		// one.
		final Intent intent = new Intent( getIntent() );
		final Bundle state = new Bundle();
		onSaveInstanceState( state );
		intent.putExtra( SAVED_INSTANCE, state );
		startActivity( intent );
		finish();
	}

	protected boolean processDeepLink( final String url )
	{
		// The screen and prompt slots are connected only for the duration of the call, so screens
		// the core requests while handling the link open even when this runs outside onResume, as
		// from onStart or onNewIntent.
		installCallbacks();
		final boolean ret = PerfectCommon.coreAppContext.processDeepLink( url );
		removeCallbacks();
		return ret;
	}

	/**
	 * Called by the core through the external-login slot. Returns true once LoginActivity has been
	 * started with the token and login name, and false if starting it threw.
	 */
	protected boolean onExternalLoginRequested( String auth, String login )
	{
		boolean ret;
		try
		{
			final Intent intent = new Intent( this, LoginActivity.class );
			intent.putExtra( "purei:AUTH_TOKEN", auth );
			intent.putExtra( "purei:LOGIN_NAME", login );
			startActivity( intent );
			ret = true;
		}
		catch( Exception e )
		{
			Log.w( LOG_TAG, e );
			ret = false;
		}
		return ret;
	}

	private void installCallbacks()
	{
		// Each slot names its handler method as a string, so these strings must match the method
		// names below.
		hMessageCallback = core.connectPopupMessageSignal( this, "onPopupMessage", PerfectCommon.coreAppContext );
		hYesNoCallback = core.connectPromptYesNoSignal( this, "onYesNoPrompt", PerfectCommon.coreAppContext );
		hScreenRequested = core.connectScreenRequested( this, "onScreenRequested", PerfectCommon.coreAppContext );
		hRequestMicPermission = core.connectRequestMicPermission( this, "onMicPermissionRequested", PerfectCommon.coreAppContext );
	}

	private void removeCallbacks()
	{
		hMessageCallback = core.disconnectSlot( hMessageCallback );
		hYesNoCallback = core.disconnectSlot( hYesNoCallback );
		hScreenRequested = core.disconnectSlot( hScreenRequested );
		hRequestMicPermission = core.disconnectSlot( hRequestMicPermission );
	}

	@SuppressWarnings( "UnusedParameters" )
	protected final void onPopupMessage( String message, float durationSeconds )
	{
		// durationSeconds is ignored; every message shows as a long toast.
		Toast.makeText( this, message, Toast.LENGTH_LONG ).show();
	}

	protected final void onYesNoPrompt( String message )
	{
		// A single listener serves both buttons and reports true only for the positive button.
		final AlertDialog.OnClickListener l = new AlertDialog.OnClickListener()
		{
			@Override
			public void onClick( DialogInterface dialog, int which )
			{
				// noinspection deprecation
				PerfectCommon.coreAppContext.promptYesNoResponse( which == AlertDialog.BUTTON_POSITIVE );
			}
		};
		new AlertDialog.Builder( this )
				.setMessage( message )
				.setPositiveButton( android.R.string.yes, l )
				.setNegativeButton( android.R.string.no, l )
				.show();
	}

	protected void onMicPermissionRequested( FunctorBoolean callback ){
		micRequestCallback = callback;
		// If the permission is missing, checkRecordPermission starts the request and the stored
		// callback is answered later in onRequestPermissionsResult.
		if( checkRecordPermission( this ) )
			micRequestCallback.call( true );
	}

	protected void onScreenRequested( AppContext.ScreenType screenType, String itemVal, int itemId )
	{
		final Intent intent;
		// Maps a core screen request onto an activity, choosing the nested P class when
		// PerfectCommon.portraitMode is set. Settings open as a dialog instead, and types with no
		// case here do nothing.
		switch( screenType )
		{
			case stBrowse:
				intent = new Intent( this,  PerfectCommon.portraitMode ? MainActivity.P.class : MainActivity.class );
				// Passes the current intent's data along, which is the deep link while
				// processDeepLink is running.
				intent.setData( getIntent().getData() );
				// Together these flags bring an existing main activity back to the top instead of
				// stacking a new copy.
				intent.setFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP );
				startActivity( intent );
				break;
			case stCabinet:
				intent = new Intent( this, PerfectCommon.portraitMode ? CabinetActivity.P.class : CabinetActivity.class );
				intent.putExtra( "com.zenvebex.perfectcommon.activity.CabinetActivity.EXTRAS_SELECTION", itemId );
				startActivity( intent );
				break;
			case stHelp:
				intent = new Intent( this, PerfectCommon.portraitMode ? ReferenceActivity.P.class : ReferenceActivity.class );
				// An empty itemVal opens the reference screen without the OPEN extra.
				if( !itemVal.isEmpty() )
				{
					intent.putExtra( "com.zenvebex.perfectcommon.activity.ReferenceActivity.OPEN", itemVal );
				}
				startActivity( intent );
				break;
			case stShoppingList:
				intent = new Intent( this, PerfectCommon.portraitMode ? WebViewActivity.P.class : WebViewActivity.class );
				intent.putExtra( "InterfaceBuilder", new ShoppingListWebInterface.Builder() );
				startActivity( intent );
				break;
			case stMyAccount:
				intent = new Intent( this, RemoteSyncActivity.class );
				startActivity( intent );
				break;
			case stSettings:
				new DialogSettings().show( getFragmentManager(), "settings_dialog" );
				break;
			case stEditMealPlan:
				intent = new Intent( this, PerfectCommon.portraitMode ? EditMealPlanActivity.P.class : EditMealPlanActivity.class );
				intent.setData( getIntent().getData() );
				startActivity( intent );
				break;
			case stBlenderSelect:
				intent = new Intent( this, PerfectCommon.portraitMode ? BlenderSelectActivity.P.class : BlenderSelectActivity.class  );
				startActivity( intent );
				break;
		}
	}

	protected void onSkinChanged( final String skin )
	{
		// The restart is posted to the content view rather than run inside the core callback. If
		// the activity is not active or is finishing, mShouldRestart defers it to the next
		// onResume.
		if( !skin.equals( mSkin ) )
		{
			findViewById( android.R.id.content ).post( new Runnable(){
				@Override
				public void run()
				{
					if( mActive && !isFinishing() )
					{
						restart();
					}
					else
					{
						mShouldRestart = true;
					}
				}
			} );
		}
	}

	/**
	 * Returns true when the key was consumed. Volume keys open or update the volume dialog only
	 * when a scale is reported connected; otherwise they return false and keep their normal system
	 * effect. The menu key is always consumed.
	 */
	private boolean handleKey( int keyCode )
	{
		boolean ret = true;
		switch( keyCode )
		{
		case KeyEvent.KEYCODE_VOLUME_DOWN:
		case KeyEvent.KEYCODE_VOLUME_UP:
		case KeyEvent.KEYCODE_VOLUME_MUTE:
			if( PerfectCommon.scale != null && PerfectCommon.scale.scaleState() == ScaleManager.ScaleState.FSK_SCALE_CONNECTED
					&& PerfectCommon.scale.currentScale().is_connected() )
			{
				if( dialogVolume == null )
				{
					dialogVolume = new DialogVolume();
				}
				// A null tag means the dialog has not been added to the fragment manager yet, so
				// it is shown before the volume change is applied.
				if( dialogVolume.getTag() == null )
				{
					dialogVolume.show( getFragmentManager(), VOLUME_DIALOG );
				}
				dialogVolume.changeVolume( keyCode );
			}
			else
			{
				ret = false;
			}
			break;
		case KeyEvent.KEYCODE_MENU:
			onMenuKeyPressed();
			break;
		default:
			ret = false;
			break;
		}
		return ret;
	}

	/**
	 * Hook for subclasses; by default the menu key is consumed with no action.
	 */
	protected void onMenuKeyPressed()
	{
	}

	/**
	 * True when onCreate received state either from the system or from the SAVED_INSTANCE extra.
	 */
	protected boolean isRestoredInstance()
	{
		return mRestoredInstance;
	}

	private static final String VOLUME_DIALOG = "purei:dialog_volume";

	// Permission handling
	public void showRequestLocationPermission(){
		Intent requestPermissionIntent = new Intent( PerfectCommon.getAppContext(), PermissionLocationActivity.class );
		startActivity( requestPermissionIntent );
	}

	public void showRequestRecordPermission(){
		Intent requestPermissionIntent = new Intent( PerfectCommon.getAppContext(), PermissionRecordActivity.class );
		startActivity( requestPermissionIntent );
	}

	/**
	 * Returns true only when coarse location is already granted, and in that case rescans for
	 * devices at once. Otherwise it shows a rationale dialog or asks directly, and the answer
	 * arrives in onRequestPermissionsResult under MY_PERMISSIONS_REQUEST_LOCATION.
	 */
	public boolean checkLocationPermission(final Activity activity){
		boolean granted = false;
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
				new AlertDialog.Builder(activity)
						.setTitle(R.string.location_title)
						.setMessage(R.string.location_rationale)
						.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
							}
						})
						.setNegativeButton("Cancel", null)
						.create()
						.show();
			} else {
				// No explanation needed, we can request the permission.
				ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_LOCATION);
			}

		} else {
			PerfectCommon.coreAppContext.rescanForDevices();
			granted = true;
		}
		return granted;
	}



	/**
	 * Follows the same pattern for RECORD_AUDIO, and also queries mic access before the rescan
	 * when already granted.
	 */
	public boolean checkRecordPermission(final Activity activity){
		boolean granted = false;
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
			if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
				new AlertDialog.Builder(activity)
						.setTitle(R.string.location_title)
						.setMessage(R.string.location_rationale)
						.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, MY_PERMISSIONS_REQUEST_RECORD);
							}
						})
						.setNegativeButton("Cancel", null)
						.create()
						.show();
			} else {
				// No explanation needed, we can request the permission.
				ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, MY_PERMISSIONS_REQUEST_RECORD);
			}

		} else {
			PerfectCommon.queryMicAccess();
			PerfectCommon.coreAppContext.rescanForDevices();
			granted = true;
		}
		return granted;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		switch (requestCode) {
			case MY_PERMISSIONS_REQUEST_RECORD: {
				// An empty grantResults array, as from an interrupted request, counts as denied.
				Boolean granted = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
				// The outcome is stored on the core before the waiting callback is answered.
				AppContext.instance().setRecordSupported(granted);
				if( micRequestCallback != null )
					micRequestCallback.call( granted );
				// Both outcomes rescan for devices; only the dedicated permission screen then finishes.
				findViewById( android.R.id.content ).post( new Runnable(){
					@Override
					public void run()
					{
						PerfectCommon.queryMicAccess();
						PerfectCommon.coreAppContext.rescanForDevices();
						if( BaseActivity.this instanceof PermissionRecordActivity )
						{
							finish();
						}
					}
				} );
			}
			break;
			case MY_PERMISSIONS_REQUEST_LOCATION: {
				boolean granted = (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
				// Whatever the location answer, devices are rescanned and this activity finishes.
				findViewById( android.R.id.content ).post( new Runnable(){
					@Override
					public void run()
					{
						PerfectCommon.coreAppContext.rescanForDevices();
						finish();
					}
				} );
			}
		}
	}

}
