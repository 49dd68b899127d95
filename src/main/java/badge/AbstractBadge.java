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

    /** For an agreement item: whether its permission was granted at the last update check. */
    public boolean granted;
    /** For an agreement item: whether it was accepted at the last update check. */
    public boolean accepted;
    /** For an agreement item: the rejection reasons stored for its permission at the last check. */
    public java.util.Set rejectionReasons = java.util.Collections.emptySet();

    /**
     * After an update check: records the permission's grant state, the item's acceptance and the
     * stored rejection reasons, and tells the listeners when any of them changed, so the lists
     * showing the item redraw it.
     */
    public void updatePermissions(Object permissionHandler, java.util.Set rejectionReasons, Object activity,
            boolean accepted, boolean granted) {
        java.util.Set reasons = rejectionReasons != null ? rejectionReasons : java.util.Collections.emptySet();
        boolean changed = this.granted != granted || this.accepted != accepted || !this.rejectionReasons.equals(reasons);
        this.granted = granted;
        this.accepted = accepted;
        this.rejectionReasons = reasons;
        if (changed) {
            notifyListeners();
        }
    }
}
