package network.constraints;

/**
 * Whether the constraints of a piece of work are met: either ConstraintsMet or a
 * {@link ConstraintsNotMet} with the reason, as the constraint trackers report it to a
 * {@link ConstraintListener}.
 */
public abstract class ConstraintState {
}
