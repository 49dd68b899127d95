package app.core2;

/** Watches Bluetooth connections for autostart; start() turns watching on. */
public final class BluetoothMonitor {
    public volatile boolean running;

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
