package belvador.ui;

import androidx.databinding.ObservableBoolean;

/**
 * Contract a driving-style screen host offers its view: visibility, loading state, reload and an
 * observable state flag that can be cleared.
 */
public interface BelvaDorHost {

    boolean isVisible();

    boolean isLoading();

    void reload();

    ObservableBoolean getState();

    void clearState();
}
