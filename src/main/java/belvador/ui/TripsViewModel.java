/*
 * Trips screen model over the shared dashboard load cycle. A load without skipFetch always takes
 * the cache path, and clearing content does nothing. loadTrips turns the cached trips into either
 * no status panel, a NEED_REFRESH panel or a NO_DATA panel. The panel icon follows the partner
 * style held in messageText.
 */
package belvador.ui;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.welrira.ubi.belvador.BelvaDorMarker;
import com.welrira.ubi.belvador.protocol.TTUbiTrips;

import app.galbezo.BelvaDorPresenter;
import presenter.PromoStyle;

import app.navigation2.RouteSettings;

import visibility.AnimatedVisibilityHelper;

public final class TripsViewModel extends BaseBelvaDorViewModel {
    @Override
    public final int getMessageRes(BelvaDorStatus belvaDorStatus) {
        // Whichever status the switch map places at 1 gets one message resource; every other
        // status gets the second.
        switch (NoDataSwitchMap.$SwitchMap$belvador$BelvaDorStatus[belvaDorStatus.ordinal()]) {
            case 1:
                return 2131952549;
            default:
                return 2131952545;
        }
    }

    @Override
    public final int getTitleRes(BelvaDorStatus belvaDorStatus) {
        int index = NoDataSwitchMap.$SwitchMap$belvador$BelvaDorStatus[belvaDorStatus.ordinal()];
        PromoStyle noStyle = null;
        ObservableField observableField = this.messageText;
        switch (index) {
            case 1:
                {
                    // With no partner settings, the styles for a null style are used.
                    RouteSettings routeSettings = (RouteSettings) observableField.get();
                    // Case 1 uses the style's primary icon; every other case uses the secondary
                    // icon.
                    return AnimatedVisibilityHelper.stylesFor(routeSettings != null ? routeSettings.style : noStyle).primaryIcon;
                }
            default:
                {
                    RouteSettings routeSettings = (RouteSettings) observableField.get();
                    return AnimatedVisibilityHelper.stylesFor(routeSettings != null ? routeSettings.style : noStyle).secondaryIcon;
                }
        }
    }

    @Override
    public final void loadTrips() {
        DashboardStore dashboardStore = this.cache;
        TTUbiTrips trips;
        // Read under the cache lock; the checks below work on this snapshot.
        synchronized (dashboardStore.lock) {
            trips = dashboardStore.trips;
        }
        // With no trips cached, the panel asks for a refresh. An empty list shows the no-data
        // panel, whose button maps to the openTripPlanner adapter.
        if (trips == null) {
            showState(BelvaDorStatus.NEED_REFRESH);
            return;
        }
        if (trips.isEmpty()) {
            showState(BelvaDorStatus.NO_DATA);
            return;
        }
        // Trips exist, so any status panel is hidden.
        this.showError.set(false);
    }

    @Override
    public final boolean shouldSkipFetch() {
        // Returning false makes loadData build from the cache unless it is called with skipFetch
        // true.
        return false;
    }

    @Override
    public final void clearContent() {
    }

    public TripsViewModel(Context context, BelvaDorMarker service, DashboardStore cache, BelvaDorPresenter navigator) {
        super(context, service, cache, navigator);
    }
}
