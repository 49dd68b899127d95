package com.welrira.ui.activity.map.mvvm;

import alternatives.NavigationBindings;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import app.map.ViewModelRouteSummary;

import java.util.List;

/**
 * The alternative routes panel as the map overlay's alternatives bars and settings dialog bind
 * it (MapboxAlternativesOverlay): the route summaries, the selected one, the settings button and
 * the user's actions on them, all in terms of {@link NavigationBindings}.
 */
public interface AlternativesModel extends NavigationBindings {
    /** The summaries of the alternative routes, in bar order. */
    default ObservableField<List<ViewModelRouteSummary>> summaries() {
        return getAlternatives2();
    }

    /** The selected alternative's summary. */
    default ObservableField<ViewModelRouteSummary> currentSummary() {
        return getRouteTypeObservable();
    }

    /** Whether the settings button is shown. */
    default ObservableBoolean settingsVisible() {
        return getRouteModeObservable();
    }

    /** The user picked an alternative on its bar. */
    default void select(ViewModelRouteSummary summary) {
        selectAlternative(summary, true);
    }

    /** The user asked to see the routes list: the panel expands. */
    default void showRoutes() {
        getExpanded().set(true);
    }

    /** The user opened the alternatives settings. */
    default void openSettings() {
        getVisible().set(true);
    }

    /** Loads the alternatives again (without recomputing the routes). */
    default void refresh() {
        loadAlternatives(false);
    }
}
