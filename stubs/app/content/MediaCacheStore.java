// Stand-in for the Tapjoy SDK's media cache store: only the members this project calls.
package app.content;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class MediaCacheStore {
    public Context context;
    public File cacheFolder;
    public SharedPreferences expiryPrefs;
    public SharedPreferences cachePrefs;
}
