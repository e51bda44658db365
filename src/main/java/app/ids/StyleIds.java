/*
 * Holds one fixed integer id, marked @AttrRes as a theme attribute resource.
 */
package app.ids;

import androidx.annotation.AttrRes;

public abstract class StyleIds {
  @AttrRes
  public static final int styleId = 2130969562;
}
