package app.search.listener;

import app.pointlist.PointListItem;

/**
 * Told when a search suggestion is tapped.
 */
public interface SuggestionClickListener {
    void onSuggestionClicked(PointListItem item);
}
