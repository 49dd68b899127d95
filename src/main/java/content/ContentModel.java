package content;

/**
 * Model behind the content area of a bottom panel (for example the search result panel), which
 * a panel can hold to keep its content state across re-attaches.
 */
public interface ContentModel {
}
