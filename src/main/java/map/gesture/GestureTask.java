/*
 * Base class for dispatched gesture work, whose final run simply delegates to the subclass's
 * execute.
 */
package map.gesture;

public abstract class GestureTask implements Runnable {
    @Override
    public final void run() {
        execute();
    }

    public abstract void execute();
}
