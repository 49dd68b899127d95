package app.map3;

import kotlinx.coroutines.channels.BufferOverflow;
import app.channels.ChannelDefaults;
import app.channels.ChannelSpec;
import app.channels.OverflowChannelKt;
import app.channels.QueueChannel;

import app.collections.ArrayCollections;

public abstract class ChannelHelper {
    /**
     * Bit 1 of defaultsMask forces capacity 0, bit 2 forces SUSPEND, ignoring the passed
     * arguments.
     */
    public static QueueChannel createChannel(int capacity, int defaultsMask, BufferOverflow bufferOverflow) {
        BufferOverflow overflow;
        QueueChannel unlimitedChannel;
        if ((defaultsMask & 1) != 0) {
            capacity = 0;
        }
        if ((defaultsMask & 2) != 0) {
            overflow = BufferOverflow.SUSPEND;
        } else {
            overflow = bufferOverflow;
        }
        // Special capacities: -2 buffered default, -1 conflated, 0 rendezvous, Integer.MAX_VALUE
        // unlimited.
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        // A positive bounded capacity with a non-suspending policy gets an
                        // overflow channel, e.g. 5 with DROP_OLDEST.
                        if (overflow != BufferOverflow.SUSPEND) {
                            return new OverflowChannelKt(capacity, overflow);
                        }
                        return new QueueChannel(capacity);
                    }
                    return new QueueChannel(Integer.MAX_VALUE);
                }
                // Rendezvous with a drop policy becomes a one-slot overflow channel.
                if (overflow == BufferOverflow.SUSPEND) {
                    unlimitedChannel = new QueueChannel(0);
                } else {
                    unlimitedChannel = new OverflowChannelKt(1, overflow);
                }
                return unlimitedChannel;
            }
            // Conflated is always one slot dropping the oldest, so any other policy is rejected.
            if (overflow != BufferOverflow.SUSPEND) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            }
            overflow = BufferOverflow.DROP_OLDEST;
            return new OverflowChannelKt(1, overflow);
        }
        // Buffered default size comes from ChannelDefaults only when suspending.
        if (overflow == BufferOverflow.SUSPEND) {
            Object sentinel = QueueChannel.SENTINEL;
            ChannelSpec.FACTORY.getClass();
            int defaultCapacity = ChannelDefaults.capacity;
            return new QueueChannel(defaultCapacity);
        }
        return new OverflowChannelKt(1, overflow);
    }

    /**
     * True only for the four listed modes; null returns false.
     */
    public static final boolean isMainTab(MapMode mapMode) {
        boolean isMain = false;
        if (mapMode != null) {
            if (ArrayCollections.asCollection(new MapMode[]{MapMode.FAVOURITES, MapMode.RECENTLY_USED, MapMode.MAP, MapMode.ROUTES}).contains(mapMode)) {
                isMain = true;
            }
        }
        return isMain;
    }
}
