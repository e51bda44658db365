/*
 * Checks the saved-state controller using a minimal owner. A provider registered on one owner is
 * saved into a Bundle, restored into a second owner and read back by key, and a view tagged with
 * an owner returns that owner under the saved-state tag id. The second test checks ordering:
 * attach is refused once the lifecycle has moved to CREATED, and restore is refused once it is
 * STARTED.
 */
package app.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SavedStateRegistryControllerTest {
    /**
     * Fields initialise in declaration order, so lifecycle is already assigned when create(this)
     * runs.
     */
    private static class Owner implements SavedStateRegistryOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        final SavedStateRegistryController controller = SavedStateRegistryController.create(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        @NonNull
        @Override
        public SavedStateRegistry getSavedStateRegistry() {
            return controller.getSavedStateRegistry();
        }
    }

    @Test
    public void savedStateRoundTripsThroughTheRegistry() {
        Owner first = new Owner();
        // Restore is done first, with null because there is no earlier state, before the lifecycle
        // moves on. The second test shows that a restore after STARTED throws.
        first.controller.performRestore(null);
        first.lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        first.getSavedStateRegistry().registerSavedStateProvider("counter", () -> {
            Bundle state = new Bundle();
            state.putInt("value", 42);
            return state;
        });
        Bundle saved = new Bundle();
        // saveState collects the bundle returned by the "counter" provider into saved.
        first.controller.saveState(saved);

        Owner second = new Owner();
        second.controller.performRestore(saved);
        // The state is read after the second owner reaches CREATED. consumeRestoredStateForKey
        // returns the provider's bundle, which holds 42.
        second.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        assertEquals(42, second.getSavedStateRegistry().consumeRestoredStateForKey("counter").getInt("value"));

        View view = new View(RuntimeEnvironment.getApplication());
        // setViewTreeOwner stores the owner as a tag on the view under
        // SavedStateTagIds.savedStateTagId.
        ViewTreeOwners.setViewTreeOwner(view, second);
        assertSame(second, view.getTag(SavedStateTagIds.savedStateTagId));
    }

    @Test
    public void attachAndRestoreAreRefusedLate() {
        Owner created = new Owner();
        // The lifecycle moves to CREATED before performAttach is called, so the attach is refused.
        created.lifecycle.setCurrentState(Lifecycle.State.CREATED);
        assertThrows(IllegalStateException.class, created.controller::performAttach);

        Owner started = new Owner();
        started.controller.performRestore(null);
        started.lifecycle.setCurrentState(Lifecycle.State.STARTED);
        // This restore comes after the owner is STARTED, so it throws with the exact message
        // checked below.
        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> started.controller.performRestore(new Bundle()));
        assertEquals("performRestore cannot be called when owner is STARTED", refused.getMessage());
    }
}
