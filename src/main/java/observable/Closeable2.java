/*
 * Marker subtype of Disposable with no members of its own.
 */
package observable;

public interface Closeable2 extends Disposable {

}
