package pending;

import java.util.ArrayList;
import java.util.List;

/**
 * Values that arrived while an earlier entry was still unresolved. They are kept here, in order,
 * so they can be added after that entry once it resolves.
 */
public class PendingList {
    public final List items = new ArrayList();
}
