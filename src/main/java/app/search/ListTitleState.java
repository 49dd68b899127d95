package app.search;

/**
 * The title of a {@link SearchListViewModel}'s list as its click handlers change it:
 * {@link #i(String)} shows a new title (the list's title flow is updated).
 */
public final class ListTitleState {
    private final SearchListViewModel list;

    public ListTitleState(SearchListViewModel list) {
        this.list = list;
    }

    /** Shows {@code title} as the list's title (the name the partner list's click handler calls). */
    public void i(String title) {
        list.mutableTitle.setValue(title);
    }
}
