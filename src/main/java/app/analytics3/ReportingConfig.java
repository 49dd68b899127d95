package app.analytics3;

/**
 * Whether the event bus reports connection problems (log line, certificate errors). Reports are
 * only worth making while the device has internet, the same rule {@link EventBus#logThrowable}
 * follows.
 */
public final class ReportingConfig {
    public final EventBus bus;

    public ReportingConfig(EventBus bus) {
        this.bus = bus;
    }

    public final boolean isEnabled() {
        return this.bus.roamingMonitor != null && this.bus.roamingMonitor.hasInternet();
    }
}
