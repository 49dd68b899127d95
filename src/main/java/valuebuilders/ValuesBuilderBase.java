/*
 * Gathers values per name in a LinkedHashMap; names keep first-append order and a repeated name
 * extends its existing list.
 */
package valuebuilders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Mutable name -> values collector; appendAll adds to the values already under the name. */
public class ValuesBuilderBase {
    public final Map<String, List<String>> values;

    public ValuesBuilderBase(int initialCapacity) {
        // Math.max turns a negative capacity, which the map constructor rejects, into 1.
        this.values = new LinkedHashMap<>(Math.max(initialCapacity, 1));
    }

    public void appendAll(String name, Iterable<String> newValues) {
        List<String> list = values.get(name);
        if (list == null) {
            list = new ArrayList<>();
            values.put(name, list);
        }
        // An empty iterable still registers the name with an empty list.
        for (String value : newValues) {
            list.add(value);
        }
    }
}
