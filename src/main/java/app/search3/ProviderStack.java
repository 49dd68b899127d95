/*
 * Serves getData from a single active DataProvider picked among registered ones, with every field
 * access guarded by lock. Adding makes the provider active if none is, otherwise pushes it on the
 * stack; removing drops it from the stack, clears it if active, then pops the stack top into the
 * active slot whenever the stack is non-empty.
 */
package app.search3;

import app.model.FavoriteLocation;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.Stack;

public final class ProviderStack implements DataProvider {
    public DataProvider activeProvider;
    public final Object lock = new Object();
    public final Stack providers = new Stack<>();

    @Override
    public final FavoriteLocation getData() {
        FavoriteLocation data;
        synchronized (lock) {
            DataProvider provider = this.activeProvider;
            // Null while no provider is active; the delegate runs under lock, so it cannot be
            // swapped mid-call.
            data = provider != null ? provider.getData() : null;
        }
        return data;
    }

    public final void addProvider(DataProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        synchronized (lock) {
            if (activeProvider != null) {
                providers.add(provider);
            } else {
                activeProvider = provider;
                Objects.toString(provider);
            }
            providers.size();
        }
    }

    public final void removeProvider(DataProvider provider) {
        synchronized (lock) {
            providers.remove(provider);
            if (Intrinsics.areEqual(activeProvider, provider)) {
                activeProvider = null;
            }

            // The most recently queued provider becomes the active one
            if (!providers.isEmpty()) {
                // Example: adding A, B and C gives active A and stack [B, C]; removing A clears
                // the slot and pops C, leaving [B].
                activeProvider = (DataProvider) providers.pop();
                Objects.toString(activeProvider);
            }
            providers.size();
        }
    }

    /** Same as {@link #addProvider}: the screen that shows a place list provides its reference place while started. */
    public final void addListener(DataProvider provider) {
        addProvider(provider);
    }

    /** Same as {@link #removeProvider}. */
    public final void removeListener(DataProvider provider) {
        removeProvider(provider);
    }
}
