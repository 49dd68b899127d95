package requests;

import com.welrira.ui.utils.SsoData;

import messages.ResourceException;

import protocol.AuthConfig;

/**
 * Stand-in for the single sign-on status request to the operator's SSO service (the request and
 * its protocol packet are not part of this build). It carries what the request would send - the
 * device's auth data, the user and an optional service id - and always fails with "service
 * temporarily unavailable", so the SSO screen ends with that message instead of a sign-on.
 */
public final class SsoRequest extends RequestCallback<SsoData> {
    public final AuthConfig authConfig;
    public final String userName;
    public final String serviceId;

    public SsoRequest(AuthConfig authConfig, String userName, String serviceId) {
        this.authConfig = authConfig;
        this.userName = userName;
        this.serviceId = serviceId;
    }

    @Override
    public Object call() throws ResourceException {
        throw new ResourceException(pl.welrira.market.R.string.service_temporarily_unavailable);
    }
}
