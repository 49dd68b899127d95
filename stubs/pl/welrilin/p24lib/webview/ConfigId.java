package pl.welrilin.p24lib.webview;

import java.io.Serializable;

/**
 * Stand-in for the configuration id of the Przelewy24 (P24) payment SDK, a payment gateway that is
 * not part of this build: it only carries the id string (a merchant id or transaction token) that
 * the SDK passes between its screens and writes into the bank configuration address.
 */
public final class ConfigId implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String value;

    private ConfigId(String value) {
        this.value = value;
    }

    public static ConfigId fromValue(String value) {
        return new ConfigId(value);
    }

    /** The id as it goes into the configuration address. */
    @Override
    public String toString() {
        return value;
    }
}
