// Stand-in for the content SDK copy's content manager: only the members this project calls.
package app.content;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.query.SimpleQuery;

import app.events.EventTracker;

public final class ContentManager {
    public static ContentManager instance;

    public EventTracker eventTracker;
    public Context applicationContext;

    public boolean isEnabled(String feature) {
        return false;
    }

    public boolean isConnected() {
        return false;
    }

    // Members of the database invalidation tracker copy.
    public Database database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public final HashMap<Object, Object> observerMap = new HashMap<>();
    public SQLiteStatement cleanupStatement;

    public boolean ensureInitialized() {
        return false;
    }

    public static class Database {
        public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
        public OpenHelper openHelper;
        public boolean writeAheadLogging;

        public Cursor query(SimpleQuery query) {
            return null;
        }
    }

    public static class OpenHelper {
        public WritableDatabase getWritableDatabase() {
            return null;
        }
    }

    public static class WritableDatabase {
        public Object database;

        public void beginTransaction() {
        }

        public void setTransactionSuccessful() {
        }

        public void endTransaction() {
        }
    }
}
