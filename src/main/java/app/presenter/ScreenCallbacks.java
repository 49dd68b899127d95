package app.presenter;

import androidx.databinding.m;
import androidx.databinding.p_2;

import app.state.ReadOnlyState;
import app.state.MutableState;

/**
 * Lifecycle and bindable-state members shared by several screens.
 */
public interface ScreenCallbacks {
    m getOptionsState();
    m getSwitchState();
    void onShow();
    /**
     * Sets the text and its visibility together in one call.
     */
    void setText(String text, boolean visible);
    void onHide();
    void onSelect();
    m getHintState();
    m getColorState();
    boolean isVisible();
    void onDestroyView();
    m getBadgeState();
    m getIconSet();
    p_2 getBindingHolder();
    ReadOnlyState getEventState();
    MutableState getLoadState();
}
