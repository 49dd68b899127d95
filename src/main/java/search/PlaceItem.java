/*
 * Wraps a PointListItem as a suggestion: its place combines the item's location and image, and its
 * name and toString both give the location's name.
 */
package search;

import app.pointlist.PointListItem;

import suggestions.Suggestion;
import suggestions.SuggestionPlace;

public final class PlaceItem implements Suggestion {
    public final PointListItem place;

    public PlaceItem(PointListItem place) {
        this.place = place;
    }

    @Override
    public SuggestionPlace getPlace() {
        return new SuggestionPlace(this.place.location, this.place.image);
    }

    @Override
    public String getName() {
        return this.place.location.getName();
    }

    @Override
    public String toString() {
        return this.getName();
    }
}
