/*
 * Sends any URL outside the asset path to an external viewer activity, and serves .jpg and .png
 * requests from a cached image path when one exists, reading absolute paths from disk and relative
 * ones from assets. Util.setupWebView sets one shared instance on each WebView it sets up.
 */
package com.zenvebex.perfectcommon.general;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class WebViewClient extends android.webkit.WebViewClient {
   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // intercept all urls not from assets
      boolean ret = false;
      // Asset URLs return false so the WebView loads them itself; any other URL, such as an https
      // link, is offered to another app.
      if (!url.startsWith(Util.getAssetPath())) {
         try {
            final Uri uri = Uri.parse(url);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            view.getContext().startActivity(intent);
            // Set only after startActivity succeeds, so a URL no app handles stays in the WebView.
            ret = true;
         } catch (ActivityNotFoundException ex) {
            // ignore URLs no activity can handle
         }
      }
      return ret;
   }

   @Override
   public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      final Uri uri = Uri.parse(url);
      final List<String> path = uri.getPathSegments();
      if (path.size() > 0) {
         String filename = path.get(path.size() - 1);
         String ext = null;
         final int epos = filename.lastIndexOf('.');
         if (epos >= 0) {
            ext = filename.substring(epos + 1);
         }
         // The match is case-sensitive, so "a.JPG" or a name with no dot is not intercepted.
         if ("jpg".equals(ext) || "png".equals(ext)) {
            filename = PerfectCommon.coreAppContext.cachedImagePath(filename);

            // An empty path means no cached copy; that case and an IOException both fall through
            // to the default handling.
            if (!filename.isEmpty()) {
               try {
                  final InputStream stream;
                  if (filename.startsWith("/")) {
                     stream = new FileInputStream(filename);
                  } else {
                     final AssetManager am = PerfectCommon.getAppContext().getAssets();
                     stream = am.open(filename);
                  }
                  return new WebResourceResponse("image/" + ext, null, stream);
               } catch (IOException e) {
               }
            }
         }
      }
      return super.shouldInterceptRequest(view, url);
   }
}
