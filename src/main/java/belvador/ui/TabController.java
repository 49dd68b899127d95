package belvador.ui;

import androidx.databinding.ObservableField;

/**
 * Exposes the selected tab as an observable and accepts tab changes.
 */
public interface TabController {
    ObservableField getTabState();

    /** The selected tab, under the name the pager controllers read; same as {@link #getTabState()}. */
    default ObservableField getSelectedPage() {
        return getTabState();
    }

    void selectTab(HazeConfig tab);
}
