/*
 * Holds the dashboard's bindable state and starts the dashboard info request. The kind 0
 * DashboardResultHandler owned here fills the fields from the response and clears loading on
 * success or failure. loading also works as the in-flight guard, so calls to loadDashboard while
 * it is true do nothing.
 */
package app.search;

import app.dashboard.DashboardHost;
import app.dashboard.DashboardOwner;
import app.jobs.JobExecutor;
import app.settings.prefs.PackagePreferenceStore;

import androidx.databinding.ObservableField;

import account.sync.DashboardInfoJob;

import com.welrira.net.protocol.request.DashboardInfoRequest;
import com.welrira.net.protocol.response.DashboardInfoResponse;
import com.welrira.net.protocol.response.OffersState;

public final class DashboardViewModel implements DashboardCallbacks, DashboardHost, DashboardOwner {
    public final JobExecutor connection;
    /**
     * Keeps the last good promo banner URL between loads; the handler writes it on success and
     * reads it on failure.
     */
    public final PackagePreferenceStore settings;
    public final ObservableField ranksInfo = new ObservableField();
    public final ObservableField infoHeader = new ObservableField();
    public final ObservableField infoHeaderType = new ObservableField();
    public final ObservableField bannerUrl = new ObservableField();
    public final ObservableField inactiveStyleButtonMessage = new ObservableField();
    public final ObservableField inactiveCompetitionButtonMessage = new ObservableField();
    /**
     * Starting consent states, shown until a response with a consents chunk replaces them.
     */
    public final ObservableField primaryConsent = new ObservableField(new DashboardConsentData(OffersState.CONSENT_NOT_AVAILABLE, null));
    public final ObservableField secondaryConsent = new ObservableField(new DashboardConsentData(OffersState.SCREEN_DISABLED, null));
    public final androidx.databinding.ObservableBoolean loading = new androidx.databinding.ObservableBoolean(false);
    public final ObservableField telUrl = new ObservableField();
    public final ObservableField helpSubtitle = new ObservableField();
    public final ObservableField helpHeader = new ObservableField();
    public final ObservableField offers = new ObservableField();
    public final DashboardResultHandler responseHandler = new DashboardResultHandler(this, 0);

    public DashboardViewModel(JobExecutor connection, PackagePreferenceStore settings) {
        this.connection = connection;
        this.settings = settings;
    }

    public final void loadDashboard() {
        androidx.databinding.ObservableBoolean mVar = this.loading;
        if (mVar.get()) {
            return;
        }
        // loading takes the boolean that submitJob returns. If that is false, loading stays false
        // and a later call submits again.
        mVar.set(this.connection.submitJob(this.responseHandler, new DashboardInfoJob(new DashboardInfoRequest(), DashboardInfoResponse.class), null));
    }
}
