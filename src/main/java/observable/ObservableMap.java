/*
 * Marker subtype of Observable that adds no members.
 */
package observable;

public interface ObservableMap extends Observable {

}
