package app.presenter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The search screen's presenter as the fragment sees it: bindable state (events, loading, badge,
 * options, keyboard), visibility, show/hide/select and the search text. app.search.SearchViewModel implements it.
 */
public interface SearchPresenter {
    StateFlow getEventState();
    ObservableField getBindingHolder();
    MutableStateFlow getLoadState();
    ObservableBoolean getBadgeState();
    ObservableBoolean getColorState();
    ObservableBoolean getIconSet();
    ObservableBoolean getOptionsState();
    ObservableBoolean getSwitchState();
    boolean isVisible();
    void onDestroyView();
    void onHide();
    void onSelect();
    ObservableBoolean getKeyboardVisible();
    void onShow();
    void setText(String searchPhrase, boolean z10);
}
