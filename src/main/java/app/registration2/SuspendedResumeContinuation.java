/*
 * Holds the continuation state for BooleanFilterFlow.emit. When resumed, it stores the result,
 * sets the sign bit of label and calls emit again with itself, so emit can continue from where it
 * suspended.
 */
package app.registration2;

import app.map.BooleanFilterFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendedResumeContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final BooleanFilterFlow owner;

   public SuspendedResumeContinuation(BooleanFilterFlow owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
