package observable;

/**
 * An observer that can be disposed.
 */
public interface Observer extends Disposable {

}
