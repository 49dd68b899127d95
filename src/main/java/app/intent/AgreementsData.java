package app.intent;

import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;

/**
 * Holds the privacy-sandbox measurement manager that the attribution calls of this package
 * (api status, source and trigger registration) go to.
 */
public final class AgreementsData {
    public final MeasurementManager delegate;

    public AgreementsData(MeasurementManager delegate) {
        this.delegate = delegate;
    }
}
