package app.cache;

/**
 * Something that shows state derived from a pager's current page and is refreshed whenever the
 * page or the scroll state changes (PageChangeDispatcher kind 3).
 */
public interface PagerController {
    /** Re-reads the pager's state; {@code animate} says whether the change may be animated. */
    void update(boolean animate);
}
