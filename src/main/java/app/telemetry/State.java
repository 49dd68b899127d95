/*
 * Named state with a numeric value; defaultStates exposes the shared StateConstants holder.
 */
package app.telemetry;

public interface State {
    String state();
    Number value();
    StateConstants defaultStates = StateConstants.instance;
}
