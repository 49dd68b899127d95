package functions;

import java.io.Serializable;

/**
 * A composable lambda with a receiver and two parameters (receiver, first, second, composer,
 * changed flags), as the ranking list calls its entry content; {@link #invoke} hands the call to
 * {@link #invokeEntryContent}.
 */
public interface ComposeFunction5 extends kotlin.jvm.functions.Function5 {

    Object invokeEntryContent(Object receiver, Object first, Object second, Object composer, Serializable changed);

    @Override
    default Object invoke(Object receiver, Object first, Object second, Object composer, Object changed) {
        return invokeEntryContent(receiver, first, second, composer, (Serializable) changed);
    }
}
