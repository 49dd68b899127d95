package presenter;

import java.util.ArrayList;
import java.util.List;

/** The layers drawn on the map, in drawing order; adding one that is present does nothing. */
public class LayerRegistry {
    public final List<Object> layers = new ArrayList<>();

    public void add(Object layer) {
        if (layer != null && !layers.contains(layer)) {
            layers.add(layer);
        }
    }

    public void remove(Object layer) {
        layers.remove(layer);
    }

    public void clear() {
        layers.clear();
    }
}
