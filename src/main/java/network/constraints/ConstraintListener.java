/*
 * Callback receiving a work spec and its newly changed constraint state.
 */
package network.constraints;

public interface ConstraintListener {
    void onConstraintChanged(androidx.work.impl.model.WorkSpec workSpec, ConstraintState state);
}
