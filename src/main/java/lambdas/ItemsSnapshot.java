package lambdas;

import java.util.ArrayList;

/**
 * Holds a live list of items; readers take copies of {@link #items} so later changes do not show
 * through.
 */
public final class ItemsSnapshot {
    public final ArrayList items = new ArrayList();
}
