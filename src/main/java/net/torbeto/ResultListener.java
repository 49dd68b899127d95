/*
 * Adds nothing to ResponseListener; RequestRetrier implements it and ConnectionChecker holds one.
 */
package net.torbeto;

public interface ResultListener extends ResponseListener {
}
