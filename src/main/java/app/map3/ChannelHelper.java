/*
 * Builds a coroutine channel from a capacity, a mask saying which arguments to replace with
 * defaults, and an overflow policy. Separately, it tests whether a map mode is one of four main
 * tabs. The two static methods share no state.
 */
package app.map3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.BufferedChannelKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ConflatedBufferedChannel;

import java.util.Arrays;

public abstract class ChannelHelper {
    /**
     * Bit 1 of defaultsMask forces capacity 0 and bit 2 forces SUSPEND. For example,
     * createChannel(5, 2, DROP_OLDEST) returns a BufferedChannel of 5, while createChannel(5, 0,
     * DROP_LATEST) returns a ConflatedBufferedChannel of 5 with that policy.
     */
    public static BufferedChannel createChannel(int capacity, int defaultsMask, BufferOverflow bufferOverflow) {
        BufferOverflow overflow;
        BufferedChannel unlimitedChannel;
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        if ((defaultsMask & 2) != 0) {
            overflow = BufferOverflow.SUSPEND;
        } else {
            overflow = bufferOverflow;
        }
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (overflow != BufferOverflow.SUSPEND) {
                            return new ConflatedBufferedChannel(capacity, overflow, null);
                        }
                        return new BufferedChannel(capacity, null);
                    }
                    return new BufferedChannel(Integer.MAX_VALUE, null);
                }
                // With capacity 0, a zero-size BufferedChannel is kept only when suspending; any
                // other policy gets a one-slot ConflatedBufferedChannel instead.
                if (overflow == BufferOverflow.SUSPEND) {
                    unlimitedChannel = new BufferedChannel(0, null);
                } else {
                    unlimitedChannel = new ConflatedBufferedChannel(1, overflow, null);
                }
                return unlimitedChannel;
            }
            // Capacity -1, which the error message calls CONFLATED, accepts only SUSPEND as given.
            // It then always becomes a one-slot channel that drops the oldest element.
            if (overflow != BufferOverflow.SUSPEND) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            overflow = BufferOverflow.DROP_OLDEST;
            return new ConflatedBufferedChannel(1, overflow, null);
        }
        // Buffered default size comes from the channel factory only when suspending.
        if (overflow == BufferOverflow.SUSPEND) {
            Object sentinel = BufferedChannelKt.BUFFERED;
            Channel.Factory.getClass();
            int defaultCapacity = Channel.Factory.getCHANNEL_DEFAULT_CAPACITY$kotlinx_coroutines_core();
            return new BufferedChannel(defaultCapacity, null);
        }
        return new ConflatedBufferedChannel(1, overflow, null);
    }

    /**
     * Null, and any mode other than FAVOURITES, RECENTLY_USED, MAP and ROUTES, gives false.
     */
    public static final boolean isMainTab(MapMode mapMode) {
        boolean isMain = false;
        if (mapMode != null) {
            if (Arrays.asList(new MapMode[]{MapMode.FAVOURITES, MapMode.RECENTLY_USED, MapMode.MAP, MapMode.ROUTES}).contains(mapMode)) {
                isMain = true;
            }
        }
        return isMain;
    }
}
