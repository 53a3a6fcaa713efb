// Part of the stand-in for the app's native core: the RemoteSyncer's news feed. There is no news
// server here: a while after init the syncer "downloads" the news page from the app's assets
// (html/LANG/browse/news.html), tells the app's news cacher (NewsFeedChanged) and, when its news id
// is one the user has not read, raises the badge (NewsStatusChanged). Offline, the page of the last
// sync stays in use (the app's WebView cache holds it). What was synced and read is kept in a small
// file in the app's private dir.
package com.zenvebex.perfectcommon.jni;

import android.os.Handler;
import android.os.Looper;

import com.zenvebex.perfectcommon.general.PerfectCommon;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class NewsFeed {
    static final String PAGE = "browse/news.html";
    static final String FILE_NAME = "news.properties";
    /** How long after init the first sync finishes (a network round trip on a phone). */
    static final long SYNC_DELAY_MS = 3000;
    private static final Pattern NEWS_ID = Pattern.compile("<meta\\s+name=\"news-id\"\\s+content=\"([^\"]*)\"");

    /** The feed page of the last sync ("" before any), and its news id. */
    volatile String url = "";
    volatile String id = "";
    /** The news id the user read last. */
    volatile String readId = "";
    private boolean loaded;
    /** The news pages (WebViewInterface "browse/news.html"); open ones load a newly synced feed. */
    final List<WebNatives.Page> pages = new CopyOnWriteArrayList<>();

    /** Starts the syncer's first news sync (AppContext.init). */
    static void schedule(final CoreState s) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // A sync of an earlier run of the app ends with that run.
            if (CoreState.get() == s)
                s.syncer.news.sync(s);
        }, SYNC_DELAY_MS);
    }

    synchronized void sync(CoreState s) {
        load(s);
        if (!PerfectCommon.isConnectedToInternet())
            return;
        // The first sync also asks the stand-in server for its API status.
        s.syncer.syncApiStatus();
        String lang = s.db.language;
        String path = "html/" + lang + "/" + PAGE;
        String text = CoreBase.asset(path);
        if (text == null && !"en".equals(lang)) {
            path = "html/en/" + PAGE;
            text = CoreBase.asset(path);
        }
        if (text == null)
            return;
        Matcher m = NEWS_ID.matcher(text);
        id = m.find() ? m.group(1) : Integer.toHexString(text.hashCode());
        url = "file:///android_asset/" + path;
        save(s);
        Signals.emit("NewsFeedChanged", s.syncer, url, path);
        for (WebNatives.Page p : pages)
            p.reload();
        if (!id.equals(readId) && !s.syncer.newsUpdated) {
            s.syncer.newsUpdated = true;
            Signals.emit("NewsStatusChanged", s.syncer, true);
        }
    }

    /** The user opened the news: its id is read. */
    synchronized void markRead(CoreState s) {
        load(s);
        readId = id;
        save(s);
    }

    /** The feed page to show, "" when there has been no sync yet. */
    synchronized String url(CoreState s) {
        load(s);
        return url;
    }

    private static File file(CoreState s) {
        return s.privateDir == null ? null : new File(s.privateDir, FILE_NAME);
    }

    private void load(CoreState s) {
        if (loaded)
            return;
        loaded = true;
        File f = file(s);
        if (f == null || !f.isFile())
            return;
        Properties p = new Properties();
        try (InputStream in = new FileInputStream(f)) {
            p.load(in);
            url = p.getProperty("url", "");
            id = p.getProperty("id", "");
            readId = p.getProperty("read", "");
        } catch (IOException e) {
            // Unreadable: as before the first sync.
        }
    }

    private void save(CoreState s) {
        File f = file(s);
        if (f == null)
            return;
        Properties p = new Properties();
        p.setProperty("url", url);
        p.setProperty("id", id);
        p.setProperty("read", readId);
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            p.store(out, null);
        } catch (IOException e) {
            // Kept in memory; the next sync or read writes it again.
        }
    }
}
