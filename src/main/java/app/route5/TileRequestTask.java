/*
 * A server job that asks for a batch of tiles. Before sending, prepare drops entries whose
 * download task was cancelled or whose priority no longer matches the current one, removing them
 * from the downloader's task set. It then builds an OrderRequest from the remaining tiles. perform
 * sends that request and drains replies into a TripDownloadCallback that receives the surviving
 * tiles and the dispatcher.
 */
package app.route5;

import account.sync.AuthorizeTask;
import account.sync.TripDownloadCallback;
import app.chunk.DataChunk;
import app.errors.ResponseErrorException;
import app.geo.tiles.TileId;
import app.media.TaskDispatcher;
import app.media.TaskCanceller;
import app.net.server.ServerSession;
import app.tiles.PrioritizedTask;
import tilecache.RequestImportance;
import app.tiles.TileDownloader;
import app.tiles.TileIdAndVariant;
import app.util.PacketSink;
import kotlin.jvm.internal.Intrinsics;
import com.welrira.net.protocol.request.OrderRequest;
import kotlin.Pair;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TileRequestTask extends AuthorizeTask {

    /**
     * Pairs of TileIdAndVariant and PrioritizedTask. prepare replaces the list with the filtered
     * one, so the callback only sees tiles still wanted.
     */
    public List tiles;

    /**
     * Set only by prepare, so perform relies on prepare having returned true first.
     */
    public OrderRequest request;

    public final TaskCanceller cacheManager;

    public final TaskDispatcher callback;

    public TileRequestTask(List list, TaskCanceller taskCanceller, TaskDispatcher resultCallback) {
        super(null);

        this.tiles = list;
        this.cacheManager = taskCanceller;
        this.callback = resultCallback;
    }

    /** As above, with the layer's dispatcher as its DataChunk (it is the {@link TaskDispatcher}). */
    public TileRequestTask(List list, TaskCanceller taskCanceller, app.media.DataChunk resultCallback) {
        this(list, taskCanceller, (TaskDispatcher) resultCallback);
    }

    /**
     * Returns false, and leaves request untouched, when no tile survives filtering. If
     * futureTaskManager was never set while an entry needs removing, it throws.
     */
    public final boolean prepare() {
        List list = this.tiles;
        TaskCanceller taskCanceller = this.cacheManager;
        taskCanceller.getClass();
        Intrinsics.checkNotNullParameter(list, "requestedTiles");
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            TileIdAndVariant tileIdAndVariant = (TileIdAndVariant) pair.getFirst();
            PrioritizedTask prioritizedTask = (PrioritizedTask) pair.getSecond();
            if (prioritizedTask.future.isCancelled()) {
                TileDownloader future = taskCanceller.futureTaskManager;
                if (future == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("futureTaskManager");
                    throw null;
                }
                future.taskSet.remove(prioritizedTask);
            } else {
                RequestImportance priority = prioritizedTask.getPriority();
                // Priorities are compared by identity with the canceller's current value. For
                // example, with current value p, a task at p is kept, while a task at q is
                // cancelled with interrupt and removed.
                boolean differs = taskCanceller.timeSource.value.get() != priority;
                if (differs) {
                    prioritizedTask.cancel(true);
                    TileDownloader future = taskCanceller.futureTaskManager;
                    if (future == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("futureTaskManager");
                        throw null;
                    }
                    future.taskSet.remove(prioritizedTask);
                } else {
                    arrayList.add(new Pair(tileIdAndVariant, prioritizedTask));
                }
            }
        }
        this.tiles = arrayList;
        if (arrayList.isEmpty()) {
            return false;
        }
        List list2 = this.tiles;
        int[] iArr = new int[list2.size()];
        for (int i = 0; i < list2.size(); i++) {
            iArr[i] = ((TileIdAndVariant) ((Pair) list2.get(i)).getFirst()).tileIdentifier.tile.code;
        }
        // The level in the request comes from the first tile only, while codes are sent for every
        // tile in list order.
        TileId tile = ((TileIdAndVariant) ((Pair) list2.get(0)).getFirst()).tileIdentifier.tile;

        Boolean simpleFlag = Boolean.TRUE;
        OrderRequest orderRequest = new OrderRequest();
        DataChunk params = orderRequest.getRootChunk();

        params.put(iArr, "tile.codes");
        params.putValue("tile.level", tile.level);

        params.put(simpleFlag, "simple");
        params.put(simpleFlag, "simple.tile.stack");
        this.request = orderRequest;

        return true;
    }

    /**
     * The sink is created with 5 and drained after sending, so the call blocks reading replies on
     * this session before returning null.
     */
    public final Object perform(ServerSession serverSession) throws IOException, ResponseErrorException {
        PacketSink sink = new PacketSink(5);

        serverSession.sendPacket(this.request, new TripDownloadCallback(sink, this.tiles, this.callback));

        sink.drain(serverSession);

        return null;
    }

    public final int getDispatchClass() {
        return 6;
    }

    /**
     * The job's exchange: readies the order request from the tiles still wanted and sends it; with
     * no tile left nothing is sent and the result is null.
     */
    @Override
    public final Object buildResult(ServerSession serverSession) throws IOException, ResponseErrorException {
        if (!prepare()) {
            return null;
        }
        return perform(serverSession);
    }
}
