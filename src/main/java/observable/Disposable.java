/*
 * Single-method contract for releasing whatever an object holds.
 */
package observable;

public interface Disposable {

    void dispose();

}
