/*
 * Creates and drives a SavedStateRegistry for one owner. performAttach must run while the owner's
 * lifecycle is still INITIALIZED; it registers a Recreator observer and attaches the registry to
 * that lifecycle. performRestore attaches first if needed and must run before the owner reaches
 * STARTED. saveState writes the registry's state into a bundle.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;

public final class SavedStateRegistryController {
  public static final Companion Companion = new Companion();

  private final SavedStateRegistryOwner owner;

  private final SavedStateRegistry registry;

  /**
   * Set by performAttach so that performRestore attaches only when nothing has attached yet.
   */
  private boolean attached;

  private SavedStateRegistryController(SavedStateRegistryOwner savedStateRegistryOwner) {
    this.owner = savedStateRegistryOwner;
    this.registry = new SavedStateRegistry();
  }

  public static final SavedStateRegistryController create(SavedStateRegistryOwner savedStateRegistryOwner) {
    return Companion.create(savedStateRegistryOwner);
  }

  public final SavedStateRegistry getSavedStateRegistry() {
    return this.registry;
  }

  public final void performAttach() {
    Lifecycle lifecycle = this.owner.getLifecycle();
    if (lifecycle.getCurrentState() != Lifecycle.State.INITIALIZED) {
      throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }

    lifecycle.addObserver(new Recreator(this.owner));
    this.registry.performAttach$savedstate_release(lifecycle);
    this.attached = true;
  }

  public final void performRestore(Bundle savedState) {
    // Lets restore be the first call; performAttach then still enforces the INITIALIZED check.
    if (!this.attached)
      performAttach();

    Lifecycle lifecycle = this.owner.getLifecycle();
    if (lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      throw new IllegalStateException("performRestore cannot be called when owner is " + lifecycle.getCurrentState());
    }

    this.registry.performRestore$savedstate_release(savedState);
  }

  public final void saveState(Bundle outBundle) {
    this.registry.performSave(outBundle);
  }

  public static final class Companion {
    private Companion() {  }

    public final SavedStateRegistryController create(SavedStateRegistryOwner owner) {
      return new SavedStateRegistryController(owner);
    }
  }
}
