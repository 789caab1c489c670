/*
 * Maps URLs to short stable keys and remembers each mapping in prefs, so the same URL keeps
 * getting the same key. The key is the SHA-1 digest of the URL, encoded by HexEncoder.toHex, with
 * a numbered suffix added when that digest already belongs to a different URL. prefs must be
 * assigned before keyFor is called, because the constructor leaves it null.
 */
package app.content;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import ui.adunit.HexEncoder;

public final class UrlKeyStore {
    public static final UrlKeyStore INSTANCE = new UrlKeyStore();
    public Context context;
    public File dir;
    public SharedPreferences primaryPrefs;
    public SharedPreferences prefs;
    public SharedPreferences expiryPrefs;
    public SharedPreferences metadataPrefs;
    public final ThreadPoolExecutor executor;

    public UrlKeyStore() {
        super();
        this.primaryPrefs = null;
        this.prefs = null;
        this.executor = new ThreadPoolExecutor(0, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
    }

    /**
     * synchronized keeps the read, probe and write steps atomic for callers of this instance, so
     * two URLs cannot claim the same free slot.
     */
    public synchronized String keyFor(final URL url) {
        final String urlString = url.toString();
        final byte[] bytes = urlString.getBytes();
        final MessageDigest sha1;
        try {
            sha1 = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException ex) {
            throw new RuntimeException(ex);
        }
        final String digest = HexEncoder.toHex(sha1.digest(bytes));
        final String stored = this.prefs.getString(digest, (String) null);
        if (stored == null) {
            this.prefs.edit().putString(digest, urlString).commit();
            return digest;
        }
        if (stored.equals(urlString)) {
            return digest;
        }
        // another URL owns this digest: probe numbered suffixes until a free or matching slot
        int suffix = 0;
        String key;
        String storedForKey;
        do {
            suffix++;
            key = digest + "_" + suffix;
            storedForKey = this.prefs.getString(key, (String) null);
        } while (storedForKey != null && !storedForKey.equals(urlString));
        // For example, URL A holds digest D and URL B also hashes to D; B finds D_1 empty, is
        // stored there and gets D_1, and a later call for B returns D_1 again.
        this.prefs.edit().putString(key, urlString).commit();
        return key;
    }
}
