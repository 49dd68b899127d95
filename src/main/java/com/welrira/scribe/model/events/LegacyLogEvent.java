/*
 * Log event that adds a tag string to the base fields, and both filling constructors pass the user
 * id as the message as well as the user id. Equality and hashing extend the base results with the
 * tag.
 */
package com.welrira.scribe.model.events;

import com.welrira.scribe.model.LogCategory;

import java.util.Date;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LegacyLogEvent extends BaseClientEvent {
    @JsonProperty("tag")
    private String tag;

    public LegacyLogEvent() {
    }

    public LegacyLogEvent(String tag, LogCategory category, String userId) {
        // Stamps the current time, while the other constructor takes the timestamp from the
        // caller.
        super(new Date(), category, userId, userId);
        this.tag = tag;
    }

    public LegacyLogEvent(String tag, Date timestamp, LogCategory category, String userId) {
        super(timestamp, category, userId, userId);
        this.tag = tag;
    }

    public final String getTag() {
        return this.tag;
    }

    public final void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LegacyLogEvent)) return false;
        if (!super.equals(o)) return false;

        LegacyLogEvent that = (LegacyLogEvent) o;

        // Null tags compare equal to each other and unequal to any non-null tag.
        return tag != null ? tag.equals(that.tag) : that.tag == null;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (tag != null ? tag.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Reads brand and userId through getters and the other base fields directly.
        return "LegacyLogEvent{tag='" + this.tag + '\'' + ", timestamp=" + this.timestamp + ", category=" + this.category + ", message='" + this.message + '\'' + ", userId='" + this.getUserId() + '\'' + ", brand='" + this.getBrand() + '\'' + '}';
    }
}
