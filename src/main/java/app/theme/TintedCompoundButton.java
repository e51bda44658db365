/*
 * A compound button that reads an explicit buttonTint and a useMaterialThemeColors flag from its
 * styled attributes when it is built, and can instead tint itself from theme colors. When the flag
 * is set, it builds a four-state ColorStateList from the theme's activated, surface and normal
 * control colors and passes it to c_2.d; turning the flag off passes null instead. The
 * theme-derived list is built once per instance and then reused, so later theme changes don't
 * reach it. On attach, the theme tint is applied only when the flag is set and c_2.b returns null
 * for this button.
 */
package app.theme;

import app.resources.ResourceIds;
import app.resources.StyleDefaults;
import app.resources.ThemeAttributes;
import app.typeface.AppearanceUtils;

import app.color.ThemeColors;

import app.overlay.ThemeOverlay;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.w_2;
import androidx.core.widget.c_2;

import com.google.android.material.internal.ThemeEnforcement;

/**
 * TintedCompoundButton is a compound button that can apply
 * Material theme colors as tints automatically.
 */
public class TintedCompoundButton extends w_2 {
    private static final int defaultStyle = StyleDefaults.tintedCompoundButton;
    /**
     * ColorStateList picks the first row that matches the view's state, so the row order matters;
     * the colors in getMaterialThemeColorsTintList are indexed in this same order.
     */
    private static final int[][] tintStates = new int[][]{
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    private ColorStateList tintList;
    private boolean useMaterialThemeColors;

    public TintedCompoundButton(Context context, AttributeSet set) {
        this(context, set, ThemeAttributes.tintedCompoundButtonStyle);
    }

    public TintedCompoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(ThemeOverlay.wrap(context, attrs, defStyleAttr, defaultStyle), attrs, defStyleAttr);

        // Attributes are read through getContext(), which holds the context wrapped by
        // ThemeOverlay, so styles from the overlay apply to them.
        Context context2 = this.getContext();
        TypedArray a = ThemeEnforcement.i(
            context2, attrs, ResourceIds.TintedCompoundButton,
            defStyleAttr, defaultStyle);

        if (a.hasValue(ResourceIds.TintedCompoundButton_buttonTint)) {
            c_2.d(this,
                AppearanceUtils.getColorStateList(context2, a, ResourceIds.TintedCompoundButton_buttonTint));
        }

        this.useMaterialThemeColors = a.getBoolean(ResourceIds.TintedCompoundButton_useMaterialThemeColors, false);

        // A TypedArray must be recycled once its values are read; nothing may read from a after
        // this line.
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int colorControlActivated = ThemeColors.resolveColor(this, ThemeAttributes.colorControlActivated);
            int colorSurface= ThemeColors.resolveColor(this, ThemeAttributes.colorSurface);
            int colorControlNormal = ThemeColors.resolveColor(this, ThemeAttributes.colorControlNormal);

            int[] colors = new int[tintStates.length];
            // Each slot pairs with the tintStates row of the same index: 0 is enabled and checked,
            // 1 is enabled and unchecked, and 2 and 3 are the two disabled states, which share one
            // blend.
            colors[0] = ThemeColors.blend(colorControlNormal, colorControlActivated, 1.0f);
            colors[1] = ThemeColors.blend(colorControlNormal, colorSurface, 0.54f);
            colors[2] = ThemeColors.blend(colorControlNormal, colorSurface, 0.38f);
            colors[3] = ThemeColors.blend(colorControlNormal, colorSurface, 0.38f);
            tintList = new ColorStateList(tintStates, colors);
        }

        return tintList;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (useMaterialThemeColors && c_2.b(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    /** Sets whether the button should use tint colors based on the current Material theme. */
    public void setUseMaterialThemeColors(boolean isUseMaterialThemeColors) {
        this.useMaterialThemeColors = isUseMaterialThemeColors;
        c_2.d(this, useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
    }
}
