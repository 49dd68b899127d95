package app.core.services.context;

/** A running part of the app's context service that other components bind to. */
public interface ServiceComponent {
    /** Whether the component is up (started and not yet destroyed). */
    boolean isRunning();
}
