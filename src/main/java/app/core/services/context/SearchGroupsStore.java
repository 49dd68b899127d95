/*
 * Holds the current search groups in a volatile field that save replaces, turning null into an
 * empty list, so getCurrent never yields null.
 */
package app.core.services.context;

/**
 * Keeps the search groups that are on.
 */
public class SearchGroupsStore {
    private volatile SearchGroups current = new SearchGroups(new String[0]);

    public SearchGroups getCurrent() {
        return current;
    }

    public void save(SearchGroups groups) {
        this.current = groups != null ? groups : new SearchGroups(new String[0]);
    }
}
