package location;

import batch.RequestBatch;

/** One POI request: the list it is for, the batch it carries and its flags. */
public class PoiRequestInfo {
    public final PoiList list;
    public final RequestBatch batch;
    public final boolean full;
    public final boolean retry;

    public PoiRequestInfo(PoiList list, RequestBatch batch, boolean full, boolean retry) {
        this.list = list;
        this.batch = batch;
        this.full = full;
        this.retry = retry;
    }
}
