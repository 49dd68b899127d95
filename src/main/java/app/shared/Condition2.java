/*
 * Single-method check that reports whether a condition currently holds.
 */
package app.shared;

public interface Condition2 {
    boolean isSatisfied();
}
