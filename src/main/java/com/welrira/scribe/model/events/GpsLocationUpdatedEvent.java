/*
 * Log event that records one location fix: the fix time, latitude and longitude both as numbers
 * and as strings, speed, course, accuracy, a time string and a provider name. Both filling
 * constructors set the category to GPS and pass the user id into both the message and user-id
 * slots of the base event. Numeric inputs arrive as Double but are stored as primitive double, so
 * constructors and numeric setters unbox them and getters box them again. Equality and hashing
 * cover all ten fields on top of the base event.
 */
package com.welrira.scribe.model.events;

import com.welrira.scribe.model.LogCategory;

import java.util.Date;
import java.util.Objects;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GpsLocationUpdatedEvent extends BaseClientEvent {
    /**
     * Time of the fix itself, kept apart from the base event timestamp that records when the event
     * object was made.
     */
    @JsonProperty("gpsTimestamp")
    private Date gpsTimestamp;
    @JsonProperty("latitudeString")
    private String latitudeString;
    /**
     * This and the other double fields are primitive, so an event built by the no-arg constructor
     * reads 0.0 here until it is set, never null.
     */
    @JsonProperty("latitude")
    private double latitude;
    @JsonProperty("longitudeString")
    private String longitudeString;
    @JsonProperty("longitude")
    private double longitude;
    @JsonProperty("speed")
    private double speed;
    @JsonProperty("course")
    private double course;
    @JsonProperty("accuracy")
    private double accuracy;
    @JsonProperty("gpsTimeString")
    private String gpsTimeString;
    @JsonProperty("provider")
    private String provider;

    public GpsLocationUpdatedEvent() {
    }

    public GpsLocationUpdatedEvent(Date gpsTimestamp, String latitudeString, Double latitude, String longitudeString, Double longitude,
                                   Double speed, Double course, Double accuracy, String gpsTimeString, String provider, String userId) {
        // Uses new Date() as the event timestamp, while gpsTimestamp stays whatever the caller
        // passed.
        this(gpsTimestamp, latitudeString, latitude, longitudeString, longitude, speed, course, accuracy, gpsTimeString, provider, new Date(), userId);
    }

    public GpsLocationUpdatedEvent(Date gpsTimestamp, String latitudeString, Double latitude, String longitudeString, Double longitude,
                                   Double speed, Double course, Double accuracy, String gpsTimeString, String provider, Date timestamp,
                                   String userId) {
        // The user id fills both the message argument and the user-id argument of the base
        // constructor.
        super(timestamp, LogCategory.GPS, userId, userId);
        this.gpsTimestamp = gpsTimestamp;
        this.latitudeString = latitudeString;
        // Auto-unboxing means a null Double for latitude, longitude, speed, course or accuracy
        // throws NullPointerException here.
        this.latitude = latitude;
        this.longitudeString = longitudeString;
        this.longitude = longitude;
        this.speed = speed;
        this.course = course;
        this.accuracy = accuracy;
        this.gpsTimeString = gpsTimeString;
        this.provider = provider;
    }

    public final void setGpsTimestamp(Date gpsTimestamp) {
        this.gpsTimestamp = gpsTimestamp;
    }

    public final void setLatitudeString(String latitudeString) {
        this.latitudeString = latitudeString;
    }

    /**
     * Unboxes like the constructor does, so null throws NullPointerException; the same holds for
     * every Double setter below.
     */
    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public final void setLongitudeString(String longitudeString) {
        this.longitudeString = longitudeString;
    }

    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public final void setSpeed(Double speed) {
        this.speed = speed;
    }

    public final void setCourse(Double course) {
        this.course = course;
    }

    public final void setAccuracy(Double accuracy) {
        this.accuracy = accuracy;
    }

    public final void setGpsTimeString(String gpsTimeString) {
        this.gpsTimeString = gpsTimeString;
    }

    public final void setProvider(String provider) {
        this.provider = provider;
    }

    public final Date getGpsTimestamp() {
        return this.gpsTimestamp;
    }

    /**
     * Always returns a non-null boxed value, since the field behind it is primitive.
     */
    public final Double getLongitude() {
        return this.longitude;
    }

    public final Double getLatitude() {
        return this.latitude;
    }

    public final String getLatitudeString() {
        return this.latitudeString;
    }

    public final String getLongitudeString() {
        return this.longitudeString;
    }

    public final Double getSpeed() {
        return this.speed;
    }

    public final Double getCourse() {
        return this.course;
    }

    public final Double getAccuracy() {
        return this.accuracy;
    }

    public final String getGpsTimeString() {
        return this.gpsTimeString;
    }

    public final String getProvider() {
        return this.provider;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GpsLocationUpdatedEvent)) return false;
        if (!super.equals(o)) return false;

        GpsLocationUpdatedEvent that = (GpsLocationUpdatedEvent) o;

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals in line with the bit-based hashCode below.
        if (Double.compare(that.latitude, latitude) != 0) return false;
        if (Double.compare(that.longitude, longitude) != 0) return false;
        if (Double.compare(that.speed, speed) != 0) return false;
        if (Double.compare(that.course, course) != 0) return false;
        if (Double.compare(that.accuracy, accuracy) != 0) return false;
        // Reference fields use Objects.equals, so null matches null.
        if (!Objects.equals(gpsTimestamp, that.gpsTimestamp)) return false;
        if (!Objects.equals(latitudeString, that.latitudeString)) return false;
        if (!Objects.equals(longitudeString, that.longitudeString)) return false;
        if (!Objects.equals(gpsTimeString, that.gpsTimeString)) return false;
        return Objects.equals(provider, that.provider);
    }

    @Override
    public final int hashCode() {
        // Starts from the base hash and mixes in each field with the multiplier 31, so changing
        // the order of these lines changes every hash value.
        int result = super.hashCode();
        result = 31 * result + (gpsTimestamp != null ? gpsTimestamp.hashCode() : 0);
        result = 31 * result + (latitudeString != null ? latitudeString.hashCode() : 0);
        // Each double is hashed by XOR-ing the high and low 32 bits of its bit pattern, the same
        // folding Double.hashCode uses. For 1.0 the bits are 0x3FF0000000000000; the high half
        // 0x3FF00000 XOR a low half of 0 gives 1072693248.
        long temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (longitudeString != null ? longitudeString.hashCode() : 0);
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(speed);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(course);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(accuracy);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (gpsTimeString != null ? gpsTimeString.hashCode() : 0);
        result = 31 * result + (provider != null ? provider.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The text form lists every field of its own, then brand and userId through the base
        // getters, then message, category and timestamp.
        return "GpsLocationUpdatedEvent{" +
                "gpsTimestamp=" + gpsTimestamp +
                ", latitudeString='" + latitudeString + '\'' +
                ", latitude=" + latitude +
                ", longitudeString='" + longitudeString + '\'' +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", course=" + course +
                ", accuracy=" + accuracy +
                ", gpsTimeString='" + gpsTimeString + '\'' +
                ", provider='" + provider + '\'' +
                ", brand='" + getBrand() + '\'' +
                ", userId='" + getUserId() + '\'' +
                ", message='" + message + '\'' +
                ", category=" + category +
                ", timestamp=" + timestamp +
                '}';
    }
}
