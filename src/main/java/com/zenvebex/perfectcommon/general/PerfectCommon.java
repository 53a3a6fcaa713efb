/*
 * Starts the native core when the process launches and then gives the rest of the app static
 * access to it. onCreate reads package info and sets up Rollbar, moves saved data files into
 * private storage and picks a work directory. It then initialises the core's filesystem, audio,
 * BLE and platform flags and starts a 10 ms main loop on a main-thread Handler. An AsyncTask
 * registers translations and locale in the background, and its onPostExecute connects core
 * signals, sets up analytics and sets mInitComplete, which callers wait for through
 * setInitListener. The static helpers share coreAppContext, audio, the analytics tracker and the
 * certificate-task map, so they assume onCreate has already run.
 */
package com.zenvebex.perfectcommon.general;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.jni.ActiveRecipe;
import com.zenvebex.perfectcommon.jni.AppBehavior;
import com.zenvebex.perfectcommon.jni.AppContext;
import com.zenvebex.perfectcommon.jni.BLEManager;
import com.zenvebex.perfectcommon.jni.Browser;
import com.zenvebex.perfectcommon.jni.PerfectCountdownTimer;
import com.zenvebex.perfectcommon.jni.PerfectDB;
import com.zenvebex.perfectcommon.jni.PerfectTimerDeque;
import com.zenvebex.perfectcommon.jni.Preferences;
import com.zenvebex.perfectcommon.jni.Recipe;
import com.zenvebex.perfectcommon.jni.ScaleManager;
import com.zenvebex.perfectcommon.jni.StringDeque;
import com.zenvebex.perfectcommon.jni.StringVector;
import com.zenvebex.perfectcommon.jni.core;
import com.zenvebex.perfectcommon.receiver.TimerAlarm;
import com.rollbar.android.Rollbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class PerfectCommon extends Application {
	static {
		System.loadLibrary("c++_shared");
		System.loadLibrary("core");
	}
	private static final String LOG_TAG = "PerfectCommon";
	/**
	 * Passed to GoogleAnalytics.setLocalDispatchPeriod, which takes seconds.
	 */
	private static final int GA_DISPATCH_PERIOD = 30;
	
	/**
	 * Stays null until initializeGa runs with a non-empty tracking id; until then checkpoint_hit
	 * queues events in mPendingEvents and checkpoint_screenview drops them.
	 */
	private static Tracker mTracker;
	/**
	 * Set in onCreate; getAppContext, translateString, the timer helpers, playSound and the
	 * certificate helpers all read it.
	 */
	private static Context context;
	public static boolean portraitMode = false;
	
	public static final String URI_SCHEME="perfectcommon";
	
	/**
	 * Set in onCreate from AppContext.instance(); most static methods dereference it without a
	 * null check, so they must not be called before onCreate.
	 */
	public static AppContext coreAppContext = null;
	private static boolean mInitComplete = false;
	/**
	 * Holds every PendingIntent that systemRegisterTimers schedules, so systemUnregisterTimers can
	 * cancel them all.
	 */
	private static final ArrayList<PendingIntent> pendingTimers = new ArrayList<>();
	/**
	 * Comes from FLAG_DEBUGGABLE and stays false if the package lookup fails; it gates Rollbar
	 * setup, Rollbar reports and analytics logging.
	 */
	private static boolean mIsDebug = false;

	/**
	 * Built with no explicit Looper, so it binds to the thread that loads this class, which is the
	 * main thread where the Application is created; mMainLoop runs on it.
	 */
	private static final Handler mHandler = new Handler();
	private static File privateDir;
	/**
	 * The external files directory with the most free space, or privateDir if none is writable;
	 * chosen in onCreate and handed to the core.
	 */
	private static File workDir;

	/**
	 * Analytics hits built before mTracker exists; initializeGa sends them in the order they were
	 * queued.
	 */
	private static LinkedList<Map<String, String>> mPendingEvents = new LinkedList<>();
	
	/**
	 * Replaced by onSkinChanged whenever the current skin names a drawable that exists.
	 */
	private static int default_image = R.drawable.default_image;

	public static ScaleManager scale;
	private static PlatformAudio audio;
	/**
	 * Handles returned by core.connect* calls; onTerminate passes each to core.disconnectSlot.
	 */
	private long hNewsUpdateSignal = 0;
	private long hSkinChangedSignal = 0;
	private long hSyncConfigChangedSignal = 0;

    /**
     * Current view name for checkpoint_screenview()
     */
	private static String mCurrentScreenName;

	@Override
	public void onCreate() {
		core.systemInit();
		super.onCreate();
		context=this;
		
		PackageManager pm = getPackageManager();
		String name = getPackageName();
		String version_name = "";
		try {
			PackageInfo pi = pm.getPackageInfo(name, 0);
			version_name = pi.versionName;
			// Tests the debuggable bit in the application flags.
			mIsDebug = ( 0 != ( pi.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
		} catch (NameNotFoundException e) {
			Log.d("PerfectCommon", "Can't get Version Name: "+e.getMessage());
		}

		if(!PerfectCommon.isDebugBuild()) {
			// Version names made only of digits and dots, such as "1.4.2", use the production
			// setup, while "1.4.2-rc" uses the development one; an empty name (lookup failed) also
			// matches.
			if (!version_name.matches("^[0-9\\.]*$"))
				Rollbar.init(this, "YOUR_ROLLBAR_DEVELOPMENT_TOKEN", "development");
			else
				Rollbar.init(this, getString(R.string.rollbar_token), "production");
			Rollbar.setIncludeLogcat(true);
		}

		int orientation = Util.getOptimalOrientation(); 
		portraitMode = Configuration.ORIENTATION_PORTRAIT == orientation;

		// Directories for important and scratch data, respectively.
		privateDir = getFilesDir();
		// External storage can be unavailable, so entries in this array may be null; the loops
		// below check for that.
		File[] workDirs = getWorkDirs();

		// Move various data files from the work dirs to the private dir
		String sFileName   = Preferences.getSFileName();
		// The settings file and databases are moved before core.initAndroidFS points the core at
		// the directories, so the core finds them in privateDir.
		moveToPrivateDir(sFileName, workDirs);
		moveDBsToPrivateDir(workDirs);

		// Find the external work dir with the most space
		long max_space = 0;
		// For example, with two writable directories that have 2 GB and 5 GB free, the 5 GB one is
		// chosen.
		for (File workDir : workDirs) {
			if (workDir != null && workDir.exists() && workDir.isDirectory() && workDir.canWrite()) {
				long free_space = workDir.getFreeSpace();
				if (free_space > max_space) {
					max_space = free_space;
					PerfectCommon.workDir = workDir;
				}
			}
		}
		if (PerfectCommon.workDir == null)
			PerfectCommon.workDir = privateDir;

		// Initialize the native core
		AssetManager am = getAssets();
		core.initAndroidFS(am, privateDir.getPath(), PerfectCommon.workDir.getPath(), getCacheDir().getPath(), Util.getAssetPath());
		core.initAndroidMisc(version_name, String.valueOf(android.os.Build.VERSION.SDK_INT), "android_id", !portraitMode);
		audio = new PlatformAudio(this.getApplicationContext());
		PerfectCommon.coreAppContext = AppContext.instance();

		initNewsCacher();
		core.audio_setFilePrefix("sounds/");

		// BLE needs API 18 or later, the BLE hardware feature and both Bluetooth permissions;
		// without all four the core gets a plain BLEManager.
		boolean has_ble = Build.VERSION.SDK_INT >= 18 && 
				pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) &&
				PackageManager.PERMISSION_GRANTED == pm.checkPermission(android.Manifest.permission.BLUETOOTH, name) &&
				PackageManager.PERMISSION_GRANTED == pm.checkPermission(android.Manifest.permission.BLUETOOTH_ADMIN, name) ;

		BLEManager ble = null;
		if(has_ble) {
			// BLEManagerL is used from API 21 and BLEManagerJB2 on APIs 18 to 20.
			if(Build.VERSION.SDK_INT >= 21)
				ble = new BLEManagerL();
			else
				ble = new BLEManagerJB2();
		} else
			ble = new BLEManager(); 
		PerfectCommon.coreAppContext.setBLE(ble);

		PerfectCommon.coreAppContext.setRecordSupported( PerfectCommon.audio.hasMicAccess() );
		PerfectCommon.coreAppContext.setDeviceHasMic( PerfectCommon.audio.deviceHasMic() );

		scale = PerfectCommon.coreAppContext.getScale();
		// The scale needs to know whether to listen ultra-sonically
		PerfectCommon.audio.setFskScale( scale.fskScale() );

		// Platform is chosen in order: an installer package beginning with "com.amazon.", the Play
		// Store installer, an installed com.amazon.venezia package, then Play services
		// availability; if none match, core.platform is not called.
		String installer = pm.getInstallerPackageName(name);
		if(installer != null &&  installer.startsWith("com.amazon.")) {
			core.platform("amazon");
		} else if(installer != null && installer.equals("com.android.vending")) {
			core.platform("gms");
		} else if(hasPackage(pm, "com.amazon.venezia")) {
			core.platform("amazon");
		} else if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) ==
            	      ConnectionResult.SUCCESS){
			core.platform("gms");
		}

		// Updates the security provider through Play services; both failures are swallowed so
		// startup carries on with the existing provider.
		try {
			ProviderInstaller.installIfNeeded(this);
		} catch (GooglePlayServicesNotAvailableException e) {
		} catch (GooglePlayServicesRepairableException e) {
		}

		//Recheck products we are hosting
		StringVector products = AppBehavior.getSmAllProducts();
		// A null product list skips the loop; each product whose mapped package is installed is
		// reported to the core through setHasApp.
		for(int i=0 ; products != null && i < products.size() ; i++) {
			String product = products.get(i);
			
			// "drink" maps to com.zenvebex.pd_android, and any other product x maps to
			// com.zenvebex.perfectx.
			String package_name = "com.zenvebex."+(product.equals("drink") ? "pd_android" : "perfect"+product);
			if(hasPackage(pm,package_name)) {
				coreAppContext.setHasApp(product);
			}
		}

        // Start the main loop
        PerfectCommon.mHandler.post(mMainLoop);

		// Make sure we set up the translations and language before main is executed,
		// so people who are opening the app from a link don't see English text.
		// Synchronously call into the UI thread immediately after.
		new AsyncTask<Void, Void, Void>() {
            final String ua = getDefaultUA();
            // Routes the core's init progress to onProgressUpdate while coreAppContext.init runs;
            // it is disconnected in onPostExecute.
            long hUpdateSignal = core.connectInitUpdateSignal(PerfectCommon.this, "onProgressUpdate", PerfectCommon.coreAppContext);
            @Override
			protected Void doInBackground(Void... params) {
                String my_pkg = getPackageName();
                // Register every string resource as a translation
                for (Field f : R.string.class.getDeclaredFields()){
                    if (Modifier.isStatic(f.getModifiers()) && !Modifier.isPrivate(f.getModifiers()) &&
                            f.getType().equals(int.class)) {
                        try {
                            String name = f.getName();
                            int rid = getResources().getIdentifier(name, "string", my_pkg);
                            if (rid != 0) {
                                String t = getString(rid);
                                core.addTranslation(name, t);
                            }
                        } catch (IllegalArgumentException e){
                            continue;
                        }
                    }
                }

                // Only the default locale's language is passed. Metric is off only when the
                // country matches the US country code, so en_US gives imperial units and en_GB
                // gives metric.
                Locale locale = Locale.getDefault();
                StringDeque langs = new StringDeque();
                langs.push_back(locale.getLanguage());
                boolean use_metric = !Locale.US.getCountry().equals(locale.getCountry());
				coreAppContext.init(langs, use_metric, getAppContext().getResources().getString(R.string.common_app_type), ua);

				return null;
			}
			
			@Override
			protected void onPostExecute(Void param) {
                hUpdateSignal = core.disconnectSlot(hUpdateSignal);
                initializeGa();
				
				Util.setHtmlLang(PerfectCommon.getDB().language());

                // Moves two older SharedPreferences keys into the core Preferences and removes
                // them, so the migration runs once per key.
                Preferences p = PerfectCommon.coreAppContext.getPreferences();
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(PerfectCommon.this);
                if (prefs.contains("scaleVolume")){
                    float old_volume = prefs.getFloat("scaleVolume", 1.0f);
                    prefs.edit().remove("scaleVolume").apply();
                    p.setMVolume(old_volume);
                    p.save();
                }
                if (prefs.contains("startedOnce")) {
                    boolean st = prefs.getBoolean("startedOnce", false);
                    prefs.edit().remove("startedOnce").apply();
                    p.setMSeenTutorial(st);
                    p.save();
                }
                // Runs after the migration, so a migrated volume takes effect straight away.
                core.audio_setVolume(PerfectCommon.coreAppContext.getPreferences().getMVolume());
				if(initListener!=null)
					initListener.onFinish();

                hNewsUpdateSignal =  core.connectNewsFeedChanged(PerfectCommon.this, "onNewsFeedChanged", coreAppContext.remote_syncer());
                // Sets Rollbar's person data now, and again on each sync-config change through the
                // signal connected on the next line.
                setRollbarId();
                hSyncConfigChangedSignal =  core.connectSyncConfigChanged(PerfectCommon.this, "setRollbarId", coreAppContext.remote_syncer());
                // Applies the current skin's default image before subscribing to later skin
                // changes.
                onSkinChanged(null);
                hSkinChangedSignal =  core.connectAppSkinChanged(PerfectCommon.this, "onSkinChanged", coreAppContext);
				// Set last, so isInitialized and setInitListener report completion only after
				// every step above.
				mInitComplete = true;
			}
		}.execute();

	}

	@Override
	public void onTerminate() {
        hNewsUpdateSignal = core.disconnectSlot(hNewsUpdateSignal);
        hSkinChangedSignal = core.disconnectSlot(hSkinChangedSignal);
        hSyncConfigChangedSignal = core.disconnectSlot(hSyncConfigChangedSignal);

		super.onTerminate();
	}

	// This is how we do when we're ready
	// First call setter and wait for an onFinish cb
	private static InitListener initListener;

	/**
	 * Holds one listener; a new one replaces the old. If init has already finished, onFinish is
	 * called at once from inside this call.
	 */
	public static void setInitListener(InitListener l) {
		initListener = l;
		if(mInitComplete)
			initListener.onFinish();
	}
	/**
	 * Clears only when the same instance is passed, so an old caller cannot remove a listener that
	 * replaced it.
	 */
	public static void clearInitListener(InitListener l) {
		if(initListener == l)
			initListener = null;
	}

	/**
	 * Called by the core through the signal connected by name during init; the percent is not
	 * forwarded.
	 */
	protected void onProgressUpdate(String title_string, float percent) {
		if(initListener != null)
			initListener.onProgressUpdate(title_string);
	}

	static public interface InitListener {
		public void onFinish();
		public void onProgressUpdate(String msg);
	}
	
	/**
	 * Uses the static user agent on API 17 and later and a throwaway WebView below that; on
	 * devices where creating the WebView throws, it returns a string such as "Android API 16".
	 */
	private String getDefaultUA() {
		String br_id = "";
		try {
			if (17 <= Build.VERSION.SDK_INT) {
				br_id = WebSettings.getDefaultUserAgent(this);
			} else {
				WebView wv = new WebView(this);
				br_id = wv.getSettings().getUserAgentString();
			}
		} catch (android.util.AndroidRuntimeException e) {
			br_id = "Android API "+Build.VERSION.SDK_INT;
			//Some devices do not have a WebView
		}
		return br_id;
	}

    /* This fires pageloads to cache the news pages as they are synchronized.
     */
	private WebView newsCacher;
    /**
     * Used in onCreate and again lazily by onNewsFeedChanged if the first attempt failed; returns
     * false when no WebView can be created.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private boolean initNewsCacher() {
        try {
            newsCacher = new WebView(this);
        } catch (android.util.AndroidRuntimeException e){
            Log.d(LOG_TAG, "Couldn't init News Cacher", e);
            return false;
        }
        WebSettings ws = newsCacher.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setAppCachePath(getAppContext().getCacheDir().getAbsolutePath());
        ws.setAppCacheEnabled(true);
        ws.setAllowFileAccess(true);
        // Serves cached copies when present, and onPageFinished tells the remote syncer the news
        // has been cached.
        ws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        newsCacher.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                PerfectCommon.coreAppContext.remote_syncer().news_cached(true);
                Log.d(LOG_TAG, "Cache setting: " + view.getSettings().getCacheMode());
            }
        });
        Log.d(LOG_TAG, "News Cacher initialized");
        return true;
    }
    /**
     * Invoked by the core via the news-feed signal; loads the url only if a cacher exists or can
     * be created now.
     */
    protected void onNewsFeedChanged(String url, String data_path) {
        if (newsCacher != null || initNewsCacher()) {
            newsCacher.loadUrl(url);
        }
    }

    protected void onSkinChanged(String old_skin){
        // A zero id means the skin's photo has no matching drawable, and the previous default
        // image is kept.
        int img = getResources().getIdentifier(coreAppContext.default_photo_name(), "drawable", getPackageName());
        if (0 != img)
            default_image = img;
    }

    /**
     * Empty email or user id strings are turned into null before being passed, and the user id
     * fills both the id and username fields.
     */
    protected void setRollbarId() {
        if(PerfectCommon.isDebugBuild())
            return;
        String email = coreAppContext.remote_syncer().email();
        String uid = coreAppContext.remote_syncer().userID();
        if (email.isEmpty())
            email = null;
        if (uid.isEmpty())
            uid = null;
        Rollbar.setPersonData(uid, uid, email);
    }
    // A simple interface to the core global objects
	
	public static boolean isInitialized() { return mInitComplete; }

	public static int getDefaultImage() {
		return default_image;
	}

	public static String getWorkDir() {
		return workDir.getPath();
	}

	/**
	 * API 19 and later return every external files directory, and entries can be null; older APIs
	 * return only the primary one.
	 */
	private File[] getWorkDirs() {
		if (19 <= Build.VERSION.SDK_INT) {
			return getExternalFilesDirs(null);
		} else {
			return new File[] {getExternalFilesDir(null)};
		}
	}

	/**
	 * Collects the "db" subfolder of each work dir plus privateDir/db, then moves every file whose
	 * name starts with "db.sqlite3" (including companion files such as journals) to the root of
	 * privateDir.
	 */
	private static void moveDBsToPrivateDir(File[] workDirs) {
		ArrayList<File> all_dirs = new ArrayList<>(workDirs.length + 1);
		for(File wd : workDirs) {
			if(wd != null)
				all_dirs.add(new File(wd, "db"));
		}
		all_dirs.add(new File(privateDir, "db"));
		File dbDirs[] = all_dirs.toArray(new File[all_dirs.size()]);
		for(File db : dbDirs) {
			if (db != null && db.exists() && db.isDirectory()) {
				for (File fn : db.listFiles()) {
					if (fn.exists() && fn.getName().startsWith("db.sqlite3"))
						moveToPrivateDir(fn.getName(), dbDirs);
				}
			}
		}
	}

	/**
	 * Does nothing if the target already exists. Among copies in srcDirs, the newest by
	 * modification time is kept and the others are deleted, with an attempt to remove their parent
	 * folders (which succeeds only if empty). For example, copies changed at times 100 and 200
	 * lead to the first being deleted and the second moved; on a tie the copy found first is kept.
	 */
	private static void moveToPrivateDir(String filename, File[] srcDirs) {
		File dst = new File(privateDir, filename);
		if (dst.exists()) return;
		File src = null;
		for (File srcDir : srcDirs) {
			if (srcDir != null && srcDir.exists() && srcDir.isDirectory()) {
				File s = new File(srcDir, filename);
				if (s.exists() && s.isFile() && !s.equals(dst)) {
					if (src == null) {
						src = s;
					} else if (src.lastModified() < s.lastModified()) {
						src.delete();
						src.getParentFile().delete();
						src = s;
					} else {
						s.delete();
						s.getParentFile().delete();
					}
				}
			}
		}
		// Moves through the core, then tries to remove the source folder it leaves behind.
		if (src != null) {
			core.move_file(src.toString(), dst.toString());
			src.getParentFile().delete();
		}
	}

	/**
	 * Does nothing when the tracking id string is empty, so mTracker stays null. Automatic
	 * activity tracking is turned off because screens are reported through checkpoint_screenview.
	 */
	private void initializeGa() {
		String tracking_id = getString(R.string.google_analytics_id);
		if (!tracking_id.isEmpty()) {
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(getApplicationContext());
			mTracker = analytics.newTracker(tracking_id);
			mTracker.enableAutoActivityTracking(false);
			analytics.setLocalDispatchPeriod(GA_DISPATCH_PERIOD);

			if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext()) ==
					ConnectionResult.SUCCESS) {
                // Reads the advertising id on a worker thread and hands it to the core back on the
                // main thread; on failure the id stays null and nothing is set.
                AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
					@Override
					protected String doInBackground(Void... params) {
                        String advertising_id = null;
						try {
							AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(getApplicationContext());
                            advertising_id = info.getId();
						} catch(Exception e) {
							Log.d(LOG_TAG, "Error getting advertising id info", e);
                        }
                        return advertising_id;
                    }
                    @Override
                    protected void onPostExecute(String id) {
                        if (null != id)
                            coreAppContext.setAdvertisingIdentifier(id);
                    }
                };
                task.execute();
			}

			// Flushes events queued by checkpoint_hit before the tracker existed.
			while (0 < mPendingEvents.size())
				mTracker.send(mPendingEvents.remove());
		}
	}

	public static Context getAppContext() {
		return context;
	}
	
	public static PerfectDB getDB() {
		return coreAppContext.getDB();
	}
	
	/**
	 * Any installed package with that name gives true; a missing one gives false.
	 */
	private static boolean hasPackage(PackageManager pm, String pkg) {
		try {
			if(null!=pm.getPackageInfo(pkg, 0)) 
				return true;
		} catch (NameNotFoundException nnfe) { 
			return false;
		}
		return false;
	}
	
	// A simple browser for the whole system
	private static Browser browser;
	
	public static void queryMicAccess() {
		PerfectCommon.audio.queryHasMicAccess();
        PerfectCommon.audio.resume();
	}

	public static void checkpoint_hit(String category, String action, String label) {
        // Sends the event with a value of 0.
        checkpoint_hit(category, action, label, 0);
	}
	
	public static void recipeCheckpoint(String GAcategory, String GAaction) {
		Recipe r = getRecipe();
		// Uses "null recipe" as the label when no recipe is active.
		checkpoint_hit(GAcategory,GAaction,(r!=null) ? r.name() : "null recipe");
	}

	public static void checkpoint_hit(String category, String action, String label, long value) {
		if (isDebugBuild())
			Log.d("ANALYTICS", category + " " + action + " " + label+ ":" + value);

		// An empty skin is reported as "perfect" in custom dimension 1, so hits from the default
		// skin are still grouped.
		String appSkin = coreAppContext.appSkin();
		if (0 == appSkin.length())
			appSkin = "perfect";

        Map<String, String> event =
            new HitBuilders.EventBuilder()
               .setCategory(category)
               .setAction(action)
               .setLabel(label)
               .setValue(value)
               .setCustomDimension(1, appSkin)
               .build();

		// Before initializeGa creates the tracker, events wait in mPendingEvents.
		if (null != mTracker)
            mTracker.send(event);
        else
            mPendingEvents.add(event);
	}

    /**
     * Analytics function to easily log which view the user is currently interacting with.  Currently, the track
     * function puts these views into two categories: level 1 and level 2.  We're assigning level 1 appSkin, so
     * that we can easily break down users requested skin and served skin.
     *
     *  https://developers.google.com/analytics/devguides/collection/analyticsjs/custom-dims-mets
     *
     * @param screenName View name to log into Google Analytics
     */
    public static void checkpoint_screenview(String screenName) {
        // Screen views are dropped, not queued, while there is no tracker or the name is empty;
        // mCurrentScreenName changes only when a hit is actually sent.
        if (null == mTracker || screenName.isEmpty())
            return;

        String appSkin = coreAppContext.appSkin();
        if (0 == appSkin.length())
            appSkin = "perfect";

        // Make sure other tracking doesn't pull us out of this view
        if (null != mCurrentScreenName && mCurrentScreenName.equals(screenName))
            return;

        mCurrentScreenName = screenName;
        mTracker.setScreenName(screenName);
        mTracker.send(
                new HitBuilders.ScreenViewBuilder()
                        .setCustomDimension(1, appSkin)
                        .build());
    }

	/**
	 * data must be a JSON object; each value is read with getString, which converts numbers and
	 * booleans to strings. On a parse error the entries read so far are kept and the message is
	 * still reported.
	 */
	public static void rollbar_error_report(String level, String msg, String data) {
		if(isDebugBuild())
			return;
		
		Map<String, String> kv = new HashMap<String, String>();
				
		try {
			JSONObject obj = new JSONObject(data);
			for(Iterator<String> iter = obj.keys(); iter.hasNext();) {
				String key = iter.next();
				kv.put(key, obj.getString(key));
			}
		} catch (JSONException e) {
			Log.w(LOG_TAG, "error converting json", e);
		}
		
		Rollbar.reportMessage(msg, level, kv);
		
	}
	
	public static boolean isDebugBuild() { 
		return mIsDebug; 
	}

	/**
	 * A null recipe clears the active recipe. Otherwise, missing main steps are loaded from the
	 * database before localising units for the region, and the result is built as the active
	 * recipe.
	 */
	public static void setRecipe(Recipe recipe) {
		ActiveRecipe buildRecipe;

		if (null != recipe) {
            // Let's fix those recipe steps
            if (0 == recipe.length(Recipe.list_t.MAIN))
                getDB().populate_recipe_steps(recipe);
            // Lookup our units before we localize
            recipe.localize(coreAppContext.region(), getDB());
			buildRecipe = new ActiveRecipe(recipe, coreAppContext);
            buildRecipe.build();
        } else {
			buildRecipe = null;
		}

		coreAppContext.setBuildRecipe(buildRecipe);
	}

	public static Recipe getRecipe() {
		ActiveRecipe ar = getActiveRecipe();
		return ar != null ? ar.getRecipe() : null;
	}

	public static ActiveRecipe getActiveRecipe() {
		return coreAppContext.getBuildRecipe();
	}

	/**
	 * The override wins while non-null; passing null to setOverrideBrowser falls back to the
	 * core's browser.
	 */
	public static Browser getBrowser() {
		return  browser != null? browser : coreAppContext.getBrowser();
	}
	
	public static void setOverrideBrowser(Browser temporaryBrowser) {
		browser = temporaryBrowser;
	}

    /**
     * Each tick handles pending core packets, polls audio and schedules the next tick 10 ms later.
     */
    private static final Runnable mMainLoop = new Runnable() {
        @Override public void run() {
            coreAppContext.processPackets();
            audio.poll();
            mHandler.postDelayed(this, 10);
        }
    };
    /**
     * Counts started activities: going from 0 to 1 resumes the core and loop, and going from 1 to
     * 0 pauses them. For example, A starts, B starts, A stops and B stops gives a resume at the
     * first call and a pause at the last, so calls must be paired.
     */
    private static int mActivityCount = 0;
    public static void incActivityCount() {
        if( 0==mActivityCount )
            onAppResume();
        ++mActivityCount;
    }
    public static void decActivityCount() {
        --mActivityCount;
        if( 0==mActivityCount )
            onAppPause();
    }
    private static void onAppPause() {
        Log.d(LOG_TAG,"Pause app!");
        mHandler.removeCallbacks(mMainLoop);
        coreAppContext.prepareToGoToBackground();
        audio.pause();
    }
    private static void onAppResume() {
        Log.d(LOG_TAG,"Resume app!");
        coreAppContext.resumeFromBackground();
        if(audio != null) {
        	audio.resume();
        }
        // Removing before posting keeps only one copy of the loop queued, even though onCreate
        // already posted it.
        mHandler.removeCallbacks(mMainLoop);
        mHandler.post(mMainLoop);
    }
	
	// Common utilities
	
	private static final long PUBKEY_EXPIRE_TIME = TimeUnit.DAYS.toMillis(1);
	/**
	 * Cached public keys last one day; in the final 10 minutes a refresh is started while the old
	 * file is still used.
	 */
	private static final long PUBKEY_GRACE_PERIOD = TimeUnit.MINUTES.toMillis(10);
	
	/**
	 * Returns the string resource with that name, or the name unchanged when no such resource
	 * exists.
	 */
	public static String translateString(String string_name) {
		Resources res = PerfectCommon.context.getResources();
		String pkgName = PerfectCommon.context.getPackageName();
		int id = res.getIdentifier(string_name, "string", pkgName);
		
		if(id != 0) {
			string_name = PerfectCommon.context.getString(id);
		}
		
		return string_name;
	
	}

	/**
	 * Returns false before context is set or when there is no active connected network.
	 */
	public static boolean isConnectedToInternet() {
		boolean result = false;
		if (null != context) {
			ConnectivityManager cm = (ConnectivityManager) context
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo net = cm.getActiveNetworkInfo();
			result = (null != net) && net.isConnected();
		}
		return result;
	}

	/**
	 * Each timer fires at elapsedRealtime plus its seconds times 1000, so 90 seconds gives now
	 * plus 90000 ms. The fire time is also the request code, so timers with different times get
	 * different PendingIntents. The shared Uri builder has its query cleared for each timer, then
	 * title, body and time are added. Any matching alarm is cancelled before the exact alarm is
	 * set (or an inexact one below API 19).
	 */
	public static void systemRegisterTimers(PerfectTimerDeque crts) {
		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		Uri.Builder uriBuilder = new Uri.Builder()
    								.scheme(PerfectCommon.URI_SCHEME)
    								.authority(context.getPackageName())
    								.path("/timer-expires-at");
		pendingTimers.ensureCapacity(pendingTimers.size() + (int)crts.size());
		for(int i = 0; i < crts.size(); i++) {
			PerfectCountdownTimer timer = crts.getitem(i);
			
			long when = SystemClock.elapsedRealtime() + (int)(timer.valueSeconds()*1000);
			Intent intent = new Intent(context, TimerAlarm.class);
	        intent.setData(uriBuilder.clearQuery()
		        	.appendQueryParameter("title", timer.alertTitle())
		        	.appendQueryParameter("body", timer.alertBody())
		        	.appendQueryParameter("when", Long.toString(when))
		        	.build());
	        PendingIntent pending_intent = PendingIntent.getBroadcast(context, (int)when, intent, PendingIntent.FLAG_UPDATE_CURRENT);
	        pendingTimers.add(pending_intent);
	        am.cancel(pending_intent);
	        if (Build.VERSION.SDK_INT < 19) {
	            am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, when, pending_intent);
	        } else {
	            am.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, when, pending_intent);
	        }
		}
	}
	
	/**
	 * Cancels every alarm registered by systemRegisterTimers and forgets them.
	 */
	public static void systemUnregisterTimers() {
		AlarmManager am = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
		for(PendingIntent pending_intent : pendingTimers) {
			am.cancel(pending_intent);
		}
		pendingTimers.clear();
	}

	/* CORE CALLS */
	public static void playSound(final String file) {
		MediaPlayer mp = null;
		try {
			AssetFileDescriptor afd = PerfectCommon.context.getAssets().openFd(file);
			mp = new MediaPlayer();
			try {
				mp.setDataSource(afd.getFileDescriptor(),afd.getStartOffset(),afd.getLength());
			} finally {
				afd.close();
			}
			mp.prepare();
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
				}
			});
			mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					Log.e(LOG_TAG, "Error playing sound "+file+": "+what+":"+extra);
					return false;
				}
			});
			mp.start();
		} catch (IOException e) {
			Log.e(LOG_TAG, "Error playing sound "+file, e);
			if (mp != null)
				mp.release();
		}
		
	}

	/**
	 * Returns the cache-relative key file name for an https URL while its cached key is fresh, and
	 * null otherwise. With a file written at time T, it is returned until T+24h, with a refresh
	 * started from T+23h50m; after that the file is deleted and null returned. Non-https and
	 * malformed URLs return null.
	 */
	public static String checkServerCert(String serverUrl) {
		String serverFile = null;
		URL url;
		try {
			url = new URL(serverUrl);
		} catch (MalformedURLException e) {
			return serverFile;
		}
		if ("https".equals(url.getProtocol())) {
			serverFile = getCertFilename(url);
			File certFile = new File(context.getCacheDir(), serverFile);
			if (certFile.exists()) {
				long new_ts = new Date().getTime();
				long old_ts = certFile.lastModified() + PUBKEY_EXPIRE_TIME;
				if (new_ts < old_ts) {
					if (old_ts <= new_ts + PUBKEY_GRACE_PERIOD)
						getServerCert(serverUrl);
				} else {
					certFile.delete();
					serverFile = null;
				}
			} else {
				serverFile = null;
			}
		}
		return serverFile;
	}
	
	/**
	 * Fetches the server's public key with a HEAD request on the thread pool and writes the first
	 * certificate's encoded key to the cache. If that fails, an empty file is created instead. A
	 * host and port that already has a running task is skipped, and its entry is removed when the
	 * task ends or cannot be started.
	 */
	public static void getServerCert(String serverUrl) {
		URL url;
		try {
			url = new URL(serverUrl);
		} catch (MalformedURLException e) {
			return;
		}
		if (!"https".equals(url.getProtocol()))
			return;
    	final String key = getCertKey(url);
		synchronized (certTasks) {
			if (certTasks.containsKey(key))
				return;
		}
		AsyncTask<URL, Void, Void> task = new AsyncTask<URL, Void, Void>() {
			@Override
			protected Void doInBackground(URL... params) {
				URL url = params[0];
				File certFile = new File(context.getCacheDir(), getCertFilename(url));
				certFile.getParentFile().mkdirs();

				boolean success = false;
				byte[] key = null;
				HttpsURLConnection https = null;
				try {
					https = (HttpsURLConnection)url.openConnection();
					https.setRequestMethod("HEAD");
					https.connect();
					Certificate[] certs = https.getServerCertificates();
					if (0 < certs.length) {
						key = certs[0].getPublicKey().getEncoded();
					}
				} catch (IOException e) {
				} finally {
					if (null != https) {
						https.disconnect();
					}
				}
				if (null != key) {
					FileOutputStream fos = null;
					try {
						fos = new FileOutputStream(certFile);
						fos.write(key);
						success = true;
					} catch (IOException e) {
					} finally {
						if (null != fos)
							try {
								fos.close();
							} catch (IOException e) {
							}
					}
				}
				if (!success) {
					try {
						certFile.createNewFile();
					} catch (IOException e) {
					}
				}
				synchronized (certTasks) {
					certTasks.remove(getCertKey(url));
				}
				return null;
			}
		};
		synchronized (certTasks) {
			certTasks.put(key, task);
		}
		try {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, url);
		} catch (RejectedExecutionException e) {
			Log.w(LOG_TAG, "Couldn't run certificate download task", e);
			synchronized (certTasks) {
				certTasks.remove(key);
			}
		}
	}

	/**
	 * Host h with port 8443 gives "h+8443"; without an explicit port getPort returns -1, so the
	 * key is just "h".
	 */
	private static String getCertKey(URL url) {
		return (0 < url.getPort()) ? url.getHost() + "+" + url.getPort() : url.getHost();
	}

	/**
	 * Host h with port 8443 gives "keypins/h+8443.der" under the cache directory.
	 */
	private static String getCertFilename(URL url) {
		return "keypins/" + getCertKey(url) + ".der";
	}

    /**
     * Running certificate download tasks, keyed by host and port
     */
    private static final HashMap<String, AsyncTask<URL, Void, Void>> certTasks = new HashMap<>();

}
