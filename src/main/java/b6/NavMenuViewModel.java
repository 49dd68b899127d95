package b6;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.List;

/**
 * State of the navigation menu pager: the pages it shows and the index of the page on screen.
 * The menu fragment writes the index back when the user swipes, and rebuilds or updates its pager
 * whenever the page list changes.
 */
public class NavMenuViewModel {
    /** Index of the page shown, starting at the first page. */
    public final ObservableInt pageIndex = new ObservableInt(0);

    /** The pages of the menu, in pager order; null until the menu has been built. */
    public final ObservableField<List<?>> pages = new ObservableField<>();

    /** Replaces the pages; the index is kept in range of the new list. */
    public void setPages(List<?> newPages) {
        pages.set(newPages);
        int count = newPages == null ? 0 : newPages.size();
        if (pageIndex.get() >= count) {
            pageIndex.set(Math.max(0, count - 1));
        }
    }
}
