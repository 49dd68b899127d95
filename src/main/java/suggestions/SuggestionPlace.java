package suggestions;

import app.icon.IconDescriptor;
import app.model.FavoriteLocation;

/**
 * The place a search suggestion points at, with the icon its row shows.
 */
public final class SuggestionPlace {
    public final FavoriteLocation location;
    public final IconDescriptor icon;

    public SuggestionPlace(FavoriteLocation location, IconDescriptor icon) {
        this.location = location;
        this.icon = icon;
    }
}
