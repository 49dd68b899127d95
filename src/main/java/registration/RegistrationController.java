package registration;

import com.welrira.analytics.model.AnalyticsEventType;

import java.util.Collections;

import analytics.AnalyticsLogger;

/**
 * Analytics of the registration and sign-in flow (SSO login, Wi-Fi prompt, service order): each
 * step is logged as its AnalyticsEventType.
 */
public class RegistrationController {
    public final AnalyticsLogger logger;

    public RegistrationController(AnalyticsLogger logger) {
        this.logger = logger;
    }

    /** The SSO sign-in request was sent. */
    public void onSsoRequested() {
        logger.logEvent(AnalyticsEventType.SSO_START);
    }

    /** The user was asked to switch Wi-Fi off (SSO works over the mobile network only). */
    public void onWifiDialogShown() {
        logger.logEvent(AnalyticsEventType.WIFI_PROMPT);
    }

    /** The operator's login page was loaded, over the given network type. */
    public void onLoginPageLoaded(Object networkType) {
        logger.logEvent(AnalyticsEventType.SSO_FORM,
                Collections.singletonMap("network", String.valueOf(networkType)), false);
    }

    /** The user accepted (ordered) the named service. */
    public void onServiceAccepted(String serviceName) {
        logger.logEvent(AnalyticsEventType.SERVICE_ORDER,
                Collections.singletonMap("service", serviceName), false);
    }

    /** Registration of the named service was started; logged as the order of that service. */
    public void register(String serviceName) {
        onServiceAccepted(serviceName);
    }
}
