package app.map.tap;

import java.io.Serializable;

/**
 * Told the outcome of an operation by a result code (for example an app update's install result),
 * with an optional error or detail.
 */
public interface ResultReporter {
    void report(int resultCode, Serializable detail);
}
