package planning;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

/**
 * Plans the routes of route plans off the calling thread: each plan is handed to planner (set by
 * the screen that plans, none: plans are dropped) on the single-thread executor, one after the
 * other.
 */
public class RoutePlanExecutor {
    public final PlanQueue executor = new PlanQueue();
    /** Plans one route plan (app.dialogs.RoutePlan); null while no screen plans. */
    public Function1 planner;

    /** Hands the plan to the planner, if one is set. */
    @SuppressWarnings("unchecked")
    public void plan(Object routePlan) {
        Function1 planner = this.planner;
        if (planner != null) {
            planner.invoke(routePlan);
        }
    }

    /** Runs planning tasks one after the other on a thread of its own. */
    public static final class PlanQueue {
        public final ExecutorService service = Executors.newSingleThreadExecutor();

        /** Runs the task later, after the tasks given before it. */
        public void execute(Callable<?> task) {
            this.service.submit(task);
        }
    }
}
