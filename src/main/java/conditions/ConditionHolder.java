package conditions;

/**
 * App-wide holder of the condition registered by the screen currently in front (for example the
 * my-vehicles screen registers its own while it exists). A screen clears it on destroy only when
 * it is still its own, so a newer screen's condition is not wiped. Shared through Koin.
 */
public final class ConditionHolder {

    private volatile Object activeCondition;

    /** The registered condition, or null when no screen registered one. */
    public Object getActiveCondition() {
        return activeCondition;
    }

    public void setActiveCondition(Object condition) {
        this.activeCondition = condition;
    }
}
