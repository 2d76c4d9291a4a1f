/*
 * Base of the store DAOs: each instance owns an SQLiteOpenHelper over "store.db" whose create and
 * upgrade hooks delegate to StoreItemDao, so the table exists before a subclass queries it.
 */
package app.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Gives a DAO the store database, whose helper creates and upgrades the StoreItem table.
 */
public abstract class BaseDao {
    private static final String DATABASE_NAME = "store.db";
    /**
     * Raising this makes onUpgrade drop and recreate the table, which discards every stored row.
     */
    private static final int DATABASE_VERSION = 1;

    private final SQLiteOpenHelper helper;

    protected BaseDao(Context context) {
        // The application context keeps the helper from holding on to the Activity that built the
        // DAO.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), DATABASE_NAME, null, DATABASE_VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                StoreItemDao.createTable(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                StoreItemDao.dropTable(db, oldVersion, newVersion);
                StoreItemDao.createTable(db);
            }
        };
    }

    /**
     * The first call opens or creates the file and runs onCreate, so it does disk work and may be
     * slow.
     */
    protected SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    protected String getCurrentTime() {
        // Locale.US keeps the digits ASCII whatever the device locale; the pattern uses a 24-hour
        // clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
