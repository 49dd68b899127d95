package services;

/** The manager of the app's background services (ServiceLifecycleController starts and stops it). */
public interface ServiceManager {
    boolean isRunning();
}
