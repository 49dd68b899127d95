package app.map.panel;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The views observing a ranking panel, in the order they registered (a view controller adds itself
 * when it is created and is kept for the panel's lifetime).
 */
public final class RankingObservers {
    public final Set<Object> observers = new LinkedHashSet<>();

    public final void add(Object observer) {
        this.observers.add(observer);
    }

    public final void remove(Object observer) {
        this.observers.remove(observer);
    }
}
