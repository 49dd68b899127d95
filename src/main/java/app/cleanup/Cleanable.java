/*
 * Marks a Runnable as cleanup work and adds no members of its own.
 */
package app.cleanup;

public interface Cleanable extends Runnable {
}
