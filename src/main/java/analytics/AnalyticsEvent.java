package analytics;

import android.app.Application;

import app.analytics.AnalyticsTracker;

/**
 * A Google Analytics event of the registration screens, sent to the app's event tracker: its
 * category is where the service code came from (registration.ServiceCodeSource), its action the
 * step (registration.ResultCode), its label an {@link AnalyticsLabel}. Each setter returns this
 * event.
 */
public class AnalyticsEvent extends app.analytics.AnalyticsEvent {
    public final Application application;

    public AnalyticsEvent(Application application) {
        this.application = application;
    }

    @Override
    public Object finish() {
        return this;
    }

    @Override
    public AnalyticsTracker trackerType() {
        return AnalyticsTracker.APP_EVENT_TRACKER;
    }

    public Object setCategory(registration.ServiceCodeSource source) {
        // Category 19 = "Rejestracja".
        return applyCategory(19);
    }

    public Object setAction(registration.ResultCode result) {
        // Actions 42 = "Ekran_marketingowy", 44 = "Wprowadź_kod_usługi".
        return applyAction(result == registration.ResultCode.MARKETING_SCREEN ? 42 : 44);
    }

    public Object setLabel(AnalyticsLabel label) {
        builder.setLabel(label.value);
        return this;
    }
}
