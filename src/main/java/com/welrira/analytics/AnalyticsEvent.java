/*
 * A record for one analytics event. The device, session, user, version and brand identifiers, the
 * event type and the timestamp are fixed when it is built. The params map stays mutable and is
 * filled through getParams. equals, hashCode and toString all cover the same eight values, params
 * included, so two events are equal only when their parameter maps also match. The no-argument
 * constructor leaves every header field null, and the null-aware comparisons handle that.
 */
package com.welrira.analytics;

import com.welrira.analytics.model.AnalyticsEventType;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent {
    private final String androidId;

    /**
     * Created empty for every instance and handed out directly by getParams, so callers add
     * parameters after construction.
     */
    private final Map<String, Object> params = new HashMap<>();

    private final String sessionId;
    private final Date timestamp;
    private final AnalyticsEventType eventType;
    private final String version;
    private final String brand;
    private final String userId;

    /**
     * Every header field is null. equals and hashCode treat null as matching only null, so two
     * such events are equal when their params match.
     */
    public AnalyticsEvent() {
        androidId = null;
        sessionId = null;
        timestamp = null;
        eventType = null;
        version = null;
        brand = null;
        userId = null;
    }

    public AnalyticsEvent(String androidId, String sessionId, Date timestamp, AnalyticsEventType eventType,
                          String version, String brand, String userId) {
        this.androidId = androidId;
        this.sessionId = sessionId;
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.version = version;
        this.brand = brand;
        this.userId = userId;

    }

    /**
     * Because equals is final and checks getClass, a subclass instance never equals an
     * AnalyticsEvent, which keeps equals symmetric.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AnalyticsEvent that = (AnalyticsEvent) o;

        if (androidId != null ? !androidId.equals(that.androidId) : that.androidId != null)
            return false;
        if (sessionId != null ? !sessionId.equals(that.sessionId) : that.sessionId != null)
            return false;
        if (timestamp != null ? !timestamp.equals(that.timestamp) : that.timestamp != null)
            return false;
        // Enum constants are singletons, so a reference comparison is enough, and it also covers
        // the case where both are null.
        if (eventType != that.eventType) return false;
        if (version != null ? !version.equals(that.version) : that.version != null)
            return false;
        if (brand != null ? !brand.equals(that.brand) : that.brand != null) return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null)
            return false;
        // Compared last because it is the only field that can change after construction.
        return params.equals(that.params);
    }

    public final String getAndroidId() {
        return androidId;
    }

    public final String getBrand() {
        return brand;
    }

    public final AnalyticsEventType getEventType() {
        return eventType;
    }

    /**
     * Returns the live map, not a copy. Adding values changes equals and hashCode, so an event
     * should not be changed while it is a key in a hash-based collection.
     */
    public final Map<String, Object> getParams() {
        return params;
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final Date getTimestamp() {
        return timestamp;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getVersion() {
        return version;
    }

    /**
     * A standard fold with multiplier 31 over the same fields that equals compares, with null
     * adding 0. The field order differs from equals, which does not affect consistency.
     */
    @Override
    public final int hashCode() {
        int result = androidId != null ? androidId.hashCode() : 0;
        result = 31 * result + (sessionId != null ? sessionId.hashCode() : 0);
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        result = 31 * result + (eventType != null ? eventType.hashCode() : 0);
        result = 31 * result + (version != null ? version.hashCode() : 0);
        result = 31 * result + (brand != null ? brand.hashCode() : 0);
        result = 31 * result + params.hashCode();
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // String fields are wrapped in single quotes, while timestamp, eventType and params are
        // appended bare; a null field prints as null.
        final StringBuilder sb = new StringBuilder("AnalyticsEvent{");
        sb.append("androidId='").append(androidId).append('\'');
        sb.append(", sessionId='").append(sessionId).append('\'');
        sb.append(", timestamp=").append(timestamp);
        sb.append(", eventType=").append(eventType);
        sb.append(", version='").append(version).append('\'');
        sb.append(", brand='").append(brand).append('\'');
        sb.append(", params=").append(params);
        sb.append(", userId='").append(userId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
