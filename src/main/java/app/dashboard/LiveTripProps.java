package app.dashboard;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Live trip screen state fed by {@link FlagUpdater}, {@link QueryForwarder} and {@link TextForwarder}:
 * the current flag, and the stream of entered query and text strings.
 */
public final class LiveTripProps {

    /** The latest flag received. */
    public final MutableStateFlow<Boolean> flagState = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    /** Query strings, in the order received. */
    public final Events queryEvents = new Events();

    /** Text strings, in the order received. */
    public final Events textEvents = new Events();

    /** A stream of strings; the latest ones are kept when collectors fall behind. */
    public static final class Events {

        public final MutableSharedFlow<String> flow = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

        /** Emits {@code value} to the collectors. */
        public boolean i(String value) {
            return flow.tryEmit(value);
        }
    }
}
