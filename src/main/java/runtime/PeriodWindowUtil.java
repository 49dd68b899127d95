package runtime;

import tables.KeyedTable;

/** Wraps a keyed table of grouped values (one value or a list per key). */
public final class PeriodWindowUtil {
    public final KeyedTable<Object, Object> table;

    public PeriodWindowUtil(KeyedTable<Object, Object> table) { this.table = table; }

    public Object get(Object key) {
        return table.get(key);
    }
}
