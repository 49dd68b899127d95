package app.search2;

import android.content.res.Resources;

import com.welrira.utils.freesearch.QueryParams;

/** Titles shown for running search jobs. */
public final class SearchDescriptions {
    private SearchDescriptions() {
    }

    /**
     * The phrase searched for, or the plain "Searching…" text when the phrase is empty (a search
     * around a place or in a category).
     */
    public static String describe(Resources resources, QueryParams queryParams) {
        String text = queryParams != null ? queryParams.text : null;
        String searching = resources.getString(pl.welrira.market.R.string.searching);
        if (text == null || text.trim().isEmpty()) {
            return searching;
        }
        return searching + " " + text.trim();
    }
}
