package urlvalues;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** ValueMap over a copy of a name -> values map; names keep their insertion order. */
public class ValueMapImpl implements ValueMap {
    public final Map<String, List<String>> values;

    public ValueMapImpl(Map values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<String, List<String>>(values));
    }

    @Override
    public Set<String> names() {
        return values.keySet();
    }

    @Override
    public List<String> getAll(String name) {
        return values.get(name);
    }

    @Override
    public String toString() {
        return "Values " + values;
    }
}
