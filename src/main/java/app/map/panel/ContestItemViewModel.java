package app.map.panel;

import android.content.res.Resources;
import app.navigation2.RouteHolder;
import app.ui.state.RankingViewModel;
import com.welrira.ubi.belvador.DrivingEventSink;
import nickname.NicknameController;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class ContestItemViewModel {
    public final Resources resources;
    public final RouteHolder routeHolder;
    public final RankingViewModel rankingViewModel;
    public final NicknameController nicknameController;
    public final DrivingEventSink drivingEventSink;

    public ContestItemViewModel(Resources resources, RouteHolder routeHolder, RankingViewModel rankingViewModel, NicknameController nicknameController, DrivingEventSink drivingEventSink) {
        this.resources = resources;
        this.routeHolder = routeHolder;
        this.rankingViewModel = rankingViewModel;
        this.nicknameController = nicknameController;
        this.drivingEventSink = drivingEventSink;
    }
}
