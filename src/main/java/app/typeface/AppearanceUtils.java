/*
 * Static helpers that read styled attributes into colors, drawables, dimensions and fonts, plus
 * checks on the font scale. The color-state-list and drawable getters follow one pattern: when the
 * attribute holds a resource id, it is loaded through ResourceLoader, and the TypedArray's own
 * getter decides only when there is no id or that load returns null. The dimension helpers resolve
 * theme-attribute indirection and sp units themselves before falling back to the framework
 * conversions.
 */
package app.typeface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;

import app.resources.ResourceIds;

import app.compat.ResourceLoader;

public abstract class AppearanceUtils {
    /**
     * An attribute set to a color resource takes the ResourceLoader path. A literal color value
     * has resource id 0 and goes straight to TypedArray.getColorStateList.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray a, int i) {
        if (a.hasValue(i)) {
            int resourceId = a.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ResourceLoader.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return a.getColorStateList(i);
    }

    /**
     * Same lookup as getColorStateList, but for an AppCompat TintTypedArray instead of a framework
     * TypedArray.
     */
    public static ColorStateList getTintColorStateList(Context context, TintTypedArray typedArray, int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ResourceLoader.getColorStateList(context, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    /**
     * TypedValue.getComplexUnit exists only from API 22. On older versions, the unit is read from
     * the low four bits of data, which is where the framework stores it.
     */
    private static int getComplexUnit(TypedValue typedValue) {
        if (Build.VERSION.SDK_INT >= 22) {
            return typedValue.getComplexUnit();
        }
        return typedValue.data & 15;
    }

    public static int getDimensionPixelSize(Context context, TypedArray a, int i, int defaultValue) {
        TypedValue typedValue = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, meaning the value points at a theme attribute. That
        // attribute is resolved in the current theme and its pixel size is used, with defaultValue
        // when the theme lacks it. The temporary TypedArray is recycled before returning.
        if (a.getValue(i, typedValue) && typedValue.type == 2) {
            TypedArray obtainStyledAttributes =
                context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            defaultValue = obtainStyledAttributes.getDimensionPixelSize(0, defaultValue);
            obtainStyledAttributes.recycle();
            return defaultValue;
        }
        return a.getDimensionPixelSize(i, defaultValue);
    }

    public static Drawable getDrawable(Context context, TypedArray a, int i) {
        if (a.hasValue(i)) {
            int resourceId = a.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawable = ResourceLoader.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return a.getDrawable(i);
    }

    public static float getFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale;
    }

    /**
     * Returns indexToCheck when the array holds a value there and otherwise returns fallbackIndex,
     * without checking whether the fallback holds a value.
     */
    static int getIndexIfPresent(TypedArray a, int indexToCheck, int fallbackIndex) {
        return a.hasValue(indexToCheck) ? indexToCheck : fallbackIndex;
    }

    /**
     * Returns null when the attribute is absent or holds no resource id, so callers must handle a
     * missing font.
     */
    public static FontResource loadFont(Context context, TypedArray a, int index) {
        if (a.hasValue(index)) {
            int res = a.getResourceId(index, 0);

            if (res != 0) {
                return new FontResource(context, res);
            }
        }
        return null;
    }

    /**
     * Reads ThemeDimension_value from the style named by defStyleAttr; defaultPx is returned when
     * defStyleAttr is 0 or that style sets no value.
     */
    public static int getThemeDimensionPixelSize(Context context, int defStyleAttr, int defaultPx) {
        if (defStyleAttr == 0) {
            return defaultPx;
        }

        TypedArray defAttr = context.obtainStyledAttributes(defStyleAttr, ResourceIds.ThemeDimension);
        TypedValue attrValue = new TypedValue();
        boolean hasValue = defAttr.getValue(ResourceIds.ThemeDimension_value, attrValue);
        defAttr.recycle();

        if (!hasValue) {
            return defaultPx;
        }

        // Unit 2 is TypedValue.COMPLEX_UNIT_SP. It is scaled by density, not scaledDensity, so the
        // user's font scale is left out: 14sp at density 2.0 gives 28px at any font scale. Other
        // units go through the framework conversion.
        if (getComplexUnit(attrValue) == 2) {
            return Math.round(
                TypedValue.complexToFloat(attrValue.data)
                    * context.getResources().getDisplayMetrics().density);
        }

        return TypedValue.complexToDimensionPixelSize(
            attrValue.data,
            context.getResources().getDisplayMetrics());
    }

    /**
     * Both thresholds compare the configuration's fontScale: 1.3 or more counts as large, and 2.0
     * or more counts as extra large and as large.
     */
    public static boolean isLargeFontScale(Context context) {
        return getFontScale(context) >= 1.3f;
    }

    public static boolean isExtraLargeFontScale(Context context) {
        return getFontScale(context) >= 2.0f;
    }
}
