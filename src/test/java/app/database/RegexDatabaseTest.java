/*
 * Exercises the regex database singleton with a Robolectric application context: an insert,
 * lookups by name and by regex/sample pair, an update that renames a row, and a delete. A second
 * insert under an existing title does not add a row, because only one row remains afterwards.
 */
package app.database;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegexDatabaseTest {
    @Test
    public void keyedByTitle() {
        RegexDatabase db = RegexDatabase.getInstance(RuntimeEnvironment.getApplication());
        db.insert("nums", "d", "\\d+", "a1");
        // This insert reuses the title "nums", so the first row must stay as it was and the
        // "x"/"y" pair must not be found.
        db.insert("nums", "other", "x", "y");
        assertTrue(db.hasName("nums") && !db.hasName("x"));
        assertTrue(db.hasRegex("\\d+", "a1"));
        assertFalse(db.hasRegex("\\d+", "a2") || db.hasRegex("x", "y"));
        // update takes the old title, a new title and a new description. The regex and sample keep
        // their inserted values, and the old title no longer matches.
        db.update("nums", "digits", "new");
        SavedRegex s = db.getAll().get(0);
        assertEquals(1, db.getAll().size());
        assertArrayEquals(new String[]{"digits", "new", "\\d+", "a1"},
                new String[]{s.getTitle(), s.getDescription(), s.getRegex(), s.getSampleText()});
        assertFalse(db.hasName("nums"));
        db.delete("digits");
        assertTrue(db.getAll().isEmpty());
    }
}
