package app.bridge;

public abstract class LibraryBridgeLoader {
    public static final Bridge bridge;

    // Uses the optional bridge implementation when it is on the classpath, else the default one.
    static {
        Bridge bridgeImpl;
        try {
            bridgeImpl = (Bridge) Class.forName("com.n7mobile.bridge.LibraryBridge").newInstance();
        } catch (Exception e) {
            bridgeImpl = new Bridge();
        }
        // Set once in the static block, so every caller sees the same instance, whichever class
        // was loaded.
        bridge = bridgeImpl;
    }
}
