package app.map.panel;

import java.util.List;

import app.model.Link4Ranks;
import com.welrira.net.protocol.response.ErrorResponse;

/**
 * A view of the ranking list that the ranking view model keeps up to date: it is given the list
 * of past rankings, told while a request is running, given each ranking whose details were
 * downloaded, and told when loading a ranking ended (with the error, if it failed).
 */
public interface RankingListView {

    /** The past rankings to list (an empty list when there are none). */
    void setItems(List items);

    /** Whether a ranking request is running. */
    void setLoading(boolean loading);

    /** The details of the ranking {@code entryId} were downloaded. */
    void updateEntry(long entryId, Link4Ranks entry);

    /** Loading a ranking ended: {@code result} is the server's error, null when it succeeded. */
    void onRankingLoaded(ErrorResponse result, Link4Ranks entry);
}
