/*
 * Marker interface giving the Observer contract a telemetry-specific name.
 */
package app.telemetry.contracts;

import observable.Observer;

public interface PositionSourceContract extends Observer {}
