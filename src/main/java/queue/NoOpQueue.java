/*
 * Leaves both hooks empty, so clear only empties items and stop does nothing.
 */
package queue;

public final class NoOpQueue extends BaseQueue {
   @Override
   public final void onCleared() {
   }

   @Override
   public final void onStopped() {
   }
}
