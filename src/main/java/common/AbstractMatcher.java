package common;

import com.pellevio.util.Matcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Filters objects by a pattern matcher and orders the matches: the earlier the pattern matches
 * (smaller match index), the higher; ties are ordered by compare. Each match is returned through
 * transform.
 *
 * @param <T> the objects matched
 * @param <R> what matches are returned as
 */
public abstract class AbstractMatcher<T, R> {

    public abstract R transform(T object);

    public abstract int compare(T o1, T o2);

    /** The match index of the object (non-negative), or -1 when the pattern does not match it. */
    public abstract int match(Matcher matcher, T object);

    public List<R> matchAll(Iterable<T> objects, final Matcher matcher) {
        final List<Object[]> hits = new ArrayList<>();
        if (objects != null) {
            for (T object : objects) {
                int index = match(matcher, object);
                if (index >= 0) {
                    hits.add(new Object[]{index, object});
                }
            }
        }
        Collections.sort(hits, new java.util.Comparator<Object[]>() {
            @Override
            @SuppressWarnings("unchecked")
            public int compare(Object[] a, Object[] b) {
                int byIndex = Integer.compare((Integer) a[0], (Integer) b[0]);
                return byIndex != 0 ? byIndex : AbstractMatcher.this.compare((T) a[1], (T) b[1]);
            }
        });
        List<R> result = new ArrayList<>(hits.size());
        for (Object[] hit : hits) {
            @SuppressWarnings("unchecked")
            T object = (T) hit[1];
            result.add(transform(object));
        }
        return result;
    }
}
