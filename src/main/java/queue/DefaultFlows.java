package queue;

import uh.I_2;
import uh.s_2;

/**
 * Shared dispatchers; both flows are created from the same scheduler with argument 1.
 */
public abstract class DefaultFlows {
   public static final Bh.d_2 BASE_FLOW;
   public static final s_2 SHARED_FLOW;
   public static final s_2 STATE_FLOW;

   static {
      Bh.e_2 defaultScheduler = I_2.a;
      Bh.d_2 ioScheduler = Bh.d_2.x;
      SHARED_FLOW = ioScheduler.T(1);
      BASE_FLOW = ioScheduler;
      STATE_FLOW = BASE_FLOW.T(1);
   }
}
