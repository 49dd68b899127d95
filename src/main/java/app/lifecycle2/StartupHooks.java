package app.lifecycle2;

/**
 * The start and stop steps of the app's dependencies and services, which EntryPointRegistry runs
 * as entry points come and go; AppInitializer implements them.
 */
public interface StartupHooks {
    /** Brings up the dependency container when the first entry point registers. */
    void initializeDependencies();

    /** Starts the app services when the first scoped entry point registers. */
    void startServices();

    /** Unregisters the activity callbacks and hosts when the last scoped entry point leaves. */
    void unregisterCallbacks();

    /** Stops the dependency container when no entry point is left. */
    void stopDependencies();
}
