/*
 * Adapts DataExchange.sendHeartbeat to a two-argument function. invoke casts its arguments to a
 * HeartbeatStatusDTO and a Continuation, forwards them to the bound receiver and returns the
 * result unchanged.
 */
package app.telematics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.dispatch3.DataExchange;

import kotlin.coroutines.Continuation;

import com.welrira.telematics_data_collector.protocol.AppStatusDTOs;

public final class HeartbeatSender extends FunctionReferenceImpl implements Function2 {
    public HeartbeatSender(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        // The superclass takes flags last, so the arguments are passed in a different order from
        // the one received.
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object status, Object completion) {
        AppStatusDTOs.HeartbeatStatusDTO dto = (AppStatusDTOs.HeartbeatStatusDTO) status;
        Continuation continuation = (Continuation) completion;
        return ((DataExchange)this.receiver).sendHeartbeat(dto, continuation);
    }
}
