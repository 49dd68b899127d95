/*
 * Declares one boolean method, consumeRegulationsRequest, for implementing classes to answer.
 */
package app.ui2;

public interface Switchable {
    boolean consumeRegulationsRequest();
}
