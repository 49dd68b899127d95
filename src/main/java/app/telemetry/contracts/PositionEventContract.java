/*
 * Marker interface giving the ObservableList contract a telemetry-specific name.
 */
package app.telemetry.contracts;

import observable.ObservableList;

public interface PositionEventContract extends ObservableList {}
