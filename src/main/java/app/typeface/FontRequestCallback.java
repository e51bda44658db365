package app.typeface;

import android.graphics.Typeface;

/**
 * Callback for the result of loading a typeface.
 */
public abstract class FontRequestCallback {
    /**
     * Called when the typeface has been loaded.
     *
     * @param typeface The Typeface instance retrieved.
     */
    public abstract void onFontRetrieved(Typeface typeface, boolean isOnMainThread);

    /**
     * Called when loading the typeface fails.
     *
     * @param reason The error reason of the font retrieval failure.
     */
    public abstract void onFontRetrievalFailed(int reason);
}
