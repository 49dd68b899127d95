package core;

/**
 * Base of the states that app.state.StateMachine keeps, at most one per class (ready, idle,
 * active, error, ...). The subclasses pass the kind of entry they are.
 */
public abstract class StateEntry {
    public final int kind;

    protected StateEntry(int kind) {
        this.kind = kind;
    }

    /** The class name, which is what the state log shows for entries without fields. */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
