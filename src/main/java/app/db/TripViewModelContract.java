package app.db;

import java.util.Set;

/** An observer of table invalidation: told the ids of the tables that changed. */
public interface TripViewModelContract {
    void onInvalidated(Set tableIds);
}
