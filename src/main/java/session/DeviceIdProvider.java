package session;

import com.welrira.services.context.ContextService;

/**
 * The device id the single sign-on page is told (its "dev" parameter): the Android id of the
 * device.
 */
public final class DeviceIdProvider {
    public String getDeviceId(ContextService service) {
        String id = service.getAndroidId();
        return id != null ? id : "";
    }
}
