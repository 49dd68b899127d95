package app.map.panel;

import android.content.res.Resources;
import app.navigation2.RouteHolder;
import com.welrira.ubi.belvador.DrivingEventSink;
import nickname.NicknameController;

/**
 * The ranking card of the current contest (the contest ranking beside the active and historical
 * ones): built by its Koin definition in app.di2 with the dependencies it works with; they are kept
 * here as given. It loads through the app's ranking list request (app.ui.state.RankingViewModel).
 */
public class ContestItemViewModel extends RankingViewModel {
    public final Resources resources;
    public final RouteHolder routeHolder;
    public final app.ui.state.RankingViewModel rankingViewModel;
    public final NicknameController nicknameController;
    public final DrivingEventSink drivingEventSink;

    public ContestItemViewModel(Resources resources, RouteHolder routeHolder, app.ui.state.RankingViewModel rankingViewModel, NicknameController nicknameController, DrivingEventSink drivingEventSink) {
        super(resources, routeHolder, drivingEventSink);
        this.resources = resources;
        this.routeHolder = routeHolder;
        this.rankingViewModel = rankingViewModel;
        this.nicknameController = nicknameController;
        this.drivingEventSink = drivingEventSink;
    }

    /*
     * The contest card's state, fed by the ranking list request (RankingViewModel and its
     * ResponseHandler tell every registered card): whether a request runs, the current ranking
     * shown, whether the "no current contest" state is shown (and whether past rankings exist),
     * and the error of the last failed request.
     */
    public final androidx.compose.runtime.MutableState<Boolean> loadingState =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState<app.model.Link4Ranks> rankingState =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null,
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState<Boolean> emptyState =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState<Boolean> hasHistoryState =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE,
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState<com.welrira.net.protocol.response.ErrorResponse> errorState =
            androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null,
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    /** A ranking request started (true) or ended (false). */
    public final void setLoading(boolean loading) {
        loadingState.setValue(loading);
    }

    /** The current contest's ranking arrived: it is shown and the empty state and error go away. */
    public final void applyRanking(app.model.Link4Ranks ranking) {
        rankingState.setValue(ranking);
        emptyState.setValue(Boolean.FALSE);
        errorState.setValue(null);
    }

    /**
     * There is no current contest: the empty state is shown; {@code hasHistory} tells whether
     * past rankings exist, so the card can tell "nothing current" from "nothing at all".
     */
    public final void showEmptyState(boolean hasHistory) {
        rankingState.setValue(null);
        hasHistoryState.setValue(hasHistory);
        emptyState.setValue(Boolean.TRUE);
    }

    /**
     * The ranking request failed with {@code error} (null when the failure carried no error
     * response); the card keeps showing {@code selected}, the ranking selected before.
     */
    public final void onRankingLoaded(com.welrira.net.protocol.response.ErrorResponse error,
            app.model.Link4Ranks selected) {
        errorState.setValue(error);
        rankingState.setValue(selected);
    }

    /**
     * Run to load the ranking history again (the history panel sets it to its own loader); null
     * until a panel is attached.
     */
    public kotlin.jvm.functions.Function0 loadAction;

    /** The card's description text, shown as the title when no history entry is selected. */
    public final runtime.MutablePromptState descriptionState =
            runtime.ComposeUtils.mutableStateOf(null, runtime.ComposerEmptyKey.structuralPolicy);

    /** The subtitle shown when no history entry is selected: none (empty) until the card sets one. */
    public String emptyText = "";

    /** The title of the contest card, as a string resource (set when the app variant changes). */
    public final TitleState titleState = new TitleState();

    /** An observable title given as a string resource; 0 until one is set. */
    public static final class TitleState {
        public final androidx.compose.runtime.MutableState<Integer> textRes =
                androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0,
                        androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

        public final void setTextRes(int res) {
            this.textRes.setValue(res);
        }

        public final int getTextRes() {
            return this.textRes.getValue();
        }
    }

    /** The contest's ranking was shown: the request is over. */
    @Override
    public final void onRankingUpdated() {
        setLoading(false);
    }

    /** Asks for the contests' rankings again (the ranking list request tells this card). */
    @Override
    public final void loadRanking() {
        setLoading(true);
        rankingViewModel.refresh();
    }

    @Override
    public final boolean hasData() {
        return rankingState.getValue() != null;
    }

    /** The current contest is the one the user takes part in. */
    @Override
    public final boolean isOwnRanking() {
        return true;
    }

    /** The current contest's ranking changes while it runs, so it can be refreshed. */
    @Override
    public final boolean isRefreshable() {
        return true;
    }

    /** A failed request only ends the loading state; the error stays shown (see onRankingLoaded). */
    @Override
    public final void handleError() {
        setLoading(false);
    }

    /** The card's action (try again) loads the ranking anew. */
    @Override
    public final void onActionClicked() {
        loadRanking();
    }

    /** The action (try again) can be used while no request runs. */
    @Override
    public final boolean isActionEnabled() {
        return !isLoading();
    }

    /** This card shows the running contest. */
    @Override
    public final boolean isCurrent() {
        return true;
    }

    @Override
    public final boolean isLoading() {
        return Boolean.TRUE.equals(loadingState.getValue());
    }

    /** Runs {@link #loadAction} (the history panel's loader) when a panel is attached. */
    @Override
    public final void onDetailsClicked() {
        kotlin.jvm.functions.Function0 action = loadAction;
        if (action != null) {
            action.invoke();
        }
    }
}
