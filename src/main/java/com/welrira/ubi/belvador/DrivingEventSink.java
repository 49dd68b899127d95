package com.welrira.ubi.belvador;

/**
 * Marker type with no members; implementers are grouped only by this type.
 */
public interface DrivingEventSink {
}
