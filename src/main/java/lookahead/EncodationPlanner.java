package lookahead;

import com.google.zxing.datamatrix.encoder.HighLevelEncoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Data Matrix look-ahead test (ISO/IEC 16022, annex P): which encodation mode suits the message
 * from a position on. ZXing keeps its implementation package-private, so it is reached here.
 */
public final class EncodationPlanner {
    private static volatile Method lookAheadTest;

    private EncodationPlanner() {
    }

    /** The mode (0 ASCII .. 5 Base 256) to use from startPos on, given the current mode. */
    public static int lookAhead(CharSequence message, int startPos, int currentMode) {
        try {
            Method method = lookAheadTest;
            if (method == null) {
                method = HighLevelEncoder.class.getDeclaredMethod("lookAheadTest", CharSequence.class, int.class, int.class);
                method.setAccessible(true);
                lookAheadTest = method;
            }
            return (Integer) method.invoke(null, message, startPos, currentMode);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ZXing look-ahead test not available", e);
        }
    }
}
