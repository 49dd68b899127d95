/*
 * Abstract CancellableTask subclass that adds no members and only gives subclasses a shared type.
 */
package account.sync;

public abstract class AbstractSession extends CancellableTask {
}
