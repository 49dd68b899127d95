package app.presenter;

import app.route5.IdleWarningState;
import app.route5.WarningState;
import app.route5.WarningsViewModel;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The warning card over the map of one map screen ({@link GeofenceMonitor#getWarning()}): the
 * warning shown ({@link IdleWarningState} while none is) and the card's actions, which go to the
 * screen's warnings view model (confirm, dismiss) or open the warnings list (details).
 */
public final class MapWarningCard implements warnings.WarningRelatedCommonViewModel {
    private static final Map<GeofenceMonitor, MapWarningCard> BY_SCREEN = new WeakHashMap<>();

    private final GeofenceMonitor screen;
    private final MutableStateFlow<WarningState> state = StateFlowKt.MutableStateFlow(IdleWarningState.INSTANCE);

    private MapWarningCard(GeofenceMonitor screen) {
        this.screen = screen;
    }

    /** The warning card of {@code screen}, made on first use. */
    public static synchronized MapWarningCard of(GeofenceMonitor screen) {
        MapWarningCard card = BY_SCREEN.get(screen);
        if (card == null) {
            card = new MapWarningCard(screen);
            BY_SCREEN.put(screen, card);
        }
        return card;
    }

    @Override
    public StateFlow<WarningState> getState() {
        return state;
    }

    /** Whether a warning is shown (the state is not idle). */
    public boolean isShown() {
        return !(state.getValue() instanceof IdleWarningState);
    }

    /** Shows {@code warning} on the card; null or {@link IdleWarningState} hides the card. */
    public void show(WarningState warning) {
        state.setValue(warning == null ? IdleWarningState.INSTANCE : warning);
    }

    /** The user confirmed the warning: it is confirmed with the warnings view model and the card closes. */
    @Override
    public void onConfirm() {
        WarningsViewModel warnings = screen.getWarningsViewModel();
        if (warnings != null) {
            warnings.confirmWarning(true, false);
        }
        show(null);
    }

    /** The user dismissed the card: the pending request is dropped and the card closes. */
    @Override
    public void onDismiss() {
        WarningsViewModel warnings = screen.getWarningsViewModel();
        if (warnings != null) {
            warnings.onRequestDismissed();
        }
        show(null);
    }

    /** The user asked for details: the screen's warnings list opens. */
    @Override
    public void onDetails() {
        screen.showWarnings();
    }
}
