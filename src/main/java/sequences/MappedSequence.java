package sequences;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * A sequence derived from another, by kind: 3 sorts its elements with the given comparator (as
 * Kotlin's sortedWith); any other kind maps each element with the given function (as map).
 * Elements are read only when the sequence is iterated.
 */
public final class MappedSequence implements Sequence<Object> {
    public final int kind;
    public final Sequence<?> source;
    public final Object operation;

    public MappedSequence(int kind, Sequence<?> source, Object operation) {
        this.kind = kind;
        this.source = source;
        this.operation = operation;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        List<Object> items = new ArrayList<>();
        for (Iterator<?> it = this.source.iterator(); it.hasNext(); ) {
            Object item = it.next();
            items.add(this.kind == 3 ? item : ((Function1<Object, Object>) this.operation).invoke(item));
        }
        if (this.kind == 3) {
            items.sort((Comparator<Object>) this.operation);
        }
        return items.iterator();
    }
}
