/*
 * Keeps the history list and one HistoricalRankingViewModel per past contest in step with
 * ContestManager. The constructor registers as a history listener and, unless the manager is
 * disposed, loads the contests the manager already holds. Each onHistoryLoaded rebuilds the list
 * items in HistoricalRankingsState and fills the viewModels map by contest id, reusing a view
 * model whose id it already knows. Rankings downloaded for one contest are routed by id to its
 * view model, and loading callbacks only update this controller's loading flag.
 */
package app.map.panel;

import android.content.res.Resources;

import app.contest.ContestRanking;
import app.contest.sync.ContestManager;
import app.support.DateFormatter;
import app.lists.ListCopies;
import app.session.SessionProvider;

import com.welrira.net.protocol.response.ResponseError;
import com.welrira.ubi.belvador.DrivingEventSink;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HistoricalRankingsController implements HistoryListener {
    public final Resources resources;
    public final SessionProvider sessionProvider;
    public final HistoricalRankingsState state;
    public final ContestManager contestManager;
    public final DrivingEventSink belvaDor;
    /**
     * This controller's loading flag; HistoricalRankingViewModel downloads set it through
     * setLoading, and the panel onRankingLoaded clears it.
     */
    public final MutableState loading;
    /**
     * Contest id to view model; onHistoryLoaded only puts entries, so an id missing from a later
     * list keeps its old view model.
     */
    public final LinkedHashMap viewModels;

    public HistoricalRankingsController(Resources resources, SessionProvider sessionProvider,
            HistoricalRankingsState state, ContestManager contestManager, DrivingEventSink belvaDor) {
        this.resources = resources;
        this.sessionProvider = sessionProvider;
        this.state = state;
        this.contestManager = contestManager;
        this.belvaDor = belvaDor;
        loading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        viewModels = new LinkedHashMap<>();
        // Registration happens before the disposed check, so a disposed manager still holds this
        // listener.
        contestManager.historyListeners.add(this);
        if (contestManager.disposed.get()) {
            return;
        }
        onHistoryLoaded(ListCopies.toList(contestManager.historicalContests));
    }

    @Override
    public final void onHistoryLoaded(List list) {
        HistoricalRankingsState state = this.state;
        Boolean b = Boolean.FALSE;
        // The state's loading flag is cleared on every history load, an empty list included.
        state.loading.setValue(b);
        androidx.compose.runtime.snapshots.SnapshotStateList items = state.items;
        // Items are rebuilt from scratch in list order; an empty list leaves them empty.
        items.clear();
        if (!list.isEmpty()) {
            for (ContestRanking ranking : (List<ContestRanking>) list) {
                String name = ranking.name;
                // The duration text is formatted from the contest's start and end.
                String duration = DateFormatter.formatDuration(ranking.start, ranking.end);
                long id = ranking.id;
                String imageUrl = ranking.imageUrl;
                items.add(new HistoricalRankingListItem(id, name, duration, imageUrl));
            }
        }
        Map viewModels = this.viewModels;
        Map map = Ff.E_2.n0(viewModels);
        for (ContestRanking ranking : (List<ContestRanking>) list) {
            Long key = ranking.id;
            // The id is a primitive long here; containsKey and get box it to Long, which matches
            // the Long keys put below.
            long id = ranking.id;
            HistoricalRankingViewModel viewModel;
            // reuse the view model of a contest that is already known
            if (map.containsKey(id)) {
                Object o = map.get(id);
                kotlin.jvm.internal.Intrinsics.checkNotNull(o);
                viewModel = (HistoricalRankingViewModel) o;
            } else {
                ContestManager manager = contestManager;
                DrivingEventSink belvaDor = this.belvaDor;
                Resources res = resources;
                SessionProvider provider = this.sessionProvider;
                viewModel = new HistoricalRankingViewModel(res, provider, manager, belvaDor);
                MutableStateFlow resultShown = viewModel.resultShown;
                Boolean b2 = Boolean.TRUE;
                resultShown.getClass();
                resultShown.setValue(b2);
                viewModel.setLoading(false);
                Boolean b3 = Boolean.FALSE;
                viewModel.selected.setValue(b3);
                viewModel.contestId.n(id);
                viewModel.nameText.i(ranking.name);
                MutableStateFlow dateText = viewModel.dateText;
                String string = res.getString(2131952304);
                // Lowercased with Locale.ROOT so the result does not depend on the device
                // language; the date text is the resource string, a space and this lowercased
                // date.
                String date = DateFormatter.formatDate(ranking.date, res, " ").toString().toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(date, "toLowerCase(...)");
                dateText.setValue(string + " " + date);
                viewModel.durationText.i(DateFormatter.formatDuration(ranking.start, ranking.end));
                viewModel.imageUrlText.i(ranking.imageUrl);
                viewModel.refresh();
            }
            // Putting an existing id replaces its value without moving it in the LinkedHashMap's
            // order.
            viewModels.put(key, viewModel);
        }
    }

    @Override
    public final void setLoading(boolean isLoading) {
        Boolean b = isLoading;
        // Called by HistoricalRankingViewModel with the manager's pending state after it sends a
        // request.
        loading.setValue(b);
    }

    @Override
    public final void onRankingReceived(ResponseError error, ContestRanking ranking) {}

    @Override
    public final void onRankingLoaded(long id, ContestRanking ranking) {
        // An id with no view model is ignored.
        RankingViewModel viewModel = (HistoricalRankingViewModel) viewModels.get(id);
        if (viewModel != null) {
            viewModel.showRanking(ranking);
        }
    }

    /** A panel ranking request ended; the history list only follows its loading state. */
    @Override
    public final void onRankingLoaded(com.welrira.net.protocol.response.ErrorResponse error, app.model.RankRecords ranks) {
        setLoading(false);
    }
}
