package app.map2

import kotlinx.coroutines.async
import debug.DebugLog
import com.mapbox.mapboxsdk.maps.IMapShell
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Style
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext

abstract class AbstractMapStyleLoader : StyleLoader {
   val loadJob: AtomicReference<Deferred<Style>?> = AtomicReference(null)
   val pendingMapShell: AtomicReference<IMapShell?> = AtomicReference(null)
   val mutex: Semaphore = Semaphore(1)
   /** The failure listener of the load in progress; Java callers set and remove it directly. */
   @JvmField
   var failureListener: IMapShell.OnDidFailLoadingMapListener = EmptyStyleFailureListener()

   suspend fun internalLoadStyle(mapShell: IMapShell, mapFragment: MapboxMap): Deferred<Style> {
      val styleDeferred = CompletableDeferred<Style>()
      // setStyle runs on the main thread; the deferred completes later through the callback, not
      // when this block returns.
      withContext(Dispatchers.Main) {
         val builder = Style.Builder()
         configureStyle(builder)
         mapFragment.setStyle(builder) { style -> styleDeferred.complete(style) }
      }
      return styleDeferred
   }

   suspend fun startStyleLoad(mapShell: IMapShell, mapFragment: MapboxMap, onStyleLoaded: (Style) -> Unit) {
      this.pendingMapShell.set(mapShell)
      // Cancelling the old job and publishing the new one happen under the permit, so two loads
      // never both stay current.
      this.mutex.acquire()
      this.loadJob.get()?.cancel()

      // Runs in the caller's context, so cancelling the caller also cancels the await below.
      withContext(coroutineContext) {
         val styleJob: Deferred<Style> = async {
            // Failed attempts are retried until a style is loaded; cancellation stops the loop
            var style: Style? = null
            while (style == null) {
               try {
                  style = internalLoadStyle(mapShell, mapFragment).await()
               } catch (e: CancellationException) {
                  // Rethrown so cancellation ends the retry loop instead of being swallowed as a
                  // failure.
                  throw e
               } catch (e: Exception) {
               }
            }
            style
         }
         loadJob.set(styleJob)
         mutex.release()

         try {
            // Reads the reference again, so a newer load may already have replaced this job;
            // cancellation only logs and skips onStyleLoaded.
            val style: Style = loadJob.get()!!.await()
            onStyleLoaded(style)
         } catch (e: CancellationException) {
            DebugLog.warn("ASL lS Style loading canceled")
         }
      }
   }

   fun releaseMapShell(mapShell: IMapShell) {
      // Clears the pending shell and cancels the job only if this shell is still pending; if
      // another call replaced it, this returns without cancelling.
      while (!this.pendingMapShell.compareAndSet(mapShell, null)) {
         if (this.pendingMapShell.get() !== mapShell) {
            return
         }
      }

      this.loadJob.get()?.cancel()
   }

   /**
    * The map shell is handed over at cleanup: its pending style load is released
    * ([releaseMapShell]); null (no map attached) does nothing.
    */
   fun setMap(mapShell: IMapShell?) {
      if (mapShell != null) {
         releaseMapShell(mapShell)
      }
   }

   abstract fun configureStyle(builder: Style.Builder)

   /** Lets the loader add its own parts to [builder] before the map gets it; same as [configureStyle]. */
   fun buildStyle(builder: Style.Builder) {
      configureStyle(builder)
   }
}
