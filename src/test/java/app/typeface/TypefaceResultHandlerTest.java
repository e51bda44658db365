/*
 * Checks that TypefaceResultHandler passes a retrieved font to its callback, or its fallback when
 * retrieval fails, and that after cancel() neither path delivers anything.
 */
package app.typeface;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TypefaceResultHandlerTest {
    private Typeface delivered;

    @Test
    public void deliversTheResultOrTheFallbackUntilCancelled() {
        TypefaceResultHandler handler = new TypefaceResultHandler(t -> delivered = t, Typeface.SERIF);
        handler.onFontRetrieved(Typeface.MONOSPACE, true);
        assertSame(Typeface.MONOSPACE, delivered);
        handler.onFontRetrievalFailed(-3);
        assertSame(Typeface.SERIF, delivered);

        // Reset so that any delivery after cancel would leave a non-null value.
        delivered = null;
        handler.cancel();
        handler.onFontRetrieved(Typeface.MONOSPACE, true);
        handler.onFontRetrievalFailed(-3);
        assertNull(delivered);
    }
}
