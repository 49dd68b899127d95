/*
 * Log event that carries a Throwable along with the base timestamp, category, message and user id,
 * and Jackson serializes it under the "throwable" property. Constructors either leave the base
 * fields alone, stamp the current time or take an explicit timestamp. Equality and hashing build
 * on the base class results and then add the throwable.
 */
package com.welrira.scribe.model.events;

import com.welrira.scribe.model.LogCategory;

import java.util.Date;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CrashEvent extends BaseClientEvent {
    @JsonProperty("throwable")
    private Throwable throwable;

    public CrashEvent() {
    }

    /**
     * Only the throwable is set here, and the base fields keep whatever the implicit no-arg super
     * constructor gives them.
     */
    public CrashEvent(final Throwable throwable) {
        this.throwable = throwable;
    }

    /**
     * Uses the moment of construction as the event timestamp.
     */
    public CrashEvent(final LogCategory category, final String message, final String userId, final Throwable throwable) {
        super(new Date(), category, message, userId);
        this.throwable = throwable;
    }

    public CrashEvent(final Date timestamp, final LogCategory category, final String message, final String userId, final Throwable throwable) {
        super(timestamp, category, message, userId);
        this.throwable = throwable;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }

    public final void setThrowable(final Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CrashEvent)) return false;
        if (!super.equals(o)) return false;

        CrashEvent that = (CrashEvent) o;

        // Throwable does not override Object.equals, so two distinct exceptions with the same
        // message are unequal, and a null throwable matches only null.
        return throwable != null ? throwable.equals(that.throwable) : that.throwable == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (throwable != null ? throwable.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "CrashEvent{" +
                "throwable=" + throwable +
                ", timestamp=" + timestamp +
                ", category=" + category +
                ", message='" + message + '\'' +
                ", userId='" + getUserId() + '\'' +
                ", brand='" + getBrand() + '\'' +
                '}';
    }
}
