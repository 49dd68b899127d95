package lambdas;

import androidx.compose.runtime.State;

import java.util.Date;

import kotlin.jvm.functions.Function1;

/**
 * Date picker filter bound to another date state: only dates on or after the state's date are
 * allowed (kind 8: the end date must not precede the start date). Accepts an Instant (as
 * DateSelectionPredicate passes), a Date or epoch ms.
 */
public final class StateBoundLambda implements Function1 {
    public final State state;
    public final int kind;

    public StateBoundLambda(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object candidate) {
        Object bound = state.getValue();
        if (!(bound instanceof Date) || candidate == null) {
            return Boolean.TRUE;
        }
        long millis;
        if (candidate instanceof java.time.Instant) {
            millis = ((java.time.Instant) candidate).toEpochMilli();
        } else if (candidate instanceof Date) {
            millis = ((Date) candidate).getTime();
        } else {
            millis = ((Number) candidate).longValue();
        }
        return millis >= ((Date) bound).getTime();
    }
}
