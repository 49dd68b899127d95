package painting;

import androidx.compose.ui.graphics.painter.Painter;
import java.util.HashMap;
import java.util.Map;

/** Shared cache of painters by key (for example a drawable resource id), so each is built once. */
public final class PainterCache {
    private final Map<Object, Painter> painters = new HashMap<>();

    public synchronized Painter get(Object key) {
        return painters.get(key);
    }

    public synchronized void put(Object key, Painter painter) {
        painters.put(key, painter);
    }

    public synchronized void clear() {
        painters.clear();
    }
}
