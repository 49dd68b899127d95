/*
 * Tab selector for the driving-style screen that starts on the default tab. When the trips tab is
 * chosen, it sends an analytics event tagged with the presenter's current route.
 */
package belvador.ui;

import androidx.databinding.ObservableField;

import app.analytics2.EventFactory;
import app.analytics2.FirebaseEvent;
import app.galbezo.BelvaDorPresenter;

import com.welrira.ubi.belvador.DrivingEventSink;
import com.welrira.ubi.belvador.EventSender;

import kotlin.jvm.internal.Intrinsics;

public final class TripsTabController implements TabController {
    public final DrivingEventSink navigator;
    public final ObservableField selectedTab;
    public final BelvaDorPresenter session;

    public TripsTabController(DrivingEventSink drivingEventSink, BelvaDorPresenter belvaDorPresenter) {
        this.navigator = drivingEventSink;
        this.session = belvaDorPresenter;
        ObservableField observableField = new ObservableField();
        this.selectedTab = observableField;
        observableField.set(HazeConfig.DEFAULT_TAB);
    }

    @Override
    public final ObservableField getTabState() {
        return this.selectedTab;
    }

    @Override
    public final void selectTab(HazeConfig hazeConfig) {
        // A null tab throws before the field changes. Any non-null tab is stored, and only TRIPS
        // also sends "dspl_trip_hist", even if it was already selected.
        Intrinsics.checkNotNullParameter(hazeConfig, "selectedTab");
        this.selectedTab.set(hazeConfig);
        if (hazeConfig == HazeConfig.TRIPS) {
            FirebaseEvent event = EventFactory.mdsEvent(this.session.getRoute(), "dspl_trip_hist", null);
            EventSender sender = (EventSender) this.navigator;
            sender.sendEvent(event);
        }
    }
}
