package sprites;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** The sprites (warning icons) a map shows; the map view listens and draws them. */
public final class MapSprites {
    /** Told the new sprites each time they are replaced. */
    public interface Listener {
        void onSpritesChanged(Set<Object> sprites);
    }

    private volatile Set<Object> sprites = Collections.emptySet();
    private final CopyOnWriteArraySet<Listener> listeners = new CopyOnWriteArraySet<>();

    public Set<Object> getSprites() {
        return sprites;
    }

    /** Replaces the shown sprites and tells the listeners. */
    public void setSprites(Set<Object> sprites) {
        this.sprites = sprites;
        for (Listener listener : listeners) {
            listener.onSpritesChanged(sprites);
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
}
