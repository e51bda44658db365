/*
 * Holds the fixed id resource used as the view-tag key for a SavedStateRegistryOwner.
 */
package app.savedstate;

import androidx.annotation.IdRes;

public abstract class SavedStateTagIds {
  @IdRes
  public static final int savedStateTagId = 2131296939;
}
