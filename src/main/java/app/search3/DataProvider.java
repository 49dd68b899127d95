/*
 * Supplies a FavoriteLocation on request; ProviderStack implements it and delegates to other
 * instances.
 */
package app.search3;

import app.model.FavoriteLocation;

public interface DataProvider {
    FavoriteLocation getData();
}
