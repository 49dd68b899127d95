package app.presenter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.state.ReadOnlyState;
import app.state.MutableState;

/**
 * Lifecycle and bindable-state members shared by several screens.
 */
public interface ScreenCallbacks {
    ObservableBoolean getOptionsState();
    ObservableBoolean getSwitchState();
    void onShow();
    /**
     * Sets the text and its visibility together in one call.
     */
    void setText(String text, boolean visible);
    void onHide();
    void onSelect();
    ObservableBoolean getHintState();
    ObservableBoolean getColorState();
    boolean isVisible();
    void onDestroyView();
    ObservableBoolean getBadgeState();
    ObservableBoolean getIconSet();
    ObservableField getBindingHolder();
    ReadOnlyState getEventState();
    MutableState getLoadState();
}
