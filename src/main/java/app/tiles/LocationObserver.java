/*
 * Subtype of LocationListener2 adding no methods; MapLocationTracker implements it.
 */
package app.tiles;

public interface LocationObserver extends LocationListener2 {
}
