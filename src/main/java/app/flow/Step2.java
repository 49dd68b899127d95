/*
 * A flow step is identified by its FlowStepType and carries up to three optional callbacks: start,
 * return and end. Each run method logs either that its callback is missing, or logs before and
 * after invoking it with this step. Equality and hashing use only the step type.
 */
package app.flow;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import debug.DebugLog;
import steps.Metadata;

public final class Step2 {
    public final Metadata metadata;
    public final Function1 startProcedure;
    public final Function1 returnProcedure;
    public final FlowStepType stepId;
    public final Function1 endProcedure;

    /**
     * Mask bit 2 drops the start callback and bit 4 drops the return callback, so a mask of 6
     * leaves both null. This constructor never sets an end callback.
     */
    public Step2(FlowStepType step, Function1 start, Function1 returnProcedure, int mask) {
        this(step, (mask & 2) != 0 ? null : start, (mask & 4) != 0 ? null : returnProcedure, null);
    }

    /**
     * If the callback throws, the closing log line is not written.
     */
    public final void runEndProcedure() {
        FlowStepType id = this.stepId;
        Function1 end = this.endProcedure;
        if (end == null) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("S " + id + ", eP not defined");
        } else {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("S " + id + ", eP start");
            end.invoke(this);
            DebugLog.log("S " + id + ", eP end");
        }
    }

    public final void runReturnProcedure() {
        FlowStepType id = this.stepId;
        Function1 returnProc = this.returnProcedure;
        if (returnProc == null) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("S " + id + ", rP not defined");
        } else {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("S " + id + ", rP start");
            returnProc.invoke(this);
            DebugLog.log("S " + id + ", rP end");
        }
    }

    public final void runStartProcedure() {
        FlowStepType id = this.stepId;
        Function1 startProc = this.startProcedure;
        if (startProc == null) {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("S " + id + ", sP not defined");
        } else {
            ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
            DebugLog.log("S " + id + ", sP start");
            startProc.invoke(this);
            DebugLog.log("S " + id + ", sP end");
        }
    }

    /**
     * Two steps with the same type are equal even when their callbacks differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof Step2)) {
            return false;
        }
        FlowStepType otherId = ((Step2) other).stepId;
        return this.stepId == otherId;
    }

    @Override
    public final int hashCode() {
        return this.stepId.hashCode();
    }

    /**
     * Lists only the callbacks that are present. It adds the identity hash so that equal steps can
     * still be told apart in logs.
     */
    @Override
    public final String toString() {
        String returnStr;
        String endStr;
        FlowStepType id = this.stepId;
        String startStr = this.startProcedure != null ? ", startProcedure" : "";
        if (this.returnProcedure != null) {
            returnStr = ", returnProcedure";
        } else {
            returnStr = "";
        }
        if (this.endProcedure != null) {
            endStr = ", endProcedure";
        } else {
            endStr = "";
        }
        int i = System.identityHashCode(this);
        return "(Step " + id + startStr + returnStr + endStr + ", " + i + ")";
    }

    /**
     * The step type must not be null. Metadata starts with an empty items list.
     */
    public Step2(FlowStepType stepId, Function1 function1, Function1 function12, Function1 function13) {
        EmptyList emptyList;
        Metadata metadata;
        Intrinsics.checkNotNullParameter(stepId, "stepId");
        this.stepId = stepId;
        this.startProcedure = function1;
        this.returnProcedure = function12;
        this.endProcedure = function13;
        emptyList = EmptyList.INSTANCE;
        metadata = new Metadata();
        metadata.items = emptyList;

        this.metadata = metadata;
    }
}
