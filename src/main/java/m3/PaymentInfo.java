package m3;

/** The paid parking zone the user is in: its payment provider and zone ids. */
public final class PaymentInfo {
    public final String providerId;
    public final String zoneId;

    public PaymentInfo(String providerId, String zoneId) {
        this.providerId = providerId;
        this.zoneId = zoneId;
    }

    public final String getProviderId() {
        return this.providerId;
    }

    public final String getZoneId() {
        return this.zoneId;
    }
}
