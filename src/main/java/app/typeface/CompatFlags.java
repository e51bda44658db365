/*
 * Exposes a private static flag that starts false and is read through isEnabled.
 */
package app.typeface;

public abstract class CompatFlags {
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }
}
