package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLite store of the saved regexes, keyed by title. Every value is passed as a SQL parameter.
 */
public class RegexDatabase extends SQLiteOpenHelper {
    private static final String TABLE = "regex";
    private static RegexDatabase instance;

    private final Context appContext;

    public RegexDatabase(Context context) {
        // Version 1 of regex.db; raising the number makes SQLiteOpenHelper call onUpgrade on
        // existing files.
        super(context, "regex.db", null, 1);
        // Holding the application context rather than the caller's keeps no activity alive, and
        // getInstance compares against it.
        appContext = context.getApplicationContext();
    }

    /**
     * Shares one helper per application; a new application (as each Robolectric test has) gets a
     * new helper, so no helper outlives its database file.
     */
    public static synchronized RegexDatabase getInstance(Context context) {
        // Reference comparison: the same application object reuses the helper.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new RegexDatabase(context);
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // title is the primary key, so titles are unique; the other columns take duplicates and
        // null.
        db.execSQL("CREATE TABLE " + TABLE + " (title TEXT PRIMARY KEY, description TEXT, regex TEXT, text TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    private boolean exists(String where, String... args) {
        // try-with-resources closes the cursor on every path, including an empty result.
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"title"}, where, args, null, null, null)) {
            // moveToFirst is false on an empty result, so any row at all counts as a match.
            return cursor.moveToFirst();
        }
    }

    public boolean hasName(String title) {
        return exists("title = ?", title);
    }

    /**
     * True when the same pattern is already stored with the same sample text.
     */
    public boolean hasRegex(String regex, String text) {
        // Both values must be equal exactly, so case and whitespace count.
        return exists("regex = ? AND text = ?", regex, text);
    }

    /**
     * A title that is already stored is left as it is (import skips such entries).
     */
    public void insert(String title, String description, String regex, String text) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("description", description);
        values.put("regex", regex);
        values.put("text", text);
        // On a title clash CONFLICT_IGNORE changes no row and does not throw; the returned row id
        // is not used, so a skipped insert looks like a stored one.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    public void insert(SavedRegex regex) {
        insert(regex.getTitle(), regex.getDescription(), regex.getRegex(), regex.getSampleText());
    }

    public List<SavedRegex> getAll() {
        List<SavedRegex> list = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, new String[]{"title", "description", "regex", "text"},
                null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order above: title, description, regex,
                // text.
                list.add(new SavedRegex(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
            }
        }
        return list;
    }

    /**
     * Renames the entry stored under oldTitle and replaces its description.
     */
    public void update(String oldTitle, String newTitle, String newDescription) {
        ContentValues values = new ContentValues();
        values.put("title", newTitle);
        values.put("description", newDescription);
        // Only title and description change; regex and text stay. No row is touched when oldTitle
        // is not stored.
        getWritableDatabase().update(TABLE, values, "title = ?", new String[]{oldTitle});
    }

    /**
     * The key an entry is stored under: its title.
     */
    public String getKey(SavedRegex regex) {
        return regex.getTitle();
    }

    public void delete(String title) {
        // Deleting a title that is not stored changes nothing.
        getWritableDatabase().delete(TABLE, "title = ?", new String[]{title});
    }
}
