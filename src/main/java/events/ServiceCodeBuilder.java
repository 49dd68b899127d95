package events;

import android.app.Application;

import analytics.AnalyticsEvent;

/**
 * The registration event of the wizard's entry screen, built as the registration screens'
 * analytics events are: category "Rejestracja", the start of the registration flow as its action
 * and a free-text label (the wizard action chosen).
 */
public class ServiceCodeBuilder extends AnalyticsEvent {

    public ServiceCodeBuilder(Application application) {
        super(application);
    }

    public Object setCategory(ServiceCodeSource source) {
        return setCategory(registration.ServiceCodeSource.REGISTRATION);
    }

    public Object setAction(ResultCode result) {
        // Action 38 = "Początek_procesu_rejestracji".
        return applyAction(38);
    }

    public Object setLabel(String label) {
        builder.setLabel(label);
        return this;
    }
}
