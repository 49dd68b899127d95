/*
 * Placeholder suggestion with no place, no name and empty text; PlaceSearchAdapter appends it as
 * the last row while a remote search is pending.
 */
package search;

import suggestions.Suggestion;
import suggestions.SuggestionPlace;

public final class MoreResultsItem implements Suggestion {
    @Override
    public SuggestionPlace getPlace() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public String toString() {
        return "";
    }
}
