package app.net.api;

import app.core2.RoamingMonitor;
import session.TokenRequestCallback;

/**
 * Plain pair of a roaming monitor and a token request callback, with no checks on either.
 */
public final class ConfigHolder {
    public final RoamingMonitor config;
    public final TokenRequestCallback provider;

    public ConfigHolder(RoamingMonitor config, TokenRequestCallback provider) {
        this.config = config;
        this.provider = provider;
    }

    /** The token provider as the retrying token store it is (its last result holds the tokens). */
    public final net.torbeto.RequestRetrier getTokenStore() {
        return (net.torbeto.RequestRetrier) (Object) this.provider;
    }
}
