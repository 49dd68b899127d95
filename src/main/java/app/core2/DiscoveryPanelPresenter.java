package app.core2;

import app.state.SuggestionState;
import java.util.ArrayList;
import java.util.List;

/** Presents the discovery (suggestion) panel; activity routers feed it and its state says whether it runs. */
public final class DiscoveryPanelPresenter {
    /** Registered routers; guard with synchronized(routers). */
    public final List<Object> routers = new ArrayList<>();

    private volatile SuggestionState state = SuggestionState.IDLE;

    public SuggestionState getState() {
        return state;
    }

    public void setState(SuggestionState state) {
        this.state = state;
    }
}
