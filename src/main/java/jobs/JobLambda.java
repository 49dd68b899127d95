package jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import registration.MediaCache;

/**
 * One Function0 class for several small actions bound to a target; kind selects the body:
 * <ul>
 *   <li>14: the cleanup instruction of the registration video cache (target MediaCache), which
 *   releases the cache so its directory is free again.</li>
 * </ul>
 */
public final class JobLambda implements Function0 {
    public final Object target;
    public final int kind;

    public JobLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14:
                ((MediaCache) this.target).cache.release();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("JobLambda kind " + this.kind + " has no body");
        }
    }
}
