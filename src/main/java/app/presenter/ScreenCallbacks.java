/*
 * Contract for a screen's bound state: databinding ObservableBoolean flags and an ObservableField,
 * a read-only StateFlow of events and a writable MutableStateFlow for loading, plus show, hide,
 * select and view-destruction hooks that SearchViewModel inherits.
 */
package app.presenter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public interface ScreenCallbacks {
    ObservableBoolean getOptionsState();
    ObservableBoolean getSwitchState();
    void onShow();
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
    StateFlow getEventState();
    MutableStateFlow getLoadState();
}
