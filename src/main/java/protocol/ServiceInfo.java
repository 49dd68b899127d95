package protocol;

import pending.PendingService;

/**
 * What the single sign-on screen needs to know of the service waiting for it: the service's id
 * and the message shown once the sign-on succeeded.
 */
public final class ServiceInfo {
    public final String serviceId;
    public final String ssoMessage;

    public ServiceInfo(String serviceId, String ssoMessage) {
        this.serviceId = serviceId;
        this.ssoMessage = ssoMessage;
    }

    /** The info of a pending service, or null when no service is waiting. */
    public static ServiceInfo from(PendingService pending) {
        return pending == null ? null : new ServiceInfo(pending.serviceId, pending.ssoMessage);
    }
}
