/*
 * Job listener for one cached load that delivers either a list of parking places or one place's
 * details to waiting callbacks. When kind is 0 it expects a RouteReferenceJob answer and a
 * ParkingLoaderFactory as source; any other value expects a SimpleRequestJobN answer and a
 * CacheStore. onValue builds and stores the new result, passes it to every queued callback's
 * onAdded and empties the queue. onCancelled and onError instead pass the stored result to
 * onRemoved. Each of these paths ends by clearing loading.
 */
package app.core2;

import android.content.Context;

import app.jobs.JobExecutor;
import app.jobs.JobListener;
import app.storage.StoreBase;
import app.model.TravelTimeSummary;
import app.model.MessageStore;
import app.model.HashedReference;
import app.model.FavoriteLocation;
import app.model.PlaceDetails;
import app.model.VersionDigest;
import app.model.ItemParser;
import app.chunk.DataChunk;
import app.mediacache.MediaCache;
import app.mediacache.CacheEntry;
import app.cache3.CacheStore;
import app.cache3.CacheRemoval;
import account.sync.RouteReferenceJob;
import account.sync.SimpleRequestJobN;
import account.sync.CancellableTask;
import account.sync.ScreenMediaJob;
import com.welrira.net.protocol.response.Response131080;
import com.welrira.net.protocol.response.Response131127;
import messages.ResourceException;
import app.util.PacketSink;
import app.speedlimit.PlaceListResult;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;

public final class ParkingLoader implements JobListener
{

    /**
     * Store whose source is cast to Context when an error has to be shown.
     */
    public final StoreBase owner;
    /**
     * Callbacks waiting for the next outcome; each one is notified once and then dropped.
     */
    public final ArrayList callbacks;
    public boolean loading;
    public int kind;
    public StoreBase source;
    /**
     * Holds a PlaceListResult when kind is 0, otherwise an ItemParser whose target is the place
     * details. It persists between responses, so a later response can fall back to it.
     */
    public Object result;


    public ParkingLoader (final StoreBase storeBase) {
        this.owner = storeBase;
        this.callbacks = new ArrayList();
    }

    public ParkingLoader (
                         final StoreBase storeBase, final int n) {
        this(storeBase);
        this.kind = n;
        this.source = storeBase;
    }


    /**
     * Seeds a place-list loader with parkings the route already carries, so getResult has a value
     * before any request finishes. The factory's source must be a Context.
     */
    public ParkingLoader (final ParkingLoaderFactory parkingLoaderFactory, final TravelTimeSummary[] array, final FavoriteLocation favoriteLocation) {
        this(parkingLoaderFactory);
        this.kind = 0;
        this.source = parkingLoaderFactory;
        this.result = new PlaceListResult((Context)parkingLoaderFactory.source, favoriteLocation, array);
    }

    public final Object getResult () {
        switch (this.kind) {

            case 0: {
                return (PlaceListResult)this.result;
            }
            default: {
                // In details mode this unwraps the stored parser and returns null when nothing has
                // been loaded yet.
                final HashedReference hashedReference = (ItemParser) this.result;
                return (PlaceDetails)((hashedReference != null) ? hashedReference.target : null);
            }
        }
    }

    @Override
    public final void onCancelled (final CancellableTask cancellableTask) {
        final Object result = this.getResult();
        final ArrayList callbacks = this.callbacks;
        for (final EventSink callback : (ArrayList<EventSink>) callbacks) {
            // Callbacks receive whatever result is stored at this moment, which may be null or
            // come from an earlier load.
            callback.onRemoved(result);
        }
        callbacks.clear();
        this.loading = false;
    }

    @Override
    public final void onValue (final CancellableTask task, final Object result) {
        Object result2 = null;
        switch (this.kind) {

            case 0: {
                final RouteReferenceJob routeReferenceJob = (RouteReferenceJob) task;
                final Response131127 response131127 = (Response131127) result;
                final Context context = (Context)((ParkingLoaderFactory) this.source).source;
                final FavoriteLocation referenceLocation = routeReferenceJob.referenceLocation;
                // A response without a "parkings" entry leaves the array null; a PlaceListResult
                // is still built and delivered with it.
                final DataChunk[] array = (DataChunk[])response131127.getRootChunk().values.get("parkings");
                TravelTimeSummary[] array2 = null;
                if (array != null) {
                    final int length = array.length;
                    array2 = new TravelTimeSummary[length];
                    for (int i = 0; i < length; ++i) {
                        final DataChunk dataChunk = array[i];
                        array2[i] = new TravelTimeSummary(dataChunk);
                    }
                }
                // The list is stored before callbacks run, so getResult called from a callback
                // returns this same list.
                result2 = (this.result = new PlaceListResult(context, referenceLocation, array2));
                break;
            }
            default: {
                final SimpleRequestJobN simpleRequestJobN = (SimpleRequestJobN) task;
                final Response131080 response131080 = (Response131080) result;
                Intrinsics.checkNotNullParameter(simpleRequestJobN, "job");
                Intrinsics.checkNotNullParameter(response131080, "result");
                final DataChunk dataChunk2 = (DataChunk)response131080.getRootChunk().values.get("details");
                ItemParser result3;
                if (dataChunk2 != null) {
                    result3 = new ItemParser(dataChunk2, 3);
                }
                else {
                    result3 = null;
                }
                // A response without "details" keeps the previous parser, so the earlier details
                // are delivered again.
                if (result3 != null) {
                    this.result = result3;
                }
                final HashedReference hashedReference2 = (ItemParser) this.result;
                final PlaceDetails placeDetails = (PlaceDetails)((hashedReference2 != null) ? hashedReference2.target : null);
                result2 = placeDetails;
                // Throws NullPointerException when neither this response nor an earlier one
                // supplied details; in that case no callback is notified.
                Intrinsics.checkNotNull(result2);
                final VersionDigest imageRef = placeDetails.imageRef;
                if (imageRef != null) {
                    // Look up the cached image version, falling back to an empty one
                    final MediaCache trimmer = ((CacheStore) this.source).trimmer;
                    VersionDigest cached;
                    if (trimmer != null) {
                        final Long id = imageRef.id;
                        final MessageStore index = trimmer.index;
                        // The entry is read while holding the index's monitor; the map is keyed by
                        // the image id.
                        synchronized (index) {
                            final CacheEntry cacheEntry = (CacheEntry) ((LinkedHashMap) index.items).get(id);
                            if (cacheEntry != null) {
                                cached = cacheEntry.hash;
                            }
                            else {
                                cached = null;
                            }
                        }
                    }
                    else {
                        cached = null;
                    }
                    final CacheStore cacheStore = (CacheStore) this.source;
                    if (cached == null) {
                        cached = new VersionDigest(imageRef.id, imageRef.revision, new byte[0]);
                    }
                    final Long id2 = cached.id;
                    // An image whose digest has no id is never submitted for fetching.
                    if (id2 != null) {
                        final long longValue = id2;
                        final HashSet pendingIds = cacheStore.pending;
                        // pending holds ids already submitted. An id is added only when submitJob
                        // returns true, so a rejected submit can be retried by a later response. A
                        // repeated response for an accepted id queues no second job.
                        if (!pendingIds.contains(id2)) {
                            final CacheRemoval cacheRemoval = new CacheRemoval(cacheStore, longValue);
                            final ScreenMediaJob screenMediaJob = new ScreenMediaJob(cacheStore.trimmer, cached, ((Context) cacheStore.source).getResources().getDisplayMetrics());
                            if (((JobExecutor) cacheStore.state).submitJob(cacheRemoval, screenMediaJob, null)) {
                                pendingIds.add(id2);
                            }
                        }
                    }
                }
                break;
            }
        }
        // Both paths reach here with result2 set to the PlaceListResult or the PlaceDetails,
        // matching what getResult returns.
        final ArrayList callbacks = this.callbacks;
        for (final EventSink callback : (ArrayList<EventSink>) callbacks) {
            callback.onAdded(result2);
        }
        callbacks.clear();
        this.loading = false;
    }

    @Override
    public final void onError (final CancellableTask cancellableTask, final ResourceException ex) {
        // Shows the error through the owner's context, then takes the cancel path so queued
        // callbacks still receive onRemoved.
        PacketSink.showError(ex, (Context)this.owner.source, false);
        this.onCancelled(cancellableTask);
    }
}
