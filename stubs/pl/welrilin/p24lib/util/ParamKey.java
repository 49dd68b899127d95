package pl.welrilin.p24lib.util;

/**
 * Stand-in for the parameter names of the Przelewy24 (P24) payment SDK's server replies, a payment
 * gateway that is not part of this build. The SDK kept these names encoded; this stand-in holds
 * none of them. Each name reads its value from the system property {@code payment.gateway.<NAME>}
 * and is empty while that property is unset.
 */
public enum ParamKey {
    REGISTER_TOKEN_KEY;

    /** The configured parameter name, or an empty string when none is set. */
    @Override
    public String toString() {
        return System.getProperty("payment.gateway." + name(), "");
    }
}
