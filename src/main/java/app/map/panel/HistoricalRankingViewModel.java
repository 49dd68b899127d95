/*
 * Drives the card of one past contest. Its texts arrive through the inherited flows; the
 * constructor and each refresh copy the title, the duration and the action flag from them into
 * Compose state the card reads. Pressing the action, or loadRanking, marks the contest as
 * downloaded in ContestManager, sends a HistoricalRankingRequest for its id through the manager's
 * request executor and passes the pending state to every history listener. Unlike the active card,
 * it is never current, own or refreshable.
 */
package app.map.panel;

import android.content.res.Resources;

import app.contest.sync.ContestManager;
import account.sync.TypedRequest;
import app.params.ParamMap;
import app.net.transport.Packet;
import app.session.SessionProvider;

import com.welrira.net.protocol.request.HistoricalRankingRequest;
import com.welrira.net.protocol.response.HistoricalRankingResponse;
import com.welrira.ubi.belvador.DrivingEventSink;

import java.util.Map;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class HistoricalRankingViewModel extends RankingViewModel {
    public final ContestManager contestManager;
    public final MutableState title;
    public final MutableState duration;
    public final MutableState loading;
    public final MutableState actionEnabled;

    public HistoricalRankingViewModel(Resources resources, SessionProvider sessionProvider,
            ContestManager contestManager, DrivingEventSink belvaDor) {
        super(resources, sessionProvider, belvaDor);
        this.contestManager = contestManager;
        Object value = ((MutableStateFlow) titleFlow.v).getValue();
        androidx.compose.runtime.SnapshotMutationPolicy policy = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();
        // title and duration are copies; they change only when refresh copies again.
        title = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, policy);
        duration = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(((MutableStateFlow) durationFlow.v).getValue(), policy);
        loading = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, policy);
        // The action starts enabled until refresh copies actionEnabledFlow.
        actionEnabled = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.TRUE, policy);
    }

    @Override
    public final void setLoading(boolean isLoading) {
        Boolean b = isLoading;
        loading.setValue(b);
    }

    @Override
    public final void onActionClicked() {
        // Loading is raised first, so the card shows progress before the request goes out.
        setLoading(true);
        long id = contestId.l();
        ContestManager manager = contestManager;
        manager.downloading.r(true);
        Long l1 = id;
        // The id is recorded in downloadedIds before the request is sent, and the map is then
        // handed to downloadedObservable.
        Map map = manager.downloadedIds;
        map.put(l1, Boolean.TRUE);
        manager.downloadedObservable.r(map);
        // request the ranking of this historical contest
        Long l2 = id;
        Packet request = new HistoricalRankingRequest();
        app.chunk.DataChunk params = request.params();
        // Only the contest id gets a value; the other three keys are put as null.
        params.put(l2, "id");
        params.put(null, "rec.id");
        params.put(null, "ool.start");
        params.put(null, "ool.end");
        TypedRequest typedRequest = new TypedRequest(request, HistoricalRankingResponse.class);
        // The manager is passed along with the request, and the Boolean returned by execute
        // becomes the manager's requestPending.
        Boolean b = manager.requestExecutor.execute(typedRequest, manager);
        MutableState pending = manager.requestPending;
        pending.setValue(b);
        // Every history listener, such as HistoricalRankingsController, gets the pending value
        // through setLoading.
        for (HistoryListener listener : (Iterable<HistoryListener>) manager.historyListeners) {
            listener.setLoading((Boolean) pending.getValue());
        }
    }

    @Override
    public final boolean isActionEnabled() {
        return (Boolean) actionEnabled.getValue();
    }

    @Override
    public final boolean isCurrent() {
        return false;
    }

    @Override
    public final boolean isLoading() {
        return (Boolean) loading.getValue();
    }

    @Override
    public final void refresh() {
        String value = (String) ((MutableStateFlow) titleFlow.v).getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "<set-?>");
        title.setValue(value);
        String value1 = (String) ((MutableStateFlow) durationFlow.v).getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value1, "<set-?>");
        duration.setValue(value1);
        Boolean value2 = (Boolean) ((MutableStateFlow) actionEnabledFlow.v).getValue();
        value2.getClass();
        actionEnabled.setValue(value2);
    }

    @Override
    public final void onDetailsClicked() {}

    /** The panel ranking was shown on the card: its result area shows. */
    @Override
    public final void onRankingUpdated() {
        resultShown.setValue(Boolean.TRUE);
    }

    /** Loading a past contest's ranking is downloading it (see onActionClicked). */
    @Override
    public final void loadRanking() {
        onActionClicked();
    }

    @Override
    public final boolean hasData() {
        // True once rankingFlow holds the downloaded ranking.
        return rankingFlow.getValue() != null;
    }

    /** A past contest's ranking is not the one the user takes part in now. */
    @Override
    public final boolean isOwnRanking() {
        return false;
    }

    /** A past contest's ranking no longer changes, so it is not refreshed. */
    @Override
    public final boolean isRefreshable() {
        return false;
    }

    /** A failed download only ends the loading state; the action button stays to try again. */
    @Override
    public final void handleError() {
        setLoading(false);
    }
}
