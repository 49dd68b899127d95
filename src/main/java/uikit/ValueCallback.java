package uikit;

/** Receives one value. */
public interface ValueCallback {
    void accept(Object value);
}
