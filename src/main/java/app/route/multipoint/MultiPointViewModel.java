package app.route.multipoint;

import app.map.MapViewModel;

import android.view.MotionEvent;

import androidx.databinding.ObservableField;

import java.util.List;

import observable2.ObservableContract;

/**
 * Panel view model contract; the drained list of indices is consumed once per read, so callers
 * must not expect a second call to return the same values.
 */
public interface MultiPointViewModel extends ObservableContract {

    ObservableField getTitle();
    ObservableField getDuration();
    ObservableField getDistance();
    ObservableField getEntries();
    ObservableField getInteractionMode();
    void toggleAcceptInteractions();
    void onEditRoute();
    void bind(MapViewModel userActionListener, MapViewModel panel);
    void updateAcceptInteractions(boolean isInteractable);
    void onTouch(MotionEvent event);

    List drainRemovedIndices();

    /** A hidden panel stops taking touches; showing it leaves the interaction mode as it was. */
    default void setVisible(boolean visible) {
        if (!visible) {
            updateAcceptInteractions(false);
        }
    }
}
