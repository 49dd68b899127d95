package steps;

import java.util.List;

/**
 * The mutable data of a flow step: the items the flow manager hands to the step when it moves to
 * it, read by the step's start procedure. A new step holds an empty list.
 */
public final class Metadata {
    public List items;
}
