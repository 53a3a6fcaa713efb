package com.zenvebex.perfectcommon.general;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.activity.WebViewActivity;
import com.zenvebex.perfectcommon.jni.BrowserItem;
import com.zenvebex.perfectcommon.jni.Container;
import com.zenvebex.perfectcommon.jni.Recipe;
import com.zenvebex.perfectcommon.jni.RemoteSyncer;
import com.zenvebex.perfectcommon.jni.WebViewInterface;
import com.zenvebex.perfectcommon.jni.core;
import com.squareup.picasso.LruCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.RejectedExecutionException;

/*
* Utility Class
*/
public final class Util {

   private static final String LOG_TAG = "Util";

   // private constructor to prevent instantiation
   private Util() {}

   // Get the proper inSampleSize to use for a given image
   private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
      // Raw height and width of image
      final int height = options.outHeight;
      final int width = options.outWidth;
      int inSampleSize = 1;

      if (reqHeight <= 0 && reqWidth > 0) {
         reqHeight = (int) ((float) reqWidth * height / width);
      } else if (reqWidth <= 0 && reqHeight > 0) {
         reqWidth = (int) ((float) reqHeight * width / height);
      }

      if ((height > reqHeight && reqHeight > 0) || (width > reqWidth && reqWidth > 0)) {

         final int halfHeight = height / 2;
         final int halfWidth = width / 2;

         // Calculate the largest inSampleSize value that is a power of 2 and keeps both
         // height and width larger than the requested height and width.
         while (inSampleSize > 0 && (halfHeight / inSampleSize) > reqHeight
                  && (halfWidth / inSampleSize) > reqWidth) {
            inSampleSize *= 2;
         }
      }

      return Math.max(inSampleSize, 1);
   }

   // Download a file from the URL
   private static void downloadFile(File file, URL url) throws IOException {
      file.getParentFile().mkdirs();

      byte[] data;
      DataInputStream in = null;
      try {
         URLConnection conn = url.openConnection();
         int len = conn.getContentLength();
         in = new DataInputStream(conn.getInputStream());
         if (len >= 0) {
            data = new byte[len];
            in.readFully(data);
         } else {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
               buf.write(chunk, 0, n);
            }
            data = buf.toByteArray();
         }
      } finally {
         if (in != null) {
            in.close();
         }
      }

      FileOutputStream out = null;
      try {
         out = new FileOutputStream(file);
         out.write(data);
      } finally {
         if (out != null)
            out.close();
      }
   }

   private static final LruCache mCache = new LruCache(
            PerfectCommon.getAppContext());
   private static HashMap<ImageView, ImageLoadTask> mTasks = new HashMap<ImageView, ImageLoadTask>();

   /*
   * Load an Image into an ImageView with the given parameters
   *  PARAMETERS:
   *    String key is used as a cache key
   *    String data is the photo data
   *    String type is the photo type
   *    ImageView iv is the ImageView to load the image into
   *    int w and int h are the width and height of the ImageView
   */
   public static void loadImage(Context context, String key, String data, String type, ImageView iv, int w, int h) {
      if (iv == null)
         return;

      cancelImageLoad(iv);

      String s = String.format(Locale.ROOT, "%s-%s-DATA-%dx%d", key, type, w, h);
      Bitmap bm = mCache.get(s);
      if (bm == null) {
         PhotoDataGrabber grabber = new PhotoDataGrabber() {
            @Override
            public String photo_type() { return type; }
            @Override
            public String photo_data() { return data; }
         };
         loadImageFromData(context, s, grabber, iv, w, h);
      } else {
         iv.setImageBitmap(bm);
      }
   }

   /*
   * Loads a Browser Item Image
   */
   public static void loadBrowserItemImage(Context context, BrowserItem item, ImageView iv, int w, int h) {
      loadImage(context, item.id(), item.image(), item.image_type(), iv, w, h);
   }

   /*
   * Load a Local Image from path
   */
   public static void loadImageFromPath(Context context, String path, ImageView iv, int w, int h) {
      loadImage(context, path, path, "file", iv, w, h);
   }

   /*
   * Loads a Container Image to an ImageView
   */
   public static void loadContainerImage(Context context, Container c, long flags, ImageView iv, int w, int h) {
      if (c != null) {
         loadImage(context, c.id() + "container" + flags, PerfectCommon.getDB().container_photo(c, flags), c.photo_type(), iv, w, h);

         iv.setTag(R.id.tagContainerId, c);
      }
   }

   /*
   * Loads a Recipe Image to an ImageView
   */
   public static void loadRecipeImage(Context context, Recipe recipe, ImageView iv, int w, int h) {
      loadImage(context, recipe.id() + "recipe", PerfectCommon.getDB().photo(recipe), recipe.photo_type(), iv, w, h);
   }

   /*
   * Clears the image cache
   */
   public static void clearImageCache() {
      mCache.evictAll();
      ImageLoadTask.oldEvictCount = 0;
   }

   /*
   * A private interface for getting an image's metadata
   */
   private interface PhotoDataGrabber {
      String photo_type();
      String photo_data();
   }

   /*
   * Loads an image to an ImageView image from data
   */
   private static void loadImageFromData(Context context, String key, PhotoDataGrabber grabber, ImageView iv, int w, int h) {
      if ("res".equals(grabber.photo_type())) {
         // Image is a drawable resource of the app
         String skin = PerfectCommon.coreAppContext.appSkin();
         int id = 0;
         if (skin.isEmpty() == false) {
            id = context.getResources().getIdentifier(skin + "_" + grabber.photo_data(), "drawable", context.getPackageName());
         }
         if (id == 0) {
            id = context.getResources().getIdentifier(grabber.photo_data(), "drawable", context.getPackageName());
         }
         iv.setImageResource(id);
      } else {
         // Need to (asynchronously) load the image
         ImageLoadTask task = new ImageLoadTask(iv, key, w, h);
         mTasks.put(iv, task);
         try {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, grabber);
         } catch (RejectedExecutionException e) {
            Log.w(LOG_TAG, "Couldn't run image load task", e);
            // If we can't add the task to the queue then remove the task from the ImageView
            cancelImageLoad(iv);
         }
      }
   }

   /*
   * Background task that decodes an image and puts it into an ImageView
   */
   private static class ImageLoadTask extends AsyncTask<PhotoDataGrabber, Void, Void> {
      private ImageView mImageView;
      private Bitmap mBitMap = null;
      private String mKey;
      private final int requestedHeight;
      private final int requestedWidth;
      private BitmapFactory.Options mOptions;
      private boolean oom = false;
      private static int oldEvictCount = 0;

      ImageLoadTask(ImageView iv, String key, int w, int h) {
         super();
         mImageView = iv;
         mKey = key;
         requestedHeight = h;
         requestedWidth = w;
         mOptions = new BitmapFactory.Options();
      }

      /*
      * Gets an InputStream for image data
      */
      private InputStream getStream(PhotoDataGrabber grabber) throws IOException {
         final String type = grabber.photo_type();
         final String data = grabber.photo_data();
         if (data.isEmpty() || type.isEmpty()) {
            throw new IOException("Empty photo " + (data.isEmpty() ? "data" : "type") + "!");
         }
         File file = null;
         if ("url".equals(type)) {
            Uri uri = Uri.parse(data);
            List<String> path = uri.getPathSegments();
            String filename = path.get(path.size() - 1);
            filename = PerfectCommon.coreAppContext.cachedImagePath(filename);
            if (filename.isEmpty()) {
               file = new File(core.user_dir(), RemoteSyncer.photo_local_path(data));
               downloadFile(file, new URL(data));
            }
            else {
               if (!filename.startsWith("/")) {
                  AssetManager am = PerfectCommon.getAppContext().getAssets();
                  return am.open(filename);
               }
               file = new File(filename);
            }
         } else if ("file".equals(type)) {
            file = new File(core.user_dir(), data);
         }
         InputStream stream = null;
         if (file != null) {
            if (file.exists()) {
               stream = new FileInputStream(file);
            } else {
               final AssetManager am = PerfectCommon.getAppContext().getAssets();
               stream = am.open(data);
            }
         } else {
            // Directly base64 encoded data
            try {
               final byte[] decodedBytes = Base64.decode(data, Base64.DEFAULT);
               stream = new ByteArrayInputStream(decodedBytes);
            } catch (IllegalArgumentException e) {
               throw new IOException(e);
            }
         }
         return stream;
      }

      /*
      * Do the actual work to load the image
      */
      @Override
      protected Void doInBackground(PhotoDataGrabber... params) {
         Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
         if (!isCancelled()) {
            final PhotoDataGrabber grabber = params[0];
            InputStream is = null;
            try {
               is = getStream(grabber);
               if (isCancelled()) {
                  return null;
               }

               /*
               * First decode with inJustDecodeBounds=true to check dimensions
               */
               mOptions.inJustDecodeBounds = true;
               BitmapFactory.decodeStream(is, null, mOptions);
               if (mOptions.outHeight < 0 || mOptions.outWidth < 0 || isCancelled()) {
                  return null;
               }
               mOptions.inSampleSize = calculateInSampleSize(mOptions, requestedWidth, requestedHeight);
               // Decode bitmap with inSampleSize set
               mOptions.inJustDecodeBounds = false;
               if (is.markSupported()) {
                  is.reset();
               } else {
                  is.close();
                  is = getStream(grabber);
               }
               mBitMap = BitmapFactory.decodeStream(is, null, mOptions);
            } catch (IOException e) {
               Log.e(LOG_TAG, "Error Loading image", e);
            } catch (OutOfMemoryError e) {
               Log.e(LOG_TAG, "Error Loading image", e);
               oom = true;
            } finally {
               if (is != null)
                  try {
                     is.close();
                  } catch (IOException e) {
                  }
            }
         }
         return null;
      }

      @Override
      protected void onPostExecute(Void v) {
         if (mBitMap != null) {
            mImageView.setImageBitmap(mBitMap);
            mCache.set(mKey, mBitMap);

            // Clear memory if needed
            final int eCount = mCache.evictionCount();
            if (Math.abs(oldEvictCount - eCount) >= 6) {
               System.gc();
               oldEvictCount = eCount;
            }
         } else {
            if (oom) {
               clearImageCache();
               System.gc();
            }
            mImageView.setImageResource(PerfectCommon.getDefaultImage());
         }
         mTasks.remove(mImageView);
      }

      @Override
      protected void onCancelled(Void v) {
         // If the image is already loaded, just put it in the cache
         if (mBitMap != null) {
            mCache.set(mKey, mBitMap);
         }
      }

   }

   /*
   * Cancels an Image load task
   */
   private static void cancelImageLoad(ImageView iv) {
      ImageLoadTask task = mTasks.remove(iv);
      if (task != null) {
         task.mOptions.requestCancelDecode();
         task.cancel(true);
      }
   }

   // The path to the html pages
   private static String htmlPath = getAssetPath() + "html/en/";
   // Get the path to the asset files
   public static String getAssetPath() {
      return "file:///android_asset/";
   }
   // Get the path to the html files
   public static String getHTMLPath() {
      return htmlPath;
   }
   // Set the html language
   static void setHtmlLang(final String lang) {
      if (lang != null && !lang.isEmpty()) {
         htmlPath = getAssetPath() + "html/" + lang + "/";
      }
   }

   // Return either Configuration.ORIENTATION_PORTRAIT or
   // Configuration.ORIENTATION_LANDSCAPE depending on the screen size
   static int getOptimalOrientation() {
      final DisplayMetrics dm = new DisplayMetrics();
      WindowManager wm = (WindowManager) PerfectCommon.getAppContext().getSystemService(Context.WINDOW_SERVICE);
      wm.getDefaultDisplay().getMetrics(dm);
      final double screenSize = Math.sqrt(dm.widthPixels * dm.widthPixels + dm.heightPixels * dm.heightPixels) / dm.densityDpi;
      return screenSize >= 6.0 ? Configuration.ORIENTATION_LANDSCAPE : Configuration.ORIENTATION_PORTRAIT;
   }

   public static void darkenBackground(PopupWindow popupWindow) {
      darkenBackground(popupWindow.getContentView());
   }

   public static void darkenBackground(ListPopupWindow popupWindow) {
      darkenBackground(popupWindow.getListView());
   }

   private static void darkenBackground(View contentView) {

      final View container;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
         container = (View) contentView.getParent().getParent();
      } else {
         container = (View) contentView.getParent();
      }
      final WindowManager wm = (WindowManager) contentView.getContext().getSystemService(Context.WINDOW_SERVICE);
      final WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();

      p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
      p.dimAmount = 0.5f; // dim by 50%
      wm.updateViewLayout(container, p);
   }

   /*
   * Load a Custom Font Family
   */
   public static void setFont(TextView v, String fontName) {
      Typeface font = getFont(fontName);
      if (font != null) {
         v.setTypeface(font);
      }
   }

   // MAP of app fonts
   private static final HashMap<String, Typeface> mFonts = new HashMap<String, Typeface>() { { put("", Typeface.DEFAULT); put("default", Typeface.DEFAULT); put("monospace", Typeface.MONOSPACE); } };

   /*
   * Load a font
   */
   private static Typeface getFont(String fontName) {
      if (fontName == null)
         return null;
      Typeface font = mFonts.get(fontName);
      if (font == null) {
         final String[] exts = { ".ttf", ".otf" };
         for (final String ext : exts) {
            try {
               font = Typeface.createFromAsset(PerfectCommon.getAppContext().getAssets(), "html_app/fonts/" + fontName + ext);
               mFonts.put(fontName, font);
               return font;
            } catch (Exception e) {}
         }
         Log.e(LOG_TAG, "Could not load font: " + fontName);
         return null;
      }
      return font;
   }

   /*
   * Hides the softkeyboard
   */
   public static void hideSoftKeyboard(Context context, IBinder windowToken) {
      try {
         InputMethodManager imm = (InputMethodManager) context.getSystemService(
                  Activity.INPUT_METHOD_SERVICE);
         imm.hideSoftInputFromWindow(windowToken, 0);
      } catch (Exception e) {
         Log.d(LOG_TAG, "Exception: " + e.getMessage());
      }
   }

   /*
   * Loads a dash effect for drawing a dash line
   */
   public static DashPathEffect loadDashEffect(Resources res, int resource) {
      final TypedArray t = res.obtainTypedArray(resource);
      try {
         final float[] f = new float[t.length()];
         for (int i = 0; i < f.length; ++i) {
            f[i] = t.getDimension(i, 0);
         }
         return new DashPathEffect(f, 0);
      } finally {
         t.recycle();
      }
   }

   /*
   * Recursively set all subviews of a view hierarchy to enabled/disabled
   */
   public static void setAllEnabled(View view, boolean enabled) {
      if (view == null)
         return;
      view.setEnabled(enabled);
      if (view instanceof ViewGroup) {
         final ViewGroup g = (ViewGroup) view;
         final int c = g.getChildCount();
         for (int i = 0; i < c; ++i) {
            setAllEnabled(g.getChildAt(i), enabled);
         }
      }
   }

   /*
   * Find the first visible parent view
   */
   public static View firstVisibleView(View v) {
      while (v != null) {
         if (v.isShown()) {
            break;
         }
         final ViewParent parent = v.getParent();
         if (parent instanceof View) {
            v = (View) parent;
         } else {
            v = null;
         }
      }
      return v;
   }

   /*
   * Show all hidden parents of a view
   */
   public static void showParentViews(View v) {
      while (v != null) {
         if (v.isShown()) {
            break;
         }
         v.setVisibility(View.VISIBLE);

         final ViewParent parent = v.getParent();
         if (parent instanceof View) {
            v = (View) parent;
         } else {
            v = null;
         }
      }
   }

   private static WebViewClient WEB_VIEW_CLIENT = new WebViewClient();
   // Standard WebView setup stuff
   @SuppressLint("SetJavaScriptEnabled")
   public static void setupWebView(WebView wv, Context ctx, boolean js) {
      if (wv != null) {
         if (js) {
            final WebSettings ws = wv.getSettings();
            ws.setJavaScriptEnabled(true);
            ws.setJavaScriptCanOpenWindowsAutomatically(true);
            ws.setAllowUniversalAccessFromFileURLs(false);
            ws.setAllowFileAccessFromFileURLs(true);
            ws.setUserAgentString(PerfectCommon.coreAppContext.getUserAgent());
         }
         wv.setWebChromeClient(new WebChromeClient());
         if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            wv.setLayerType((Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) ?
               View.LAYER_TYPE_SOFTWARE : View.LAYER_TYPE_NONE, null);
            wv.setBackgroundColor(ContextCompat.getColor(ctx, R.color.webview_transparent_bg));
         } else {
            wv.setBackgroundColor(Color.TRANSPARENT);
         }
         wv.setWebViewClient(WEB_VIEW_CLIENT);
         if (PerfectCommon.isDebugBuild() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
         }
      }
   }

   /*
   * Load HTML into a Web View
   *  PARAMETERS:
   *   WebView wv is the WebView to load the HTML into
   *   String html is the actual HTML to load
   */
   public static void loadHTML(WebView wv, String html) {
      setWvLayerType(wv, html);
      wv.loadDataWithBaseURL(getHTMLPath(), html, "text/html", null, null);
      wv.scrollTo(0, 1);
   }

   /*
   * Load Custom HTML into a Web View
   *  PARAMETERS:
   *   WebView wv is the WebView to load the HTML into
   *   String html is the actual HTML to load
   *   String subDir is a custom subdirectory where to load the HTML
   */
   public static void loadHTMLInSubDirectory(WebView wv, String html, String subDir) {
      setWvLayerType(wv, html);
      wv.loadDataWithBaseURL(getHTMLPath() + subDir, html, "text/html", null, null);
      wv.scrollTo(0, 1);
   }

   /*
   * Private method for setting a WebView's layer type
   */
   @SuppressLint("NewApi")
   private static void setWvLayerType(WebView wv, String html) {
      if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
         int type = wv.getLayerType();
         if (html.contains("<video")) {
            if (type != View.LAYER_TYPE_HARDWARE) {
               wv.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
         } else {
            if (type != View.LAYER_TYPE_SOFTWARE) {
               wv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
         }
      }
   }

   /*
   * Displays messages from API Syncheck if necessary
   */
   public static void popupAPIMessageIfAppropriate(final RemoteSyncer.api_status_t status, final Activity activity) {
      if (!PerfectCommon.coreAppContext.haveNotifiedUserOfAPIStatus()) {
         PerfectCommon.coreAppContext.haveNotifiedUserOfAPIStatus(true);
         final Intent intent = new Intent(activity, PerfectCommon.portraitMode ? WebViewActivity.P.class : WebViewActivity.class);
         intent.putExtra("InterfaceBuilder", new WebViewInterface.Builder("api_status_message.html"));
         activity.startActivity(intent);
      }
   }
}
