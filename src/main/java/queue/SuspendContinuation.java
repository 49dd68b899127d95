/*
 * Continuation used by HandMadeRobustQueue.attempt to resume after it suspends. invokeSuspend
 * stores the result and calls attempt again with this continuation.
 */
package queue;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
      public Object result;
      public int label;
      public HandMadeRobustQueue L$0;
      public final HandMadeRobustQueue target;

      public SuspendContinuation(HandMadeRobustQueue target, ContinuationImpl completion) {
         super(completion);
         this.target = target;
      }

      @Override
      public final Object invokeSuspend(Object result) {
         this.result = result;
         // Sets the sign bit of label before re-entering attempt and leaves the lower bits
         // unchanged.
         this.label |= Integer.MIN_VALUE;
         return this.target.attempt((Object)null, this);
      }
   }
