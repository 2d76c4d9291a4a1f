/*
 * Stands in for the device's media provider: it is registered under MediaStore.AUTHORITY and keeps
 * image rows in a list, filled by add or by insert. query filters that list by the first selection
 * argument with its % signs removed, sorts it by date taken when the order ends in DESC, and
 * copies only the projected columns into a MatrixCursor. openFile maps a row's Uri to a file in
 * the cache folder, and delete and update change nothing.
 */
package selberel.bokehphotoeditor.editor;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: Robolectric has no media provider, so this one holds image rows (path, album, date
 * taken) and answers the gallery's and My Creation's queries: the projection, "_data like ?" and
 * a "DESC" order on the date.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Rows in the order they were added, from both add and insert; the list index plus one is the
     * id that insert returns.
     */
    final List<ContentValues> rows = new ArrayList<>();

    public static FakeMediaStore install() {
        // Registering under the media authority sends the app's ContentResolver calls for
        // MediaStore Uris here.
        return Robolectric.setupContentProvider(FakeMediaStore.class, MediaStore.AUTHORITY);
    }

    public void add(String path, String album, long dateTaken) {
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DATA, path);
        row.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        row.put(MediaStore.Images.Media.DATE_TAKEN, dateTaken);
        rows.add(row);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        List<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows) {
            // Rows without a path are skipped; insert may store values that have no DATA column.
            if (row.getAsString(MediaStore.Images.Media.DATA) == null) continue;
            // The selection string and the Uri are ignored. Only the first argument is used, as a
            // plain substring once its % wildcards are gone, so "%DCIM%" matches any path that
            // contains "DCIM". With no arguments, every row that has a path matches.
            String pattern = args == null ? null : args[0].replace("%", "");
            if (pattern == null || row.getAsString(MediaStore.Images.Media.DATA).contains(pattern)) found.add(row);
        }
        // Newest first: rows taken at 100, 200 and 300 come back as 300, 200, 100. Any other order
        // leaves them in the order they were added.
        if (order != null && order.endsWith("DESC")) {
            found.sort((a, b) -> Long.compare(b.getAsLong(MediaStore.Images.Media.DATE_TAKEN), a.getAsLong(MediaStore.Images.Media.DATE_TAKEN)));
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found) {
            Object[] values = new Object[projection.length];
            // A projected column the row lacks becomes null in the cursor.
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /** As "Share more" inserts a copy of the picture: the row and its file in the cache. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(values);
        // The id is the new size of the list, so a first insert after three add calls returns the
        // Uri with /4 appended.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The file is named after the Uri's last segment, so id 4 opens "media-4" in the cache
        // folder; the mode string is parsed as in openFile's usual "r" / "w" form.
        File file = new File(getContext().getCacheDir(), "media-" + uri.getLastPathSegment());
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
