package startup;

/** Starts and stops the services that run alongside the service manager (ServiceLifecycleController). */
public interface ServiceStarter {
    void start();

    void stop();
}
