/*
 * Declares one method, g, which returns a d_2, so implementations hand back the same contract
 * type.
 */
package app.vehicle.form;

public interface d_2 {
    d_2 g();
}
