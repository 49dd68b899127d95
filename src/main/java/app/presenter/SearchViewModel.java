package app.presenter;

import androidx.databinding.l_2;
import androidx.databinding.m;

import com.welrira.services.context.ContextService;

import java.util.List;

import app.pointlist.PointListItem;

import app.state.FormState;

import app.search4.Shortcut;

/**
 * Search view model; it inherits the shared screen callbacks from ScreenCallbacks.
 */
public interface SearchViewModel extends ScreenCallbacks {
    m getPointState();
    void setSubtitle(String subtitle);
    m getRouteState();
    void onPause();
    void setItems(PointListItem items);
    l_2 getBindingState();
    void setVisible(boolean visible);
    void onRefresh();
    void setChecked(boolean checked);
    m getCursorState();
    m getIconState();
    void bindService(ContextService service);
    FormState getFormState();
    boolean isEnabled();
    m getAddressState();
    m getStateHolder();
    void setTag(String tag);
    m getNameState();
    void setName(String name);
    m getLabelState();
    void setSource(Shortcut shortcut);
    /**
     * Returns a raw List, so the element type is not checked at compile time.
     */
    List getEntries();
}
