package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardHelper {
    /**
     * Only static helpers; no instances.
     */
    private ClipboardHelper() {
    }

    /**
     * Puts text on the clipboard as plain text under the given label.
     */
    public static void copy(Context context, String label, String text) {
        // The label describes the clip. It is the text that gets pasted.
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // This replaces whatever the clipboard held before.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
    }
}
