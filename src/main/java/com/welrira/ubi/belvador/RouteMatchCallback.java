/*
 * Callback around a CompletableDeferred with two modes chosen by branch. Branch 0 completes the
 * deferred with an acceleration response, and any other branch logs whether the match report was
 * delivered.
 */
package com.welrira.ubi.belvador;

import com.welrira.ubi.belvador.protocol.OnlineAccelerationEventResponse;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import debug.DebugLog;
import kotlin.jvm.internal.Intrinsics;

public final class RouteMatchCallback implements Function1 {

    public final int branch;
    public final CompletableDeferred target;

    public RouteMatchCallback(CompletableDeferred target, int branch) {
        this.branch = branch;
        this.target = target;
    }

    @Override
    public Object invoke(Object input) {
        Unit result = Unit.INSTANCE;
        CompletableDeferred deferred = this.target;

        switch (branch) {
            case 0: {
                OnlineAccelerationEventResponse response = (OnlineAccelerationEventResponse) input;
                // A null response throws here, so the deferred is never completed with null.
                Intrinsics.checkNotNullParameter(response, "it");
                // complete returns false and changes nothing if the deferred already holds a
                // value.
                deferred.complete(response);
                return result;
            } default: {
                Throwable throwable = (Throwable) input;
                ReleaseLog log = ReleaseLogHolder.releaseLog;
                // getCompleted throws IllegalStateException unless the deferred is already
                // complete, so this branch must run only after it holds a Boolean.
                boolean delivered = ((Boolean) deferred.getCompleted()).booleanValue();
                String tag = "RouteInfoProvider match report sent ";
                String status = delivered ? "successfully" : "failed";
                DebugLog.log(tag.concat(status));
                return result;
            }
        }
    }
}
