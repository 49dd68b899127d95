package app.util2;

import app.host.LaneHost;

import java.util.function.Predicate;

/**
 * One Predicate class for several small filters; kind selects the body:
 * <ul>
 *   <li>10: the lane hosts that are visible, the ones ApplicationPetrificator and ListTask tell
 *   about a state change when they filter.</li>
 * </ul>
 */
public final class ConditionFilter implements Predicate {
    public final int kind;

    public ConditionFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 10:
                return ((LaneHost) obj).isVisible();
            default:
                throw new IllegalStateException("ConditionFilter kind " + this.kind + " has no body");
        }
    }
}
