/*
 * Keeps sticker store entries in a SQLite table and converts rows to and from StickerItem objects.
 * Each finder filters on status "active", runs a query over all columns, and hands the cursor to
 * readAll, which calls readStoreItem for each row before the caller closes the cursor. Writes go
 * through insertItem or updateItem; insertOrUpdate picks one by first calling findById. The static
 * createTable and dropTable work on a database passed in by the caller, while the other methods
 * use the connection from getDatabase.
 */
package app.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import norvania.photoeditor.api.response.StickerItem;

import java.util.ArrayList;
import java.util.List;

public class StoreItemDao extends BaseDao {
    /**
     * The table declares no key or unique constraint, so keeping one row per id is left to the
     * callers of insertItem.
     */
    private static final String CREATE_TABLE_SQL = "create table " + StoreItemDao.TABLE_NAME
            + "(id TEXT, "
            + StoreItemDao.COLUMN_NAME + " text,"
            + StoreItemDao.COLUMN_THUMBNAIL + " text,"
            + StoreItemDao.COLUMN_SELECTED_THUMBNAIL + " text,"
            + StoreItemDao.COLUMN_TYPE + " text,"
            + StoreItemDao.COLUMN_SIGNATURE + " text,"
            + StoreItemDao.COLUMN_URL + " text,"
            + "last_modified text,"
            + "status text"
            + ");";

    public static final String TABLE_NAME = "StoreItem";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_THUMBNAIL = "thumbnail";
    public static final String COLUMN_SELECTED_THUMBNAIL = "selected_thumbnail";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_URL = "url";
    public static final String COLUMN_SIGNATURE = "signature";

    /**
     * Maps the row at the cursor's current position, looking each column up by name, so it needs a
     * cursor that includes every column named here.
     */
    private StickerItem readStoreItem(Cursor cursor) {
        StickerItem item = new StickerItem();
        item.setId(cursor.getString(cursor.getColumnIndex("id")));
        item.setLastModified(cursor.getString(cursor.getColumnIndex("last_modified")));
        item.setStatus(cursor.getString(cursor.getColumnIndex("status")));
        item.setName(cursor.getString(cursor.getColumnIndex(StoreItemDao.COLUMN_NAME)));
        item.setThumbnail(cursor.getString(cursor.getColumnIndex(StoreItemDao.COLUMN_THUMBNAIL)));
        item.setSelectedThumbnail(cursor.getString(cursor.getColumnIndex(StoreItemDao.COLUMN_SELECTED_THUMBNAIL)));
        // Type is read as an int, although insertItem and updateItem write it through the getter
        // and the column is declared text.
        item.setType(cursor.getInt(cursor.getColumnIndex(StoreItemDao.COLUMN_TYPE)));
        item.setUrl(cursor.getString(cursor.getColumnIndex(StoreItemDao.COLUMN_URL)));
        item.setSignature(cursor.getString(cursor.getColumnIndex(StoreItemDao.COLUMN_SIGNATURE)));
        return item;
    }

    /**
     * Returns an empty list, not null, when the cursor has no rows; closing the cursor is left to
     * the caller.
     */
    private List<StickerItem> readAll(Cursor cursor) {
        List<StickerItem> result = new ArrayList<StickerItem>();

        if (cursor.moveToFirst()) {
            do {
                result.add(readStoreItem(cursor));
                // Moving past the last row makes isAfterLast true, which ends the loop.
                cursor.moveToNext();
            } while (!cursor.isAfterLast());
        }
        return result;
    }


    /**
     * Rewrites every column of the rows matching the item's id and returns how many rows changed,
     * which is 0 when none match. A blank status is set to "active" on the item itself before
     * saving.
     */
    public int updateItem(StickerItem item) {
        ContentValues values = new ContentValues();

        values.put("id", item.getId());
        values.put(StoreItemDao.COLUMN_NAME, item.getName());
        values.put(StoreItemDao.COLUMN_THUMBNAIL, item.getThumbnail());
        values.put(StoreItemDao.COLUMN_SELECTED_THUMBNAIL, item.getSelectedThumbnail());
        values.put(StoreItemDao.COLUMN_TYPE, item.getType());
        // The stored timestamp is always replaced with the current time, unlike insertItem, which
        // keeps a time already set on the item.
        values.put("last_modified", getCurrentTime());
        values.put(StoreItemDao.COLUMN_URL, item.getUrl());
        values.put(StoreItemDao.COLUMN_SIGNATURE, item.getSignature());
        if (item.getStatus() == null || item.getStatus().length() < 1) {
            item.setStatus("active");
        }
        values.put("status", item.getStatus());
        return getDatabase().update(StoreItemDao.TABLE_NAME, values, "id = ?",
                new String[]{String.valueOf(item.getId())});
    }

    /**
     * Changes only status and last_modified and leaves all other columns as they are.
     */
    public int updateStatus(String id, String status) {
        ContentValues values = new ContentValues();

        values.put("last_modified", getCurrentTime());
        values.put("status", status);
        return getDatabase().update(StoreItemDao.TABLE_NAME, values, "id = ?", new String[]{id});
    }

    public List<StickerItem> getActiveItems() {
        String selection = "status = ? ";
        String[] selectionArgs = new String[]{"active"};

        Cursor cursor = getDatabase().query(TABLE_NAME, null, selection,
                selectionArgs, null, null, null);

        // A null cursor makes this return null, while a query with no matching rows gives an empty
        // list.
        if (cursor == null) {
            return null;
        }

        List<StickerItem> result = readAll(cursor);
        cursor.close();
        return result;
    }

    public StickerItem findByName(String name) {
        // UPPER on both sides makes the name match ignore case. When several active rows match,
        // the first one the cursor returns is used.
        String selection = "status = ? AND UPPER(" + COLUMN_NAME + ") = UPPER(?)";
        String[] selectionArgs = new String[]{"active", name};

        Cursor cursor = getDatabase().query(TABLE_NAME, null, selection,
                selectionArgs, null, null, null);

        if (cursor == null) {
            return null;
        }

        List<StickerItem> result = readAll(cursor);
        cursor.close();
        if (result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    public StickerItem findById(String id) {
        // Rows whose status is not "active" are treated as missing.
        String selection = "status = ? AND id = ?";
        String[] selectionArgs = new String[]{"active", id};

        Cursor cursor = getDatabase().query(StoreItemDao.TABLE_NAME, null, selection,
                selectionArgs, null, null, null);

        if (cursor == null) {
            return null;
        }

        List<StickerItem> result = readAll(cursor);
        cursor.close();
        if (result.size() > 0) {
            return result.get(0);
        }
        return null;
    }

    public List<StickerItem> getItemsByType(String type) {
        // The type value is bound as a string argument.
        String selection = "status = ? AND " + COLUMN_TYPE + " = ?";
        String[] selectionArgs = new String[]{"active", type};

        Cursor cursor = getDatabase().query(TABLE_NAME, null, selection,
                selectionArgs, null, null, null);

        if (cursor == null) {
            return null;
        }

        List<StickerItem> result = readAll(cursor);
        cursor.close();
        return result;
    }

    // When checkActive is set, only rows whose status is "active" count
    public boolean exists(String id, boolean checkActive) {
        String sql = "SELECT id FROM "
                + TABLE_NAME + " WHERE id =?";

        if (checkActive) {
            sql += " AND status =?";
        }

        // The argument array must have one entry per placeholder, which is why the query runs in
        // two branches.
        Cursor cursor = null;
        if (checkActive) {
            cursor = getDatabase().rawQuery(sql, new String[]{id, "active"});
        } else {
            cursor = getDatabase().rawQuery(sql, new String[]{id});
        }

        boolean result = false;

        if (cursor != null) {
            // moveToFirst is true only when at least one row matched.
            result = cursor.moveToFirst();
            cursor.close();
        }
        return result;
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, which is -1 on failure, and also stores
     * that value on the item through setDbId. Empty last_modified and status values get the
     * current time and "active".
     */
    public long insertItem(StickerItem item) {
        ContentValues values = new ContentValues();

        values.put("id", item.getId());
        values.put(StoreItemDao.COLUMN_NAME, item.getName());
        values.put(StoreItemDao.COLUMN_THUMBNAIL, item.getThumbnail());
        values.put(StoreItemDao.COLUMN_SELECTED_THUMBNAIL, item.getSelectedThumbnail());
        values.put(StoreItemDao.COLUMN_TYPE, item.getType());
        values.put(StoreItemDao.COLUMN_URL, item.getUrl());
        values.put(StoreItemDao.COLUMN_SIGNATURE, item.getSignature());
        if (item.getLastModified() == null || item.getLastModified().length() < 1) {
            item.setLastModified(getCurrentTime());
        }
        values.put("last_modified", item.getLastModified());
        if (item.getStatus() == null || item.getStatus().length() < 1) {
            item.setStatus("active");
        }
        values.put("status", item.getStatus());
        long id = getDatabase().insert(StoreItemDao.TABLE_NAME, null, values);
        item.setDbId(id);
        return id;
    }

    /**
     * Because findById ignores inactive rows, an id whose only row has another status leads to
     * insertItem, leaving two rows with that id. For an active row, the result is the updated row
     * count, 1 when there is a single match; for a new row, it is the row id.
     */
    public long insertOrUpdate(StickerItem item) {
        if (findById(item.getId()) == null) {
            return insertItem(item);
        } else {
            return updateItem(item);
        }
    }

    public StoreItemDao(Context context) {
        super(context);
    }

    public static void dropTable(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Removes the table and all of its rows, and does nothing if the table does not exist.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
    }

    public static void createTable(SQLiteDatabase database) {
        database.execSQL(CREATE_TABLE_SQL);
    }

    /**
     * Deletes every row with this id, whatever its status, and returns how many rows were removed.
     */
    public int deleteById(String id) {
        return getDatabase().delete(StoreItemDao.TABLE_NAME, "id = ?", new String[]{String.valueOf(id)});
    }
}
