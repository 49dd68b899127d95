package app.search2;

import android.view.View;

import app.pointlist.PointListItem;

/**
 * Click on one suggestion row of SuggestionAdapter: hands the row's item to the adapter's
 * suggestion listener.
 */
public final class SuggestionClickHandler implements View.OnClickListener {
    public final SuggestionAdapter adapter;
    public final PointListItem item;

    public SuggestionClickHandler(SuggestionAdapter adapter, PointListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.adapter.suggestionListener.onSuggestionClicked(this.item);
    }
}
