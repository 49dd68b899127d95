package app.core.services.context;

/**
 * The search groups that are on, by name.
 */
public class SearchGroups {
    public final String[] groups;

    public SearchGroups(String[] groups) {
        this.groups = groups != null ? groups : new String[0];
    }
}
