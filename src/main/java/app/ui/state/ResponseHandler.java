/*
 * Writes the outcome of a finished job back into its RankingViewModel and notifies that view
 * model's listeners. Kind 1 handles the ranks request from refresh. Item listeners get the current
 * ranking or an empty state, and selection listeners and items get the history list. The selection
 * is replaced and entries is rebuilt from the history. Kind 0 handles a packet that carries one
 * link's ranks: the link is updated in the selection listeners and stored as downloaded. Errors
 * clear the same loading or updating state and pass on the server's ErrorResponse when there is
 * one.
 */
package app.ui.state;

import account.sync.CancellableTask;
import androidx.compose.runtime.MutableState;
import app.chunk.DataChunk;
import app.errors.ResponseErrorException;
import app.jobs.JobResultHandler;
import app.map.panel.ContestItemViewModel;
import app.map.panel.HistoricalLinkRankingData;
import app.map.panel.RankingListView;
import messages.ResourceException;
import app.model.Link4Ranks;
import app.model.LocationList;
import app.net.transport.Packet;
import app.support.ArrayIterator;
import com.welrira.net.protocol.response.ErrorResponse;
import com.welrira.net.protocol.response.RanksResponse;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;

public final class ResponseHandler extends JobResultHandler {
    public final int kind;
    public final RankingViewModel owner;

    public ResponseHandler(RankingViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void deliverValue(CancellableTask t, Object value) {
        // Any nonzero kind is treated as the ranks-list response; kind 0 expects a Packet.
        if (kind != 0) {
            RanksResponse ranksResponse = (RanksResponse) value;
            // A null response is handled as having neither a current ranking nor any history.
            Link4Ranks currentRanks = ranksResponse == null ? null : ranksResponse.getCurrentRanks();
            for (ContestItemViewModel rankingDetails : owner.itemListeners) {
                if (currentRanks != null) {
                    rankingDetails.applyRanking(currentRanks);
                } else {
                    LocationList history = ranksResponse == null ? null : ranksResponse.getHistoryRanks();
                    // Receives true when there is no current ranking but past ones exist; for
                    // example, a history of three links gives true, and an empty one gives false.
                    rankingDetails.showEmptyState(!(history == null || history.isEmpty()));
                }
                rankingDetails.setLoading(false);
            }
            LocationList history = ranksResponse == null ? null : ranksResponse.getHistoryRanks();
            // A null or empty history becomes the shared empty list; otherwise it is copied, so
            // listeners and items are not tied to the response object.
            List list = (history == null || history.isEmpty()) ? EmptyList.INSTANCE : kotlin.collections.CollectionsKt.toList(history);
            for (RankingListView rankingListView : owner.selectionListeners) {
                rankingListView.setItems(list);
            }
            ArrayList<Link4Ranks> arrayList = owner.items;
            arrayList.clear();
            // The list replaces the previous items instead of being merged with them.
            arrayList.addAll(list);
            MutableState<Boolean> loadingState = owner.loadingState;
            Boolean bFalse = Boolean.FALSE;
            // Must be cleared before loadingFlag is set below, because that flag reads
            // isRequested.
            loadingState.setValue(bFalse);
            MutableState<Link4Ranks> selectedState = owner.selectedState;
            // The Compose state, the selected field and the binding observable all receive the
            // same current ranking, and a null clears the selection.
            selectedState.setValue(ranksResponse == null ? null : ranksResponse.getCurrentRanks());
            owner.selected = ranksResponse != null ? ranksResponse.getCurrentRanks() : null;
            owner.selectedLiveData.set((Link4Ranks) selectedState.getValue());
            owner.loadingFlag.set(owner.isRequested());
            LinkedHashMap<Long, HistoricalLinkRankingData> linkedHashMap = owner.entries;
            Map linkedHashMap2;
            if (ranksResponse != null) {
                LocationList historyRanks = ranksResponse.getHistoryRanks();
                // Sized from the history count, or 10 if the history is not a Collection, and
                // never below 16. For example, 30 links give 30 / 0.75 + 1 = 41, while 5 links
                // give 7, which is raised to 16.
                int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(historyRanks, 10));
                if (capacity < 16) {
                    capacity = 16;
                }
                linkedHashMap2 = new LinkedHashMap(capacity);
                ArrayIterator it3 = new ArrayIterator(historyRanks);
                while (it3.hasNext()) {
                    Link4Ranks link4Ranks = (Link4Ranks) it3.next();
                    HistoricalLinkRankingData historicalLinkRankingData = linkedHashMap.get(Long.valueOf(link4Ranks.id));
                    Long lId = Long.valueOf(link4Ranks.id);
                    // keep entries whose details were already downloaded
                    if (historicalLinkRankingData == null || !historicalLinkRankingData.downloaded) {
                        historicalLinkRankingData = new HistoricalLinkRankingData(link4Ranks, false);
                    }
                    // Ids are unique keys, so a repeated id overwrites the earlier value but keeps
                    // its first position.
                    linkedHashMap2.put(lId, historicalLinkRankingData);
                }
            } else {
                linkedHashMap2 = kotlin.collections.MapsKt.emptyMap();
            }
            // The map is emptied and refilled in place, so ids missing from the new history are
            // dropped while the observed map instance stays the same.
            linkedHashMap.clear();
            linkedHashMap.putAll(linkedHashMap2);
            owner.chunksLiveData.set(linkedHashMap);
            return;
        }
        Packet packet = (Packet) value;
        // Builds the ranking from the packet's "ranks" chunk; a null packet means nothing arrived.
        Link4Ranks responseRanks = packet != null
                ? new Link4Ranks((DataChunk) packet.getRootChunk().values.get("ranks"))
                : null;
        Iterator<RankingListView> it = owner.selectionListeners.iterator();
        while (it.hasNext()) {
            RankingListView rankingListView = it.next();
            if (responseRanks != null) {
                // Updates the row with the same link id, or reports a failed load with no error
                // and no data.
                rankingListView.updateEntry(responseRanks.id, responseRanks);
            } else {
                rankingListView.onRankingLoaded(null, null);
            }
            rankingListView.setLoading(false);
        }
        MutableState<Boolean> updatingState = owner.updatingState;
        Boolean bFalse = Boolean.FALSE;
        updatingState.setValue(bFalse);
        // busyFlag mirrors the updating state, which is now false.
        owner.busyFlag.set((Boolean) updatingState.getValue());
        if (responseRanks != null) {
            // Marked downloaded so that the next ranks-list refresh keeps these details instead of
            // replacing them.
            owner.entries.put(Long.valueOf(responseRanks.id), new HistoricalLinkRankingData(responseRanks, true));
            owner.chunksLiveData.set(owner.entries);
            LinkedHashMap<Long, Boolean> linkedHashMap3 = owner.pendingFlags;
            Boolean boolFalse = Boolean.FALSE;
            // Cleared only when a ranking actually arrived; a null packet leaves this map
            // untouched.
            linkedHashMap3.put(Long.valueOf(responseRanks.id), boolFalse);
        }
    }

    @Override
    public final void deliverError(CancellableTask t, ResourceException error) {
        if (kind != 0) {
            // Errors of any other type reach listeners as a null ErrorResponse.
            if (!(error instanceof ResponseErrorException)) error = null;
            ResponseErrorException responseErrorException = (ResponseErrorException) error;
            ErrorResponse errorResponse = responseErrorException == null ? null : responseErrorException.errorResponse;
            Iterator<ContestItemViewModel> it = owner.itemListeners.iterator();
            while (it.hasNext()) {
                ContestItemViewModel rankingDetails = it.next();
                // Listeners get the error together with the last successful selection, which an
                // error never changes.
                rankingDetails.onRankingLoaded(errorResponse, owner.selected);
                rankingDetails.setLoading(false);
            }
            MutableState<Link4Ranks> selectedState = owner.selectedState;
            // The selection is republished unchanged so the UI keeps showing it.
            selectedState.setValue(owner.selected);
            Boolean bFalse = Boolean.FALSE;
            owner.loadingState.setValue(bFalse);
            owner.selectedLiveData.set((Link4Ranks) selectedState.getValue());
            // The flag follows loadingState, which was just cleared, so it becomes false.
            owner.loadingFlag.set(owner.isRequested());
            return;
        }
        if (!(error instanceof ResponseErrorException)) error = null;
        ResponseErrorException responseErrorException2 = (ResponseErrorException) error;
        ErrorResponse errorResponse2 = responseErrorException2 == null ? null : responseErrorException2.errorResponse;
        Iterator<RankingListView> it2 = owner.selectionListeners.iterator();
        while (it2.hasNext()) {
            RankingListView rankingListView = it2.next();
            // Selection listeners get the error with no ranking data.
            rankingListView.onRankingLoaded(errorResponse2, null);
            rankingListView.setLoading(false);
        }
        MutableState<Boolean> updatingState = owner.updatingState;
        Boolean bFalse = Boolean.FALSE;
        updatingState.setValue(bFalse);
        owner.busyFlag.set((Boolean) updatingState.getValue());
    }
}
