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
}
