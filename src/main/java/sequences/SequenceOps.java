package sequences;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Kotlin sequence functions callable from Java.
 */
public final class SequenceOps {
    private SequenceOps() {
    }

    /** The seed, then {@code next} applied to each element until it returns null. */
    public static <T> Sequence<T> generate(Function1<? super T, ? extends T> next, T seed) {
        return SequencesKt.generateSequence(seed, next);
    }

    /** The number of elements; walks the whole sequence. */
    public static int count(Sequence<?> sequence) {
        return SequencesKt.count(sequence);
    }

    /** The elements for which the predicate is true, lazily. */
    public static <T> Sequence<T> filter(Sequence<? extends T> sequence, Function1<? super T, Boolean> predicate) {
        return SequencesKt.filter((Sequence<T>) sequence, predicate);
    }

    /** All elements in a list. */
    public static <T> List<T> toList(Sequence<? extends T> sequence) {
        return SequencesKt.toList((Sequence<T>) sequence);
    }
}
