package belvador.ui;

import androidx.databinding.ObservableField;

/**
 * Exposes the selected tab as an observable and accepts tab changes.
 */
public interface TabController {
    ObservableField getTabState();

    void selectTab(HazeConfig tab);
}
