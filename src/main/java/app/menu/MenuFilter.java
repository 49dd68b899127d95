package app.menu;

/**
 * Decides whether an entry of a map panel's menu is shown. {@link #ALL} shows every entry.
 */
public interface MenuFilter {

    /** Shows every entry. */
    MenuFilter ALL = entry -> true;

    /** Whether {@code entry} is shown. */
    boolean accepts(Object entry);
}
