package app.core2;

/** Handles Bluetooth adapter/ACL broadcasts; init() gives it the executor and map initializer it works with. */
public final class BluetoothHelper {
    public Object jobExecutor;
    public Object mapInitializer;
    public boolean initialized;

    public synchronized void init(Object jobExecutor, Object mapInitializer) {
        this.jobExecutor = jobExecutor;
        this.mapInitializer = mapInitializer;
        this.initialized = true;
    }
}
