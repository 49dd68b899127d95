/*
 * Do-nothing BelvaDorViewModel: every action returns without effect, both query methods answer
 * false, and the getters hand out fields that nothing in this class ever changes. It lets a screen
 * bind to a view model when the real one is not used, with NoOpTabController as the tab selector.
 */
package belvador.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.map.MapViewModel;

public final class EmptyBelvaDorViewModel implements BelvaDorViewModel {
    public final ObservableField iconResource;
    public final ObservableBoolean isInfoVisible;
    public final ObservableBoolean isLoading;
    public final ObservableField subtitle;
    public final ObservableField titleText;
    public final NoOpTabController tabSelector;

    public EmptyBelvaDorViewModel() {
        ObservableBoolean observableBoolean = new ObservableBoolean();
        this.isLoading = observableBoolean;
        // The title starts as an empty string, while the other fields start null or false.
        this.titleText = new ObservableField("");
        this.iconResource = new ObservableField();
        this.isInfoVisible = new ObservableBoolean();
        this.subtitle = new ObservableField();
        this.tabSelector = new NoOpTabController();
    }

    @Override
    public final void dismiss() {
    }

    @Override
    public final void detach() {
    }

    @Override
    public final ObservableField getMode() {
        // Hands out the subtitle field, which stays null.
        return this.subtitle;
    }

    @Override
    public final void close() {
    }

    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final void onSourceSelected(String str) {
    }

    @Override
    public final ObservableField getTitle() {
        return this.titleText;
    }

    @Override
    public final void refreshDebugControls() {
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void reload() {
    }

    @Override
    public final ObservableBoolean getState() {
        // getState returns the field named isInfoVisible, while getInfoVisible returns the one
        // named isLoading. Both stay false because nothing here sets them.
        return this.isInfoVisible;
    }

    @Override
    public final ObservableField getIcon() {
        return this.iconResource;
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final TabController getTabSelector() {
        return this.tabSelector;
    }

    @Override
    public final ObservableBoolean getInfoVisible() {
        return this.isLoading;
    }

    @Override
    public final void setActionListener(MapViewModel mapViewModel) {
    }
}
