/*
 * Log event that describes a lifecycle change of a named object, with its state and the screen
 * orientation at that time. The two fuller constructors set the category to SYSTEM and fill the
 * base timestamp, message and user id, while the three-argument one fills only its own three
 * fields. Equality and hashing extend the base results with all three.
 */
package com.welrira.scribe.model.events;

import com.welrira.scribe.model.LifecycleState;
import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.ScreenOrientation;

import java.util.Date;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LifecycleEvent extends BaseClientEvent {
    @JsonProperty("objectName")
    private String objectName;
    @JsonProperty("state")
    private LifecycleState state;
    @JsonProperty("screenOrientation")
    private ScreenOrientation screenOrientation;

    public LifecycleEvent() {
    }

    /**
     * Does not call the filling super constructor, so this constructor sets none of category,
     * timestamp, message or user id.
     */
    public LifecycleEvent(String objectName, LifecycleState state, ScreenOrientation screenOrientation) {
        this.objectName = objectName;
        this.state = state;
        this.screenOrientation = screenOrientation;
    }

    public LifecycleEvent(String objectName, LifecycleState state, ScreenOrientation screenOrientation,
                          String message,  String userId) {
        // Delegates with the current time as the event timestamp.
        this(objectName, state, screenOrientation, new Date(), message, userId);
    }

    public LifecycleEvent(String objectName, LifecycleState state, ScreenOrientation screenOrientation,
                          Date timestamp, String message, String userId) {
        super(timestamp, LogCategory.SYSTEM, message, userId);
        this.objectName = objectName;
        this.state = state;
        this.screenOrientation = screenOrientation;
    }

    public final String getObjectName() {
        return this.objectName;
    }

    public final LifecycleState getState() {
        return this.state;
    }

    public final ScreenOrientation getScreenOrientation() {
        return this.screenOrientation;
    }

    public final void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public final void setState(LifecycleState state) {
        this.state = state;
    }

    public final void setScreenOrientation(ScreenOrientation screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LifecycleEvent)) return false;
        if (!super.equals(o)) return false;

        LifecycleEvent that = (LifecycleEvent) o;

        // A null objectName matches only another null objectName.
        if (this.objectName != null ? !this.objectName.equals(that.objectName) : that.objectName != null)
            return false;
        // State and orientation are compared by reference with ==, so two nulls match.
        if (this.state != that.state) return false;
        return this.screenOrientation == that.screenOrientation;
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (objectName != null ? objectName.hashCode() : 0);
        // The hash combines the base hash and then objectName, state and screenOrientation, maps
        // each null to 0 and multiplies by 31 at each step. For example, with a base hash of 0 and
        // all three null, the result stays 0.
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (screenOrientation != null ? screenOrientation.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The text form quotes objectName and message and reads userId and brand through getters.
        return "LifecycleEvent{" +
                "objectName='" + objectName + '\'' +
                ", state=" + state +
                ", screenOrientation=" + screenOrientation +
                ", timestamp=" + timestamp +
                ", category=" + category +
                ", message='" + message + '\'' +
                ", userId='" + getUserId() + '\'' +
                ", brand='" + getBrand() + '\'' +
                '}';
    }
}
