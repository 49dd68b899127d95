package app.presenter;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import com.welrira.services.context.ContextService;

import java.util.List;

import app.pointlist.PointListItem;

import kotlinx.coroutines.flow.SharedFlow;

import app.search4.Shortcut;

/**
 * Search view model; it inherits the shared screen callbacks from ScreenCallbacks.
 */
public interface SearchViewModel extends ScreenCallbacks {
    ObservableBoolean getPointState();
    void setSubtitle(String subtitle);
    ObservableBoolean getRouteState();
    void onPause();
    void setItems(PointListItem items);
    ObservableArrayList getBindingState();
    void setVisible(boolean visible);
    void onRefresh();
    void setChecked(boolean checked);
    ObservableBoolean getCursorState();
    ObservableBoolean getIconState();
    void bindService(ContextService service);
    SharedFlow getFormState();
    boolean isEnabled();
    ObservableBoolean getAddressState();
    ObservableBoolean getStateHolder();
    void setTag(String tag);
    ObservableBoolean getNameState();
    void setName(String name);
    ObservableBoolean getLabelState();
    void setSource(Shortcut shortcut);
    /**
     * Returns a raw List, so the element type is not checked at compile time.
     */
    List getEntries();
}
