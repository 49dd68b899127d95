/*
 * Keeps the last route both encrypted on disk and in memory, and runs most of its work as tasks on
 * one single-thread executor. The constructor registers the store for app update, location,
 * activity and route events and starts a coroutine on the default dispatcher. Those events,
 * listener registration and clearing are queued as tasks, while the query methods submit a task
 * and block until it returns. storeRoute writes one data chunk through an encrypting stream and
 * readRoute reads one back through a decrypting stream. setCachedRoute replaces the in-memory
 * route and notifies a snapshot of the listeners through ListenersNotifier.
 */
package app.route5;

import app.model.CarItem;
import app.model.LocationFix;
import app.model.RoutePreferences2;
import app.model.RouteRequest;
import app.model.TruckDetailsInfo;

import app.support.AppVersionStatus;
import app.support.AppVersionTracker;
import app.support.ApplicationUpdatedListener;
import app.text.StringPool;

import location3.LocationCallback2;
import location3.LocationManagerImpl;

import remoteconfig.ConfigStore;

import app.crypto.CipherProvider;
import app.crypto.DecryptingInputStream;

import app.listeners.ContextRegistrar;

import app.core2.ServiceDestroyTracker;

import app.activity.ActivityTracker;

import app.collections.WeakHashSet;

import app.gps2.DeferredActionRunner;

import app.cache.scope.NcsScope;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.chunk.ChunkWriter;
import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import kotlin.io.CloseableKt;

import app.util.BitmapLoader;

import concurrent.executors.NamedThreadFactory;
import concurrent.executors.SingleThreadExecutors;

import app.sms.ThemeUtils;


import app.debug.DebugLog;

import app.geo.LocationUtils;




import time.Duration;

import app.activity.ToastHelper;

import app.io.StreamUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import javax.crypto.CipherOutputStream;

import org.microemu.android.MicroEmulator;

public final class LastRouteStore
  implements ApplicationUpdatedListener, LocationCallback2, RouteListener
{
  public final CipherProvider cipherProvider;
  public RouteRequest cachedRoute;
  public Long cachedTimestamp;
  public final ConfigStore dispatcher;
  public final WeakHashSet listeners;
  public final ExecutorService executor;
  public final ContextRegistrar notifier;
  public final NcsScope scope;
  public final ServiceDestroyTracker routeProvider;
  public final SharedPreferences prefs;
  public final File routeDefinitionFile;
  public final File routeDeclarationFile;
  public Duration routeOwner;

  public LastRouteStore(Context context, SingleThreadExecutors executorServiceFactory, ToastHelper exceptionTracker, AppVersionTracker applicationUpdatedBroadcaster, ActivityTracker activityBundleTracker, LocationManagerImpl locationManager, ConfigStore dispatcher, CipherProvider cipherProvider, ContextRegistrar notifier, ServiceDestroyTracker routeProvider, ListenerSet listenerSet) {
    this.dispatcher = dispatcher;
    this.cipherProvider = cipherProvider;
    this.notifier = notifier;
    this.routeProvider = routeProvider;
    // Mode 0 is Context.MODE_PRIVATE, so the preferences file is readable only by this app.
    this.prefs = context.getSharedPreferences("route.prefs", 0);
    File files = context.getFilesDir();
    this.routeDefinitionFile = new File(files, "lastRouteDefinition");
    files = context.getFilesDir();
    this.routeDeclarationFile = new File(files, "lastRouteDeclaration");
    // With a single thread, file and cache tasks run one at a time in submission order, so reads
    // never overlap writes.
    this.executor = SingleThreadExecutors.singleThreadExecutor(ThemeUtils.createPoolWithDefaults(NamedThreadFactory.helper, "LastRoute", 6));
    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
    kotlinx.coroutines.MainCoroutineDispatcher coroutineContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
    this.scope = new NcsScope(coroutineContext);
    this.listeners = new WeakHashSet();
    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
    DebugLog.log("LR i");
    // The coroutine starts as soon as the store is built, before the event registrations below.
    NcsScope.launchInScope(this.scope, kotlinx.coroutines.Dispatchers.getDefault(), new DispatcherState(this, null), 2);
    applicationUpdatedBroadcaster.addListener((ApplicationUpdatedListener)this);
    LinkedHashMap callbacks = activityBundleTracker.callbacksByActivity;
    // The store is added to the callback set kept under MicroEmulator's canonical name, and a new
    // set is created on first use. The put call stores that new set and is harmless when the set
    // already existed.
    Set set = (Set) callbacks.get(MicroEmulator.class.getCanonicalName());
    if (set == null) {
      set = new LinkedHashSet<>();
    }

    set.add(this);
    String key = MicroEmulator.class.getCanonicalName();
    callbacks.put(key, set);
    locationManager.addListener((LocationCallback2)this);
    listenerSet.addListener(this);
  }


  @Override
  public void onLocation(boolean onCircularRadar, LocationFix position, float time, boolean sampled, Location locationEvent) {
    // Only the fix's position is passed on, and the work runs on the store's executor rather than
    // the location thread.
    Runnable task = new DeferredActionRunner(6, this, position.position);
    this.executor.execute(task);
  }

  @Override
  public void onApplicationUpdated(AppVersionStatus info) {
    ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
    boolean versionCodeUpdated = info.versionCodeUpdated;
    int prevVersionCode = info.previousVersionCode;

    DebugLog.log("LR oAVS " + versionCodeUpdated + ", " + prevVersionCode);

    // A clear happens only when the version code changed and the previous code is below 141200000.
    // For example, an update from 141100000 clears, while an update from 141200000 queues
    // RouteStoreTask with 2 instead.
    if ((versionCodeUpdated) && (prevVersionCode < 141200000)) {
      DebugLog.log("LR oAVS removing last route because of update from version lower than 14.12");
      this.clear();
    } else {
      RouteStoreTask task = new RouteStoreTask(this, 2);
      this.executor.execute((Runnable)task);
    }
  }

  /**
   * Registration is itself queued, so a listener added now is in place only after earlier tasks
   * finish.
   */
  public final void addListener(WarningNotifier listener) {
    Runnable task = new DeferredActionRunner(7, this, listener);
    this.executor.execute(task);
  }

  /**
   * Blocks the caller until the executor answers. Exceptions from get, such as ExecutionException
   * or InterruptedException, are rethrown unchanged through rethrow.
   */
  public final float getRouteValue() {
    try {
      RouteStoreQuery query = new RouteStoreQuery(this, 0);
      Object value = this.executor.submit((Callable)query).get();
      return ((Number)value).floatValue();
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Must not be called from a task on this executor: the single thread would wait on its own
   * queued query forever.
   */
  public final RouteRequest getCachedRoute() {
    try {
      RouteStoreQuery query = new RouteStoreQuery(this, 2);
      RouteRequest route = (RouteRequest)this.executor.submit((Callable)query).get();
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log("LR gLRD " + (route == null ? "null" : ""));
      return route;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }

  /**
   * Any IOException while opening or parsing schedules a clear of the whole store before it is
   * rethrown, and the stream is closed in the finally block.
   */
  public final DataChunk readRoute(File fileName) throws EOFException, FileNotFoundException {
    DecryptingInputStream stream = null;

    try {
      stream = this.cipherProvider.openDecryptingStream(new FileInputStream(fileName));
      StringPool pool = StringPool.SHARED;
      return new BitmapLoader(6, stream, pool).readChunk();
    } catch (IOException e) {
      this.clear();
      throw e;
    } finally {
      StreamUtils.closeInputStream(stream);
    }
  }

  /**
   * Asynchronous: this returns at once, and removal happens after any tasks already queued.
   */
  public final void clear() {
    RouteStoreTask task = new RouteStoreTask(this, 0);
    this.executor.execute((Runnable)task);
  }

  /**
   * Keeps the cached route only when its public-transport flag equals the expected value and, for
   * a public-transport route, its truck details also match; otherwise the route is cleared, and a
   * null route is cleared too. For example, a public-transport route with null truck details,
   * checked against non-null details, is cleared. Each getCachedRoute call blocks on the executor,
   * and there are three of them.
   */
  public final void invalidateIfMismatch(TruckDetailsInfo truckDetails, boolean expectedPublicTransportEnabled) {
    RouteRequest route = this.getCachedRoute();
    CarItem settings = route != null ? route.routeSettings : null;
    RoutePreferences2 preferences = settings instanceof RoutePreferences2 ? (RoutePreferences2)settings : null;

    RouteRequest flaggedRoute = this.getCachedRoute();
    Boolean routeFlag = flaggedRoute != null ? Boolean.valueOf(LocationUtils.isPublicTransport(flaggedRoute)) : null;

    RouteRequest comparedRoute = this.getCachedRoute();
    boolean flagMatches = comparedRoute != null && LocationUtils.isPublicTransport(comparedRoute) == expectedPublicTransportEnabled;

    boolean truckMismatch = Objects.equals(routeFlag, Boolean.TRUE)
            && !Objects.equals(preferences != null ? preferences.truckDetails : null, truckDetails);

    if (flagMatches && !truckMismatch) {
      return;
    }

    this.clear();
  }

  /**
   * Runs on the caller's thread, and type is used only in log text. The old file is deleted before
   * writing. An IOException resets the cached route to null and notifies listeners instead of
   * propagating, while other throwables still propagate.
   */
  public final void storeRoute(String type, File fileName, DataChunkable source, Runnable callback) {
    try {
      boolean deleted = fileName.delete();
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;

      DebugLog.log("LR " + type + " deleted " + deleted);

      CipherOutputStream encryptedStream = this.cipherProvider.openEncryptingStream(new FileOutputStream(fileName));

      try {
        ChunkWriter chunkWriter = new ChunkWriter(encryptedStream);
        chunkWriter.writeChunk(source.toDataChunk());
        chunkWriter.flush();
      } catch (Throwable error) {
        // Close the stream, keeping the original failure as the primary one.
        CloseableKt.closeFinally(encryptedStream, error);
        throw error;
      }

      // Closing a CipherOutputStream finishes the cipher and writes its final block, so the
      // callback runs only after the file is complete.
      encryptedStream.close();

      DebugLog.log("LR " + type + " stored");

      callback.run();
    } catch (IOException e) {
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;

      DebugLog.log("LR " + type + " storing last route failed " + e);
      this.setCachedRoute(null);
    }

  }

  public final void setCachedRoute(RouteRequest value) {
    this.cachedRoute = value;
    // The copy lets listeners be added or removed while the notification coroutine iterates.
    HashSet snapshot = new HashSet<>(this.listeners);
    NcsScope.launchInScope(this.scope, null, new ListenersNotifier(snapshot, null), 3);
  }

  @Override
  public void onRouteUpdated(RouteRequest request) {
    // Route updates are applied on the executor, in order with the other store tasks.
    RouteApplyTask task = new RouteApplyTask(this, request, 1);
    this.executor.execute((Runnable)task);
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
    // Because of erasure the cast does nothing at run time, so the original throwable is thrown as
    // it is. The RuntimeException return type lets callers write throw rethrow(...) to satisfy the
    // compiler.
    throw (T) th;
  }

  /** Removes the stored last route (files, preferences and cache); same as {@link #clear}. */
  public final void removeLastRoute() {
    clear();
  }
}
