package belvador.ui;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.map.MapViewModel;

/**
 * Contract for the driving-style screen; EmptyBelvaDorViewModel is the do-nothing version.
 */
public interface BelvaDorViewModel extends BelvaDorHost {
    void dismiss();

    void detach();

    ObservableField getMode();

    void close();

    void onSourceSelected(String str);

    ObservableField getTitle();

    void refreshDebugControls();

    ObservableField getIcon();

    TabController getTabSelector();

    ObservableBoolean getInfoVisible();

    void setActionListener(MapViewModel mapViewModel);

    /**
     * Whether the first fragment container (the driving-style info screen) is shown; the same flag
     * as getInfoVisible(), which clearState() raises.
     */
    default ObservableBoolean getShowFragmentContainer() {
        return getInfoVisible();
    }

    /**
     * Whether the second fragment container is shown; the same flag as getState(), which reload()
     * raises.
     */
    default ObservableBoolean getShowFragmentContainer2() {
        return getState();
    }

    /** Primary button of the screen's bar: opens the info screen (see getShowFragmentContainer). */
    default void onPrimaryAction() {
        clearState();
    }

    /** Secondary button of the screen's bar: opens the second panel (see getShowFragmentContainer2). */
    default void onSecondaryAction() {
        reload();
    }
}
