package protocol;

/**
 * What a single sign-on request identifies the device with: the device id and the SSO token the
 * app holds from an earlier sign-on (null before the first one).
 */
public final class AuthConfig {
    public final String deviceId;
    public final String ssoToken;

    public AuthConfig(String deviceId, String ssoToken) {
        this.deviceId = deviceId;
        this.ssoToken = ssoToken;
    }
}
