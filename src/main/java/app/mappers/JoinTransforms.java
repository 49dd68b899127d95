package app.mappers;

import app.support.DateFormatter;

import kotlin.jvm.functions.Function1;

/**
 * Element transforms for joinToString; kind selects the body:
 * <ul>
 *   <li>25: the activity list of ActivityEntryPoint's toString, which describes each activity by
 *   its class name and identity hash.</li>
 * </ul>
 */
public final class JoinTransforms implements Function1 {
    public final int kind;

    public JoinTransforms(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 25:
                return DateFormatter.describe(obj);
            default:
                throw new IllegalStateException("JoinTransforms kind " + this.kind + " has no body");
        }
    }
}
