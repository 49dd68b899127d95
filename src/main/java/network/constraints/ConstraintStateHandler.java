package network.constraints;

/**
 * Receives the state of a network constraint as it changes: ConstraintsMet when a network that
 * satisfies it is available, a ConstraintsNotMet when it is lost.
 */
public interface ConstraintStateHandler {
    void invoke(Object constraintsState);
}
