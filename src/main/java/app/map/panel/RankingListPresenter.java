package app.map.panel;

import android.content.res.Resources;
import app.navigation2.RouteHolder;
import app.ui.state.RankingViewModel;
import com.welrira.ubi.belvador.DrivingEventSink;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class RankingListPresenter {
    public final Resources resources;
    public final RouteHolder routeHolder;
    public final RankingListState rankingListState;
    public final RankingViewModel rankingViewModel;
    public final DrivingEventSink drivingEventSink;

    public RankingListPresenter(Resources resources, RouteHolder routeHolder, RankingListState rankingListState, RankingViewModel rankingViewModel, DrivingEventSink drivingEventSink) {
        this.resources = resources;
        this.routeHolder = routeHolder;
        this.rankingListState = rankingListState;
        this.rankingViewModel = rankingViewModel;
        this.drivingEventSink = drivingEventSink;
    }

    /**
     * The contests of the ranking history by id, in the order they were added; the history panel
     * reads their titles and subtitles from here.
     */
    public final java.util.Map<Long, ContestEntryViewModel> entries = new java.util.LinkedHashMap<>();
}
