/*
 * Remapping function for counting with Map.compute: a missing count becomes 1, and an existing
 * count grows by one.
 */
package app.route.warning;

import java.util.function.BiFunction;

public final class CountIncrementer implements BiFunction {
    @Override
    public final Object apply(Object obj, Object obj2) {
        Integer num = (Integer) obj2;
        return num == null ? 1 : Integer.valueOf(num.intValue() + 1);
    }
}
