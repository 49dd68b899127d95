/*
 * Authorization request. All login parameters go into a LoginRequestProvider, which
 * ProviderTypedRequest uses as its request source, and the reply is expected as
 * AuthorizationResponse. Only tag and timeout are also kept as fields here.
 */
package account.sync;

import app.gps.Feature2;
import app.model.ClientConfig;
import app.model.NetworkType;
import app.model.PostalAddress;
import com.welrira.net.protocol.response.AuthorizationResponse;

public final class TimeoutRequest extends ProviderTypedRequest {
    public final String tag;
    public final int timeout;

    public TimeoutRequest(int timeout, PostalAddress address, ClientConfig config, NetworkType networkType, Boolean flag, String tag, String locale, String timeZone, String buildVersion, String preinstallId, Feature2 deviceId, boolean autoStart) {
        super(new LoginRequestProvider(timeout, address, config, networkType, flag, tag, locale, timeZone, buildVersion, preinstallId, deviceId, autoStart), AuthorizationResponse.class);
        this.tag = tag;
        this.timeout = timeout;
    }
}
