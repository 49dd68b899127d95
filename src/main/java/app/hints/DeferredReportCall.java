/*
 * Captures the arguments of one ReportQueue.onEvent call so the queue can replay it later; invoke
 * runs the call and returns Unit.
 */
package app.hints;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredReportCall implements Function0 {
    public final ReportQueue owner;
    public final int typeId;
    public final Boolean support;
    public final String nickname;
    public final long warningId;

    public DeferredReportCall(ReportQueue owner, int typeId, Boolean support, String nickname, long warningId) {
        this.owner = owner;
        this.typeId = typeId;
        this.support = support;
        this.nickname = nickname;
        this.warningId = warningId;
    }

    @Override
    public final Object invoke() {
        // Replays through the queue, not the target directly, so the call is queued again if the
        // queue's target is still null.
        this.owner.onEvent(this.typeId, this.support, this.nickname, this.warningId);
        return Unit.INSTANCE;
    }
}
