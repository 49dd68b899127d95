/*
 * Serves as a base for several unrelated kinds of helper that share three untyped slots, source,
 * state and cacheConfig. The constructor that ran sets kind and decides what each slot holds. Kind
 * 0 holds a cipher provider, a header string and the cache config used by DataStorer and
 * DataRestorer. Kind 2 holds a WorkDatabase, a busy flag and a lazily built shared statement. Kind
 * 3 holds a context, a job executor and an LruCache2 of loaders, and kind 4 holds a listener
 * provider, a uuid-to-listener map and a lock object. Each method casts the slots to its own
 * kind's types, so calling it on another kind ends with a ClassCastException.
 */
package app.storage;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.welrira.net.protocol.request.ReportRequest;
import com.welrira.net.protocol.response.Response131080;

import app.chunk.DataChunk;
import common.Initializer;
import connection.ConnectionSource;
import app.crypto.CipherProvider;
import debug.DebugLog;
import app.jobs.JobExecutor;
import kotlin.Lazy;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.model.ContentHash;
import app.model.FavoriteLocation;
import app.model.HashedReference;
import app.model.VersionDigest;
import app.model.ItemParser;
import app.model.Place;
import app.net.transport.Packet;
import app.core2.EventSink;
import app.core2.IdentityKey;
import app.core2.LruCache2;
import app.core2.ParkingLoader;
import app.permission.DialogListener;
import app.permission.ListenerProvider;
import app.permission.ServiceBoundActivity;
import app.route.warning.BoundingBoxIndex;
import serialization.SerializerSink;
import sink.LogSink;
import androidx.sqlite.db.SupportSQLiteStatement;
import account.sync.RouteReferenceJob;
import account.sync.SimpleRequestJobO;
import account.sync.TypedRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StoreBase {
    // Tells which constructor built the instance; the other fields hold different things per kind
    public final int kind;
    /**
     * Kind 0: CipherProvider; 1: ConnectionSource; 2: WorkDatabase; 3: Context; 4:
     * ListenerProvider.
     */
    public final Object source;
    /**
     * Kind 0: header String; 1: BoundingBoxIndex; 2: AtomicBoolean busy flag; 3: JobExecutor; 4:
     * LinkedHashMap of uuid to DialogListener.
     */
    public final Object state;
    /**
     * Kind 0: CacheConfig; 1: SerializerSink; 2: Lazy shared statement; 3: LruCache2 of
     * ParkingLoader; 4: lock Object for the map.
     */
    public final Object cacheConfig;

    public StoreBase(CipherProvider cipherProvider, CacheConfig cacheConfig) {
        this.kind = 0;
        // Header written before the stored data and checked on restore
        this.state = "PLACEHOLDER_STORE_PASSWORD";
        this.source = cipherProvider;
        this.cacheConfig = cacheConfig;
    }

    public StoreBase(Context context, JobExecutor jobExecutor, int n2) {
        this.kind = 3;
        this.source = context;
        this.state = jobExecutor;
        this.cacheConfig = new LruCache2(n2 * 2, n2);
    }

    public StoreBase(WorkDatabase workDatabase) {
        this.kind = 2;
        this.source = workDatabase;
        // false means the shared statement is free to hand out.
        this.state = new AtomicBoolean(false);
        this.cacheConfig = kotlin.LazyKt.lazy(new Initializer(this, 17));
    }

    public StoreBase(ConnectionSource connectionSource, BoundingBoxIndex boundingBoxIndex, SerializerSink serializerSink) {
        this.kind = 1;
        this.source = connectionSource;
        this.state = boundingBoxIndex;
        this.cacheConfig = serializerSink;
    }

    public StoreBase(ListenerProvider listenerProvider) {
        this.kind = 4;
        this.source = listenerProvider;
        this.state = new LinkedHashMap<>();
        // A private lock object, so map access synchronizes only among this store's own methods.
        this.cacheConfig = new Object();
    }

    /** Kind-specific: only a store of the kind that uses it overrides this. */
    public LogSink getLogSink() {
        throw new UnsupportedOperationException();
    }

    /**
     * Hands out the shared compiled statement when compareAndSet claims it (false to true). While
     * another caller holds it, this call compiles and returns a fresh statement instead. The
     * caller must later pass the statement to releaseStatement so that the shared one becomes free
     * again.
     */
    public SupportSQLiteStatement acquireStatement() {
        ((WorkDatabase) source).assertNotMainThread();
        if (false == ((AtomicBoolean) state).compareAndSet(false, true)) {
            return createStatement();
        }
        return (SupportSQLiteStatement) ((Lazy) cacheConfig).getValue();
    }

    public SupportSQLiteStatement createStatement() {
        String queryName = getQueryName();
        WorkDatabase workDatabase = (WorkDatabase) source;
        workDatabase.assertNotMainThread();
        workDatabase.assertNotSuspendingTransaction();
        // Compiles the SQL returned by getQueryName against the writable database, so a kind-2
        // subclass must override getQueryName.
        return workDatabase.getOpenHelper().getWritableDatabase().compileStatement(queryName);
    }

    /** Kind-specific: only a store of the kind that uses it overrides this. */
    public String getQueryName() {
        throw new UnsupportedOperationException();
    }

    public DialogListener findByUuid(String uuid) {
        DialogListener listener;
        // Lookup and read happen under one lock, so no other method of this store can remove or
        // replace the entry between them.
        synchronized (cacheConfig) {
            if (((LinkedHashMap) state).containsKey(uuid)) {
                Object value = ((LinkedHashMap) state).get(uuid);
                Objects.requireNonNull(value);
                listener = (DialogListener) value;
            } else {
                listener = null;
            }
        }
        return listener;
    }

    /**
     * Reuses the listener already mapped to uuid or creates one through the ListenerProvider and
     * stores it, all under the lock, so two calls with the same uuid share one listener. attach
     * runs after the lock is released.
     */
    public void addListener(String uuid, ServiceBoundActivity req) {
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        DebugLog.log("LCP pF " + this + ", " + uuid + ", " + req);
        Object listener;
        synchronized (cacheConfig) {
            if (((LinkedHashMap) state).containsKey(uuid)) {
                DebugLog.log("LCP pF using existing");
                listener = ((LinkedHashMap) state).get(uuid);
                Objects.requireNonNull(listener);
            } else {
                DialogListener created = ((ListenerProvider) source).create();
                ((LinkedHashMap) state).put(uuid, created);
                listener = created;
            }
        }
        ((DialogListener) listener).attach(req);
    }

    /** Kind-specific: only a store of the kind that uses it overrides this. */
    public ParkingLoader newEntry() {
        throw new UnsupportedOperationException();
    }

    /**
     * Only the shared statement clears the busy flag. Fresh statements from createStatement do not
     * compare equal, so releasing them leaves the flag as it is.
     */
    public void releaseStatement(SupportSQLiteStatement supportSQLiteStatement) {
        if (supportSQLiteStatement == (SupportSQLiteStatement) ((Lazy) cacheConfig).getValue()) {
            ((AtomicBoolean) state).set(false);
        }
    }

    /**
     * Returns false when the answer is settled at once and true when a request is running or was
     * just started. A cached result goes to onRemoved, which returns false. A rejected submit
     * sends onAdded(null) and returns false. A new submit returns true, and so does a running
     * request with a non-null callback, which is added at most once. A running request with a null
     * callback returns false, while a newly submitted one with a null callback returns true.
     */
    public boolean registerCallback(Object itemNeeded, EventSink callback) {
        LruCache2 lruCache2 = (LruCache2) cacheConfig;
        ParkingLoader loader = (ParkingLoader) lruCache2.get(itemNeeded);
        if (loader == null) {
            // A missing entry is created through newEntry, so a kind-3 subclass must override it,
            // and it is cached before the request is built.
            loader = this.newEntry();
            lruCache2.put(itemNeeded, loader);
        }
        boolean requested = loader.loading;
        ArrayList listeners = loader.callbacks;
        if (!requested) {
            Object result = loader.getResult();
            if (result != null) {
                if (callback != null) {
                    callback.onRemoved(result);
                }
                return false;
            }
            TypedRequest requestJob;
            switch (loader.kind) {
                case 0: {
                    // Loader kind 0 expects itemNeeded to be an IdentityKey and requests by its
                    // identity and attributes.
                    IdentityKey identityKey = (IdentityKey) itemNeeded;
                    FavoriteLocation favoriteLocation = identityKey.identity;
                    ContentHash contentHash = identityKey.attributes;
                    requestJob = new RouteReferenceJob(favoriteLocation, contentHash);
                    break;
                }
                default: {
                    Place place = (Place) itemNeeded;
                    // Any other loader kind expects a Place, and the hash is taken from the
                    // loader's result field read as an ItemParser.
                    VersionDigest hash = HashedReference.hashOf((ItemParser) loader.result);
                    Packet reportRequest = new ReportRequest();
                    DataChunk dataChunk = reportRequest.getRootChunk();
                    DataChunk description = new DataChunk();
                    description.put("obj", place);
                    description.put("hash", hash);
                    // The place and hash go into a child chunk stored under "desc" in the
                    // request's root chunk.
                    dataChunk.putChunk(description, "desc");
                    requestJob = new SimpleRequestJobO(reportRequest, Response131080.class);
                    break;
                }
            }
            if (!((JobExecutor) state).submitJob(loader, requestJob, null)) {
                if (callback != null) {
                    callback.onAdded(null);
                }
                return false;
            }
            // The entry is marked loading only after a successful submit, so after a rejection a
            // later call tries the request again.
            loader.loading = true;
            if (callback != null && !listeners.contains(callback)) {
                listeners.add(callback);
                return true;
            }
        } else {
            if (callback == null) {
                return false;
            }
            if (!listeners.contains(callback)) {
                listeners.add(callback);
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // Only kind 1 prints its log sink, and every other kind falls back to Object.toString,
        // because getLogSink throws unless overridden.
        switch (kind) {
            case 1:
                break;
            default:
                return super.toString();
        }
        return this.getClass().getSimpleName() + ": " + this.getLogSink();
    }

}
