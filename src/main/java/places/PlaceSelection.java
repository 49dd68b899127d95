package places;

import java.util.LinkedHashSet;

/** The places the user picked in search; adapters mark them. */
public class PlaceSelection {
    public final LinkedHashSet<Object> selected = new LinkedHashSet<>();

    public boolean isSelected(Object place) {
        return selected.contains(place);
    }
}
