package urlvalues;

import java.util.List;
import java.util.Set;

/** Source of named string values (URL parameters): every name, and all values under a name. */
public interface ValueSource {
    Set<String> names();

    /** All values under the name, or null when the name is absent. */
    List<String> getAll(String name);
}
