package badge;

import java.util.concurrent.CopyOnWriteArrayList;

import app.observe.ChangeObserver;
import app.settings.prefs.PackagePreferenceStore;

/**
 * Base of the warning and favourites list items: the item's type for the lists that show it, and
 * observers told on {@link #notifyListeners()} when the item changes.
 */
public abstract class AbstractBadge {
    /** The item's type (its view type in a list). */
    public final int type;
    /** For an agreement item: the permission it asks for; null for other items. */
    public final Object permission;
    /** Registered listeners, in registration order. */
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();

    protected AbstractBadge() {
        this(0);
    }

    protected AbstractBadge(int type) {
        this.type = type;
        this.permission = null;
    }

    /** An agreement item asking for the given permission. */
    protected AbstractBadge(Object permission) {
        this.type = 0;
        this.permission = permission;
    }

    /** For an agreement item: whether the user must accept it; items say otherwise. */
    public boolean isMandatory() {
        return true;
    }

    /** For an agreement item: whether the stored settings record it as accepted. */
    public boolean isAccepted(PackagePreferenceStore store) {
        return false;
    }

    public void addListener(Object listener) {
        this.listeners.addIfAbsent(listener);
    }

    public void removeListener(Object listener) {
        this.listeners.remove(listener);
    }

    public void addObserver(Object observer) {
        addListener(observer);
    }

    public void removeObserver(Object observer) {
        removeListener(observer);
    }

    /** Tells every listener that this source changed. */
    public void notifyListeners() {
        for (Object listener : this.listeners) {
            if (listener instanceof ChangeObserver) {
                ((ChangeObserver) listener).onChanged(this);
            }
        }
    }
}
