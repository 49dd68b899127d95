/*
 * Combines plan provision, the observable list and the observer into one telemetry type.
 */
package app.telemetry.contracts;

import observable.PlanProvider;

public interface RouteTelemetryContract extends PlanProvider, PositionEventContract, PositionSourceContract {}
