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
}
