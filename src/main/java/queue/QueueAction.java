/*
 * Runs one action on a HandMadeRobustQueue chosen by kind. Kinds 0 and 1 both call drain, and any
 * other value clears the queue's storage through getStorage().clear().
 */
package queue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QueueAction implements Function0 {
   public final int kind;
   public final HandMadeRobustQueue queue;

   public QueueAction(HandMadeRobustQueue queue, int kind) {
      this.kind = kind;
      this.queue = queue;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         this.queue.drain();
         break;
      case 1:
         this.queue.drain();
         break;
      default:
         HandMadeRobustQueue target = this.queue;
         target.getStorage().clear();
      }

      return Unit.INSTANCE;
   }
}
