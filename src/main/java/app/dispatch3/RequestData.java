/*
 * Anything that can hand over a request payload, possibly null.
 */
package app.dispatch3;

public interface RequestData {
    Object getData();
}
