package com.welrira.ubi.belvador;

/**
 * Marker type with no members; implementers are grouped only by this type.
 * It is also the UBI analytics sink the vehicle form tracks its events into (track).
 */
public interface DrivingEventSink extends UbiAnalyticsInterface {
}
