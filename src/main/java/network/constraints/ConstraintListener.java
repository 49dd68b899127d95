package network.constraints;

public interface ConstraintListener {
    /**
     * Receives the spec whose constraint changed and the new state, either ConstraintsMet or
     * ConstraintsNotMet.
     */
    void onConstraintChanged(F4.o_2 workSpec, ConstraintState state);
}
