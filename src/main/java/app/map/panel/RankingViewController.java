/*
 * Holds the ranking panel's screen state as MutableStateFlows and exposes each one read-only
 * through a StateFlow. The constructor attaches two field observers (FieldChangeListener kinds 0
 * and 1), registers itself with the host's registry and then fills subtitle and header from the
 * current view mode. headerText and subtitleText take their text from the host according to the
 * view mode's ordinal. handleBack moves between modes, and setViewMode stores a mode through the
 * delegated-property handler viewModeDelegate.
 */
package app.map.panel;


import app.dashboard.StateChangeHandler;
import app.navigation2.RouteHolder;
import app.util2.InteropUtils;

import com.welrira.ubi.belvador.DrivingEventSink;

import w0.a0_2;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class RankingViewController implements TripViewModelContract {
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public final HistoryPanelModel host;
    public final RankingRouter router;
    public final RankingDetailsViewModel session;
    public final DrivingEventSink belvaDor;
    public final MutableStateFlow nickValid;
    public final MutableStateFlow showHelp;
    public final MutableStateFlow selectedNick;
    public final StateChangeHandler viewModeDelegate;
    public RankingInfoType viewMode;
    public final MutableStateFlow viewModeState;
    public final MutableStateFlow rankState;
    public final MutableStateFlow subtitleState;
    public final MutableStateFlow headerState;
    public final a0_2 idState;
    public final StateFlow nickValidFlow;
    public final StateFlow showHelpFlow;
    public final StateFlow selectedNickFlow;
    public final StateFlow viewModeFlow;
    public final StateFlow rankStateFlow;
    public final StateFlow subtitleFlow;
    public final StateFlow headerFlow;

    static {
        // This property reference is the key under which viewModeDelegate is read in the
        // constructor and written in setViewMode.
        kotlin.jvm.internal.MutablePropertyReference1Impl propertyReference = new kotlin.jvm.internal.MutablePropertyReference1Impl(RankingViewController.class, "currentViewMode", "getCurrentViewMode()Lcom/welrira/ranking/mvvm/VariantRankViewController$ViewMode;", 0);
        delegatedProperties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.mutableProperty1(propertyReference)};
    }

    public RankingViewController(HistoryPanelModel hostViewModel, RouteHolder variantStateViewModel, RankingRouter routerEventSink, RankingDetailsViewModel listViewModel, DrivingEventSink belvaDor) {
        this.host = hostViewModel;
        this.router = routerEventSink;
        this.session = listViewModel;
        this.belvaDor = belvaDor;
        Boolean bool = Boolean.FALSE;
        this.nickValid = StateFlowKt.MutableStateFlow(bool);
        this.showHelp = StateFlowKt.MutableStateFlow(bool);
        this.selectedNick = StateFlowKt.MutableStateFlow(hostViewModel.mainView);
        RankingInfoType rankingInfoType = RankingInfoType.INITIAL;
        // Built with the same INITIAL value as viewMode, and before viewModeState, which takes its
        // starting value from this delegate.
        this.viewModeDelegate = new StateChangeHandler(3, rankingInfoType, this);
        this.viewMode = rankingInfoType;
        this.viewModeState = StateFlowKt.MutableStateFlow((RankingInfoType) this.viewModeDelegate.c(delegatedProperties[0], this));
        // Starts from the current route; the kind 0 observer attached below copies later changes
        // into it.
        this.rankState = StateFlowKt.MutableStateFlow(variantStateViewModel.getRoute());
        this.subtitleState = StateFlowKt.MutableStateFlow("");
        this.headerState = StateFlowKt.MutableStateFlow("");
        this.idState = w0.d_2.L(0L);
        this.nickValidFlow = FlowKt.asStateFlow(this.nickValid);
        this.showHelpFlow = FlowKt.asStateFlow(this.showHelp);
        this.selectedNickFlow = FlowKt.asStateFlow(this.selectedNick);
        this.viewModeFlow = FlowKt.asStateFlow(this.viewModeState);
        this.rankStateFlow = FlowKt.asStateFlow(this.rankState);
        this.subtitleFlow = FlowKt.asStateFlow(this.subtitleState);
        this.headerFlow = FlowKt.asStateFlow(this.headerState);
        // Observers are attached only after every flow exists, because their callbacks write
        // rankState and nickValid and read viewModeFlow.
        InteropUtils.observe(variantStateViewModel.getBinding(), new FieldChangeListener(this, 0));
        hostViewModel.registry.observers.add(this);
        InteropUtils.observe(listViewModel.title, new FieldChangeListener(this, 1));
        // Set last, because both texts read viewModeFlow, idState and the session title, which are
        // all set up above.
        this.subtitleState.setValue(subtitleText());
        this.headerState.setValue(headerText());
    }

    public final String headerText() {
        // Ordinals 0 and 2 ask the host for the header of a null id, ordinal 1 for the header of
        // the id in idState, and ordinal 3 gives an empty header. Any other ordinal throws.
        int iOrdinal = ((RankingInfoType) this.viewModeFlow.getValue()).ordinal();
        HistoryPanelModel historyPanelModel = this.host;
        if (iOrdinal == 0) {
            return historyPanelModel.headerFor(null);
        }
        if (iOrdinal == 1) {
            return historyPanelModel.headerFor(this.idState.l());
        }
        if (iOrdinal == 2) {
            return historyPanelModel.headerFor(null);
        }
        if (iOrdinal == 3) {
            return "";
        }
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public final String subtitleText() {
        int iOrdinal = ((RankingInfoType) this.viewModeFlow.getValue()).ordinal();
        HistoryPanelModel historyPanelModel = this.host;
        if (iOrdinal == 0) {
            return historyPanelModel.subtitleFor(null);
        }
        if (iOrdinal == 1) {
            return historyPanelModel.subtitleFor(this.idState.l());
        }
        if (iOrdinal == 2) {
            return historyPanelModel.subtitleFor(null);
        }
        // The ordinal mapping mirrors headerText, except that ordinal 3 shows the session's title.
        if (iOrdinal != 3) {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        String str = (String) this.session.title.get();
        // A null title becomes an empty string, so the subtitle flow never holds null from here.
        return str == null ? "" : str;
    }

    /** Whether the ranking tab menu is open; the back button closes it first. */
    public final MutableStateFlow<Boolean> tabMenuVisible = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** Opens the ranking tab menu. */
    public final void showTabMenu() {
        tabMenuVisible.setValue(Boolean.TRUE);
    }

    /** Closes the ranking tab menu. */
    public final void dismissTabMenu() {
        tabMenuVisible.setValue(Boolean.FALSE);
    }

    public final boolean handleBack() {
        StateFlow viewModeFlow = this.viewModeFlow;
        // Back is consumed only while help shows or the mode is RANKING_INFO. Otherwise false lets
        // the caller handle it.
        if (!((Boolean) this.showHelpFlow.getValue()).booleanValue() && viewModeFlow.getValue() != RankingInfoType.RANKING_INFO) {
            return false;
        }
        int iOrdinal = ((RankingInfoType) viewModeFlow.getValue()).ordinal();
        // Ordinals 0 and 2 leave through the router, ordinal 1 returns to RANKINGS_LIST, and
        // ordinal 3 restores the mode stored in the viewMode field.
        if (iOrdinal == 0 || iOrdinal == 2) {
            this.router.onBack();
        } else if (iOrdinal == 1) {
            setViewMode(RankingInfoType.RANKINGS_LIST);
        } else if (iOrdinal == 3) {
            setViewMode(this.viewMode);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return true;
    }

    public final void setViewMode(RankingInfoType viewMode) {
        kotlin.reflect.KProperty property = delegatedProperties[0];
        // The mode is stored through the delegate, keyed by the same property reference that the
        // constructor reads.
        this.viewModeDelegate.d(property, viewMode);
    }

    /** Kotlin-style companion object; the Koin module reads it to make sure the class is initialised. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
