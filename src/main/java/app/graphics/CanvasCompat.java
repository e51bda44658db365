package app.graphics;

import android.graphics.Canvas;
import android.os.Build;

public abstract class CanvasCompat {

    public interface CanvasDrawer {

        void draw(Canvas canvas);

    }

    /**
     * Saves the current matrix and clip onto a private stack. Subsequent
     * calls to translate,scale,rotate,skew,concat or clipRect,clipPath
     * will all operate as usual, but when the balancing call to restore()
     * is made, those calls will be forgotten, and the settings that existed
     * before the save() will be reinstated.
     *
     * @param alpha  The value to be set for the alpha on offscreen pixels
     *               as they are restored.
     * @return For unpaired saves, returns the save count prior to this
     * call. For paired saves (with restoreToCount), this value should
     * be passed to restoreToCount.
     */
    public static int saveLayerAlphaCompat(Canvas canvas, float left, float top, float right,
                                           float bottom, int alpha) {
        // API 21 itself takes the else branch, because the test is strictly greater than 21. Only
        // API 22 and later use the overload without flags.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        } else {
            // Up to API 21 all save flags are passed explicitly
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha,
                    Canvas.ALL_SAVE_FLAG);
        }
    }

}
