package app.map.panel;

import app.model.RankRecords;
import app.model.Link4Ranks;

import collections.ListUtilsKt;

import com.welrira.net.protocol.response.ErrorResponse;

import delegates.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import jobs.JobCallback;

import kotlin.reflect.KProperty;

import app.ui.state.RankingViewModel;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference0Impl;

import runtime.MutablePromptState;

import androidx.compose.ui.unit.Dp;
import units.UnitBoxes;

/**
 * Exposes the ranking history as a set of panel tabs and resolves per-entry titles and subtitles,
 * falling back to the panel's own text when an entry is absent.
 */
public final class HistoryPanelModel implements RankingListView {

    // FIELDS
    public final ContestItemViewModel panelState;
    public final RankingListPresenter historyStore;
    public final RankingTabSelector historyState;

    public final MarginProperty contentPaddingNavBar;
    public final MarginProperty contentPaddingCutout;

    /**
     * The panel's main ranking view (the ranking shown on the panel itself); the margins are pushed
     * to it, so it must be set (setMainView) before a margin changes; null until then.
     */
    public app.map.panel.RankingViewModel mainView;

    /** The ranking views of the panel's sections; they follow the same margins as the main view. */
    public final RankingSectionViews sections = new RankingSectionViews();

    // BODY
    public HistoryPanelModel(
            final ContestItemViewModel panelState,
            final RankingListPresenter historyStore,
            final RankingTabSelector historyState,
            final RankingViewModel historyView) {
        this.panelState = panelState;
        this.historyStore = historyStore;
        this.historyState = historyState;
        // Both margins start at zero; the trailing index selects which delegate slot in
        // propertyDelegates the property answers to (0 nav bar, 1 cutout).
        this.contentPaddingNavBar = new MarginProperty(UnitBoxes.dp(0.0f), this, 0);
        this.contentPaddingCutout = new MarginProperty(UnitBoxes.dp(0.0f), this, 1);

        // Registers before reading the current items so later updates reach setItems; items are
        // copied only when the first load has already finished.
        historyView.selectionListeners.add(this);
        if (!historyView.firstLoad.get()) {
            setItems(ListUtilsKt.copy(historyView.items));
        }

        this.panelState.loadAction = new JobCallback(this, 8);
    }

    /**
     * A null id, an unknown id or an entry whose title is null all yield the panel description, so
     * the result is null only if the description is.
     */
    public final String getTitleForId(final Long entryId) {
        final MutablePromptState descriptionState = panelState.descriptionState;
        if (entryId == null) {
            return (String) descriptionState.getValue();
        }

        final ContestEntryViewModel entry = (ContestEntryViewModel) historyStore.entries.get(entryId);
        String title = entry != null ? (String) entry.titleState.getValue() : null;
        return title == null ? (String) descriptionState.getValue() : title;
    }

    /**
     * Same fallback as getTitleForId, but using the subtitle and the panel's empty text.
     */
    public final String getNameForId(final Long entryId) {
        final ContestItemViewModel panelState = this.panelState;
        if (entryId == null) {
            return panelState.emptyText;
        }

        final ContestEntryViewModel entry = (ContestEntryViewModel) historyStore.entries.get(entryId);
        String title = entry != null ? (String) entry.subtitleState.getValue() : null;
        return title == null ? panelState.emptyText : title;
    }

    /** Sets the panel's main ranking view (it follows the margins from then on). */
    public final void setMainView(app.map.panel.RankingViewModel view) {
        this.mainView = view;
    }

    /** Header of the entry with the given id (same as getTitleForId). */
    public final String headerFor(final Long entryId) {
        return getTitleForId(entryId);
    }

    /** Subtitle of the entry with the given id (same as getNameForId). */
    public final String subtitleFor(final Long entryId) {
        return getNameForId(entryId);
    }

    /** The ranking views that follow this panel (RankingViewController adds itself). */
    public final RankingObservers registry = new RankingObservers();

    // IMPLEMENTATION
    @Override
    public void setItems(final List items) {

        // An empty list hides the history tab and forces the selection to the current tab.
        final boolean good = !items.isEmpty();
        final RankingTabSelector historyState = this.historyState;

        // Insertion order fixes tab order: history (if any), then current, then the selected tab;
        // the set drops the duplicate when the selection is already one of them.
        final Set<HistoryPanelState> tabs = new LinkedHashSet<>();
        final androidx.compose.runtime.MutableState<HistoryPanelState> selectedTab = historyState.selectedTab;

        if (good) {
            tabs.add(HistoryPanelState.HISTORY);
        } else {
            selectedTab.setValue(HistoryPanelState.CURRENT);
        }

        tabs.add(HistoryPanelState.CURRENT);
        // The selected tab is added last so it stays listed even when it is neither history nor
        // current.
        tabs.add((HistoryPanelState) selectedTab.getValue());

        final ArrayList listeners = historyState.listeners;
        // Listeners are replaced wholesale, so the tab list always reflects only the latest call.
        listeners.clear();
        listeners.addAll(tabs);
    }


    @Override public void setLoading(final boolean loading) {}
    @Override public void updateEntry(final long entryId, final Link4Ranks entry) {}
    @Override public void onRankingLoaded(final ErrorResponse result, final Link4Ranks entry) {}

    public final float getContentPaddingNavBar() {
        final float value = ((Dp) contentPaddingNavBar.getValue(this, propertyDelegates[0])).getValue();
        return value;
    }

    static {
        // Index 0 must be the nav-bar property and index 1 the cutout property, matching the
        // indices passed to the MarginProperty constructors.
        final PropertyReference0Impl navBarReference = new PropertyReference0Impl(HistoryPanelModel.class, "contentPaddingNavBar", "getContentPaddingNavBar-D9Ej5fM()F", 0);
        final Object factory = null;
        propertyDelegates = new KProperty[] {
          Reflection.property0(navBarReference),
          StringUtils.propertyReference(HistoryPanelModel.class, "contentPaddingCutout", "getContentPaddingCutout-D9Ej5fM()F", 0, factory)
        };
    }

    /**
     * Assigned in the static block above; read by the padding getters.
     */
    public static final KProperty[] propertyDelegates;

    /** Kotlin-style companion object; the Koin module reads it to make sure the class is initialised. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
