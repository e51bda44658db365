/*
 * Attaches a SavedStateRegistryOwner to a view as a tag under SavedStateTagIds.savedStateTagId.
 */
package app.savedstate;

import android.view.View;

public abstract class ViewTreeOwners {
  public static final void setViewTreeOwner(View view, SavedStateRegistryOwner owner) {
    view.setTag(SavedStateTagIds.savedStateTagId, owner);
  }
}
