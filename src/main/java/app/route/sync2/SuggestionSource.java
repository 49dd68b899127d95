/*
 * Contract for suggestion providers: a stored list, and a search whose Object result may be a list
 * or a Deferred.
 */
package app.route.sync2;

import app.model.ContentHash;
import app.model.FavoriteLocation;
import app.search4.Shortcut;

import java.util.List;

public interface SuggestionSource {
    List getSuggestions();

    Object searchSuggestions(FavoriteLocation favoriteLocation, String searchPhrase, Shortcut shortcut, ContentHash contentHash, Integer num);
}
