/*
 * Exposes three dispatchers on the IO pool. BASE_FLOW is the plain IO dispatcher, while
 * SHARED_FLOW and STATE_FLOW are two separate views limited to one task at a time. Each view runs
 * its own tasks serially, but the two views can run alongside each other.
 */
package queue;

public abstract class DefaultFlows {
   public static final kotlinx.coroutines.CoroutineDispatcher BASE_FLOW;
   public static final kotlinx.coroutines.CoroutineDispatcher SHARED_FLOW;
   public static final kotlinx.coroutines.CoroutineDispatcher STATE_FLOW;

   static {
      kotlinx.coroutines.CoroutineDispatcher defaultScheduler = kotlinx.coroutines.Dispatchers.getDefault();
      kotlinx.coroutines.CoroutineDispatcher ioScheduler = kotlinx.coroutines.Dispatchers.getIO();
      SHARED_FLOW = ioScheduler.limitedParallelism(1, null);
      BASE_FLOW = ioScheduler;
      STATE_FLOW = BASE_FLOW.limitedParallelism(1, null);
   }
}
