package app.map;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import placedetails.PlaceDetailsAction;

/**
 * Overlays the map shows for place details actions. Each overlay is registered with the action
 * it belongs to and the code that removes it; clear(action) removes only that action's overlays.
 */
public final class PlaceOverlayManager {
    private final Map<PlaceDetailsAction, List<Runnable>> overlays = new LinkedHashMap<>();

    public void register(PlaceDetailsAction action, Runnable remover) {
        List<Runnable> list = overlays.get(action);
        if (list == null) {
            list = new ArrayList<>();
            overlays.put(action, list);
        }
        list.add(remover);
    }

    public void clear(PlaceDetailsAction action) {
        List<Runnable> list = overlays.remove(action);
        if (list != null) {
            for (Runnable remover : list) {
                remover.run();
            }
        }
    }

    public void clearAll() {
        for (PlaceDetailsAction action : new ArrayList<>(overlays.keySet())) {
            clear(action);
        }
    }
}
