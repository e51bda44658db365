/*
 * Routes both font-loading outcomes to one TypefaceResultCallback. A loaded typeface is passed on,
 * and a failure passes on the fallback typeface given to the constructor.
 */
package app.typeface;

import android.graphics.Typeface;

public final class TypefaceResultHandler extends FontRequestCallback {
    /**
     * Fallback sent when retrieval fails; it can differ from the typeface delivered on success.
     */
    private final Typeface typeface;
    private final TypefaceResultCallback callback;
    private boolean cancelled;

    public TypefaceResultHandler(TypefaceResultCallback callback,
                                 Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
        this.cancelled = false;
    }

    private void notifyResult(Typeface typeface) {
        // After cancel(), both success and failure results are dropped without calling the
        // callback.
        if (cancelled) return;
        callback.onTypefaceResult(typeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        notifyResult(typeface);
    }

    @Override
    public void onFontRetrieved(Typeface typeface, boolean isOnMainThread) {
        notifyResult(typeface);
    }

    public void cancel() {
        this.cancelled = true;
    }

    public interface TypefaceResultCallback {
        /** Called when typeface is updated */
        void onTypefaceResult(Typeface typeface);
    }
}
