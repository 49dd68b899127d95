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

    /** The list entries (same as {@link #getEntries}); ListBinder observes it as its items. */
    default ObservableField items() {
        return getEntries();
    }

    /** The interaction (edit) mode (same as {@link #getInteractionMode}). */
    default ObservableField editMode() {
        return getInteractionMode();
    }

    /** The selection state (guess: the count state of {@link ObservableContract}). */
    default androidx.databinding.Observable selection() {
        return getCountState();
    }

    /** The route summary (the panel title). */
    default androidx.databinding.Observable summary() {
        return getTitle();
    }

    /** The error state (guess: the subtitle state of {@link ObservableContract}). */
    default androidx.databinding.Observable error() {
        return getSubtitleState();
    }
}
