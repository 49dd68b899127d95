/*
 * Keeps a stack of registered flow steps and drives their lifecycle hooks. A pushed step runs its
 * start procedure, a removed step runs its end procedure, and a step uncovered by popping runs its
 * return procedure. Steps must first be registered by id, because enterStep only pushes steps
 * found in stepsById. Every mutating method holds lock for its whole body, and each stack change
 * ends with notifyListeners. Java monitors are reentrant, so enterStep calling pushEntry under the
 * same lock does not deadlock.
 */
package app.flow;


import kotlin.jvm.internal.Intrinsics;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.map.MapActivityController;

import com.welrira.ui.activity.map.mvvm.UiFlowChanged;

import debug.DebugLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public final class UiFlowManager {
    /**
     * Index 0 is the bottom, and iteration runs bottom to top. peek and pop work on the top.
     */
    public final Stack<Step2> steps = new Stack<>();
    public final Object lock = new Object();
    /**
     * Registering a second step with the same id replaces the first.
     */
    public final HashMap<FlowStepType, Step2> stepsById = new HashMap<>();
    /**
     * Weak references let controllers be collected. Cleared entries are skipped in notifyListeners
     * but stay in the list.
     */
    public final ArrayList<WeakReference<MapActivityController>> listeners = new ArrayList<>();

    public UiFlowManager() {
    }

    /**
     * Bit 2 of defaultsMask marks clearStack as not passed by the caller, so it falls back to
     * false. The step always gets the shared list from kotlin.collections.EmptyList.INSTANCE as its items.
     */
    public static void pushStep$default(UiFlowManager uiFlowManager, FlowStepType stepId, boolean clearStack, int defaultsMask) {
        if ((defaultsMask & 2) != 0) {
            clearStack = false;
        }
        List emptyList = kotlin.collections.EmptyList.INSTANCE;
        uiFlowManager.enterStep(stepId, clearStack, emptyList);
    }

    /**
     * Removes the top step and runs its end procedure. If a step remains below, that step then
     * runs its return procedure before listeners are notified. On an empty stack this does nothing
     * and sends no notification.
     */
    public static void popStep$default(UiFlowManager uiFlowManager) {
        synchronized (uiFlowManager.lock) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("UF p, " + false);
            if (!uiFlowManager.steps.isEmpty()) {
                Step2 step2 = (Step2) uiFlowManager.steps.pop();
                if (uiFlowManager.steps.isEmpty()) {
                    step2.runEndProcedure();
                } else {
                    step2.runEndProcedure();
                    ((Step2) uiFlowManager.steps.peek()).runReturnProcedure();
                }
                uiFlowManager.notifyListeners();
            }
        }
    }

    /**
     * Sends each still-reachable controller a UiFlowChanged event holding a snapshot of its own
     * manager's stack.
     */
    public final void notifyListeners() {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("UF n " + Arrays.toString(this.steps.toArray(new Step2[0])));
        Iterator it = this.listeners.iterator();

        while (it.hasNext()) {
            MapActivityController mapPresenter2 = (MapActivityController) ((WeakReference) it.next()).get();
            if (mapPresenter2 != null) {
                // This may be the same manager whose lock the caller already holds, which the
                // reentrant monitor allows.
                UiFlowManager uiFlowManager = mapPresenter2.uiFlowManager;
                List list;
                // Copy the presenter's stack under its own lock
                synchronized (uiFlowManager.lock) {
                    list = kotlin.collections.CollectionsKt.toList(uiFlowManager.steps);
                }
                mapPresenter2.dispatchEvent(new UiFlowChanged(list));
            }
        }

    }

    /**
     * Pushes an already resolved step. With clearStack, every current step first runs its end
     * procedure, bottom first, and the stack is emptied. The new step then gets list as its items,
     * is pushed and started, and all of this happens before listeners hear of the change.
     */
    public final void pushEntry(Step2 step, boolean clearStack, List list) {
        synchronized (this.lock) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("UF mT " + step.stepId + ", " + clearStack);
            if (clearStack) {
                Iterator it = this.steps.iterator();

                while (it.hasNext()) {
                    ((Step2) it.next()).runEndProcedure();
                }

                this.steps.clear();
            }

            // Items are assigned before the step is pushed and started, so they are in place when
            // runStartProcedure runs.
            step.metadata.items = list;
            this.steps.add(step);
            step.runStartProcedure();
            this.notifyListeners();
        }
    }

    /**
     * Resolves stepId through stepsById and delegates to pushEntry. An unregistered id throws
     * IllegalArgumentException and leaves the stack untouched.
     */
    public final void enterStep(FlowStepType stepId, boolean clearStack, List list) {
        Intrinsics.checkNotNullParameter(stepId, "stepId");
        synchronized (this.lock) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("UF mT " + stepId + ", " + clearStack);
            Step2 step2 = (Step2) this.stepsById.get(stepId);
            if (step2 == null) {
                throw new IllegalArgumentException("Step not registered: " + stepId);
            } else {
                this.pushEntry(step2, clearStack, list);
            }
        }
    }

    /**
     * Pops back through the deepest of the given steps, that step included. For each id the scan
     * finds its first occurrence from the bottom, and deepestIndex keeps the smallest such index.
     * Ids not on the stack are ignored; if none is found, nothing changes and no notification is
     * sent. Example: stack [A, B, C, D] with ids {C, B} gives indexes 2 and 1, so deepestIndex is
     * 1. D, C and B are popped and ended, then A runs its return procedure unless skipReturn is
     * true.
     */
    public final void popToSteps(FlowStepType[] stepIds, boolean skipReturn) {
        Intrinsics.checkNotNullParameter(stepIds, "steps");
        synchronized (this.lock) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("UF pS " + Arrays.toString(kotlin.collections.ArraysKt.toList(stepIds).toArray(new FlowStepType[0])) + ", " + skipReturn);
            int index;
            int deepestIndex = -1;
            for (FlowStepType stepId : stepIds) {
                Iterator<Step2> iterator = steps.iterator();
                index = 0;

                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }

                    if (iterator.next().stepId == stepId) {
                        break;
                    }

                    ++index;
                }

                if (index != -1 && (deepestIndex == -1 || index < deepestIndex)) {
                    deepestIndex = index;
                }
            }

            releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("UF pS indexOfDeepestStep: " + deepestIndex);
            if (deepestIndex != -1) {
                // Pops while the top index is at or above deepestIndex, so removed steps end in
                // top-to-bottom order.
                while (!this.steps.isEmpty() && kotlin.collections.CollectionsKt.getLastIndex(this.steps) >= deepestIndex) {
                    Step2 step2 = (Step2) this.steps.pop();
                    if (step2 != null) {
                        step2.runEndProcedure();
                    }
                }

                if (!this.steps.isEmpty() && !skipReturn) {
                    ((Step2) this.steps.peek()).runReturnProcedure();
                }

                this.notifyListeners();
            }

        }
    }

    /**
     * Only makes the step reachable by enterStep; it does not push it.
     */
    public final void registerStep(Step2 step2) {
        synchronized (this.lock) {
            this.stepsById.put(step2.stepId, step2);
        }
    }
}
