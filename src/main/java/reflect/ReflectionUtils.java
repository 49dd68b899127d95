package reflect;

import java.lang.annotation.Annotation;

/**
 * Shared reflection constants.
 */
public final class ReflectionUtils {
    /** The one empty annotation array, handed out where an element has no annotations. */
    public static final Annotation[] EMPTY_ANNOTATIONS = new Annotation[0];

    private ReflectionUtils() {
    }
}
