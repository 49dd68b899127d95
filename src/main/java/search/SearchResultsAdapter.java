package search;

import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.core2.LoginNameFormatter;

import app.ui.SearchFilter;

import app.ui2.DrawableResolver;

import app.jobs.JobExecutor;

import suggestions.Suggestion;

/**
 * Base for search suggestion lists. Subclasses fill items and decide whether the source is local
 * and whether a query should be matched.
 */
public abstract class SearchResultsAdapter extends BaseAdapter implements Filterable {

    public final LoginNameFormatter source;

    public final DrawableResolver iconProvider;
    public final ArrayList items;
    /**
     * -1 means no position has been requested yet.
     */
    public int selectedIndex = -1;
    public SearchFilter filter;
    public WeakReference listenerRef = new WeakReference(null);


    public SearchResultsAdapter(LoginNameFormatter source, DrawableResolver iconProvider) {
        this.source = source;
        this.iconProvider = iconProvider;
        this.items = new ArrayList();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    // -1 returns the item at the last requested position
    @Override
    public final Suggestion getItem(int position) {
        if (position != -1) {
            this.selectedIndex = position;
        } else {
            position = this.selectedIndex;
        }

        // A position past the end returns null instead of throwing.
        return this.items.size() > position ? (Suggestion) this.items.get(position) : null;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final Filter getFilter() {
        // The filter is created on first use and then reused, so every caller shares the same
        // instance.
        if (this.filter == null) this.filter = new SearchFilter(this, 1);
        return this.filter;
    }

    public void cancelPending() {}

    public void search(String query, JobExecutor executor) {}

    public abstract ArrayList getSuggestions();

    public abstract boolean matchesQuery(CharSequence query);

    public abstract boolean isLocalSource();

    /** The word dictionary searched by SearchFilter, held weakly; empty until one is set. */
    public WeakReference dictionaryRef = new WeakReference(null);

    /** The spelling expanders used by the word search. */
    public languages.ExpanderRegistry expanders = languages.ExpanderRegistry.createDefault();

    public void setDictionary(dictionary.WordDictionary dictionary) {
        this.dictionaryRef = new WeakReference(dictionary);
    }

    /** Whole dictionary entries are searched when the adapter accepts the query. */
    public boolean searchesEntries(CharSequence query) {
        return matchesQuery(query);
    }

    /** Single words are completed only for a local source. */
    public boolean searchesWords() {
        return isLocalSource();
    }
}
