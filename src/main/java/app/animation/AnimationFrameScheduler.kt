/*
 * Keeps one main-thread frame loop running while any animator target is registered, and picks the
 * delay between frames. registerAnimator and unregisterAnimator update per-target counts in the
 * shared AnimatorRegistry. They read back whether record/car and regular animators remain, then
 * call selectFrameDelay, which passes every delay change through applyFrameDelay. The first active
 * registration posts frameCallback on mainHandler, and losing the last animator removes every
 * pending post. Both entry points must run on the main thread and throw otherwise.
 */
package app.animation

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Display
import android.view.WindowManager
import androidx.car.app.CarContext as CarHostContext
import androidx.car.app.CarContext as CarRenderContext
import debug.DebugLog
import app.util.FpsLog
import app.util.Multiplexer as FrameCallbackHolder
import kotlin.math.roundToLong
import app.animation.AnimatorTargetRegistry as AnimatorRegistry
import com.google.android.material.timepicker.DispatchRunnable

class AnimationFrameScheduler : FrameListener, animation.FrameClient {
   /**
    * When non-null it takes priority over every other case in selectFrameDelay; unregisterAnimator
    * resets it to null before reselecting.
    */
   var forcedFrameDelay: Long? = null
   /**
    * Prevents a second post of frameCallback: registerAnimator posts only while this is false, and
    * it returns to false only when no animator is left.
    */
   var frameCallbackPosted: Boolean = false
   /**
    * Copied from the registry's resolveAnimatorCounts after each register or unregister; when
    * true, frameDelayRecordDriving is chosen ahead of the regular delay.
    */
   var hasRecordCarAnimator: Boolean = false
   var hasRegularAnimator: Boolean = false
   val pendingAddAnimator: LinkedHashSet<Any?> = LinkedHashSet()
   val pendingRemoveAnimator: LinkedHashSet<Any?> = LinkedHashSet()
   val frameListeners: LinkedHashSet<Any?> = LinkedHashSet()
   val delayedFrameListeners: LinkedHashSet<Any?> = LinkedHashSet()
   val frameCallbackHolder: FrameCallbackHolder = FrameCallbackHolder(21)
   /**
    * Per-kind delays in ms start at round(1000/90)=11 and round(1000/60)=17, and are overwritten
    * from the display refresh rate whenever a target of that kind registers.
    */
   var frameDelayRegular: Long
   var frameDelayRecordDriving: Long
   /** The delay between frames now in use (ms); the frame runnable posts the next frame with it. */
   @JvmField
   var frameDelay: Long = 0L
   var currentFrameDelay: Long
      get() = frameDelay
      set(value) {
         frameDelay = value
      }
   val frameCallback: DispatchRunnable

   init {
      FpsLog.trace(90L, "efpees --> ")
      this.frameDelayRegular = (1000.0F / 90L).roundToLong()
      FpsLog.trace(60L, "efpees --> ")
      this.frameDelayRecordDriving = (1000.0F / 60L).roundToLong()
      FpsLog.trace(10L, "efpees --> ")
      // Starts at the idle delay of round(1000/10)=100 ms, the same value selectFrameDelay uses
      // when no animator is registered.
      this.currentFrameDelay = this.applyFrameDelay((1000.0F / 10L).roundToLong())
      (this.frameCallbackHolder.sources as LinkedHashSet<Any?>).add(this)
      this.frameCallback = DispatchRunnable(this, 13)
   }

   fun unregisterAnimator(context: Context, target: AnimationTarget) {
      if (Thread.currentThread() != Looper.getMainLooper().thread) {
         throw RuntimeException("Custom animator components must be launched on UIThread.")
      }
      val animatorRegistry: AnimatorRegistry = AnimatorRegistry.instance
      val isCarHost: Boolean = context is CarHostContext
      val counts = animatorRegistry.counts
      // A target that has not been counted yet is read as 0.
      val count: Int? = if (counts.containsKey(target)) counts[target] else 0
      counts[target] = count!! - 1
      val remaining: Int? = counts[target]
      // Dropping zero entries limits the map to targets still registered, so resolveAnimatorCounts
      // only sees live ones.
      if (remaining != null && remaining == 0) {
         counts.remove(target)
      }

      // From a car host context, every Listener target is removed at once, whatever its count.
      if (isCarHost) {
         val iterator = counts.entries.iterator()
         while (iterator.hasNext()) {
            if (iterator.next().key is Listener) {
               iterator.remove()
            }
         }
      }

      val animatorCounts: AnimatorCounts = animatorRegistry.resolveAnimatorCounts()
      this.hasRecordCarAnimator = animatorCounts.hasRecordCarAnimator
      this.hasRegularAnimator = animatorCounts.hasRegularAnimator
      this.forcedFrameDelay = null
      this.selectFrameDelay()
      // With nothing left to animate the loop stops; removeCallbacksAndMessages(null) clears every
      // pending post on the shared main handler, not just frameCallback.
      if (!this.hasRecordCarAnimator && !this.hasRegularAnimator) {
         this.frameCallbackHolder.lastCheckTime = null
         this.pendingAddAnimator.clear()
         this.pendingRemoveAnimator.clear()
         this.frameCallbackPosted = false
         val handler: Handler = mainHandler
         handler.removeCallbacks(this.frameCallback)
         handler.removeCallbacksAndMessages(null)
      }
   }

   fun registerAnimator(context: Context, target: AnimationTarget) {
      if (Thread.currentThread() != Looper.getMainLooper().thread) {
         throw RuntimeException("Custom animator components must be launched on UIThread.")
      }
      val display: Display?
      if (Build.VERSION.SDK_INT >= 30) {
         display = context.display
      } else {
         display = (context.getSystemService("window") as WindowManager).defaultDisplay
      }

      // Used when the display is missing or reports a rate of 0 or less.
      val fallbackFps: Long = if (context is CarRenderContext) 60L else 90L
      val refreshRate: Int? = if (display == null) null else display.refreshRate.toInt()
      val rate: Int = refreshRate ?: fallbackFps.toInt()
      val fps: Long = (if (rate <= 0) fallbackFps.toInt() else rate).toLong()
      FpsLog.trace(fps, "efpees --> ")
      // For example, a 120 Hz display gives round(1000/120)=8 ms, and a missing display outside a
      // car context gives round(1000/90)=11 ms.
      val frameDelay: Long = (1000.0F / fps).roundToLong()

      val animatorRegistry: AnimatorRegistry = AnimatorRegistry.instance
      val counts = animatorRegistry.counts
      val count: Int? = if (counts.containsKey(target)) counts[target] else 0
      counts[target] = count!! + 1
      val animatorCounts: AnimatorCounts = animatorRegistry.resolveAnimatorCounts()
      // The most recent registration of each kind decides that kind's delay.
      if (target is Listener) {
         this.frameDelayRecordDriving = frameDelay
      } else {
         this.frameDelayRegular = frameDelay
      }

      this.hasRecordCarAnimator = animatorCounts.hasRecordCarAnimator
      this.hasRegularAnimator = animatorCounts.hasRegularAnimator
      this.selectFrameDelay()
      // Posting only on the first active registration keeps a single frame runnable in flight;
      // later registrations only change the delay it reads.
      if ((this.hasRecordCarAnimator || this.hasRegularAnimator) && !this.frameCallbackPosted) {
         this.frameCallbackPosted = true
         mainHandler.postDelayed(this.frameCallback, this.currentFrameDelay)
      }
   }

   fun applyFrameDelay(frameDelay: Long): Long {
      // The new value is compared with the delay before assignment, so an unchanged delay never
      // reaches the listener check.
      val changed: Boolean = this.currentFrameDelay != frameDelay
      this.currentFrameDelay = frameDelay
      if (changed && !this.delayedFrameListeners.isEmpty()) {
         // Any listener left in the set makes this throw
         val iterator = HashSet(this.delayedFrameListeners).iterator()
         if (iterator.hasNext()) {
            if (iterator.next() == null) {
               val fps: Long = 1000L / this.currentFrameDelay
               throw NullPointerException()
            }
            throw ClassCastException()
         }
      }

      return this.currentFrameDelay
   }

   /**
    * The priority order is forced delay, then record/car delay, then regular delay, then the 100
    * ms idle delay; with both kinds registered, the record/car delay (17 ms by default) wins.
    */
   fun selectFrameDelay() {
      val forced: Long? = this.forcedFrameDelay
      if (forced != null) {
         this.applyFrameDelay(forced)
      } else if (this.hasRecordCarAnimator) {
         this.applyFrameDelay(this.frameDelayRecordDriving)
      } else if (this.hasRegularAnimator) {
         this.applyFrameDelay(this.frameDelayRegular)
      } else {
         FpsLog.trace(10L, "efpees --> ")
         this.applyFrameDelay((1000.0F / 10L).roundToLong())
      }
   }

   /**
    * Runs one frame for the frame listeners now registered (the frame runnable does the same on
    * each tick, after posting the next one).
    */
   override fun calculate() {
      // Iterating a copy lets a listener add or remove listeners during its own calculate call
      // without breaking this loop.
      val frame = LinkedHashSet<Any?>(this.frameListeners)
      for (listener in frame) {
         (listener as FrameListener).calculate()
      }
   }

   /*
    * The scheduler's state under the names the frame runnable (DispatchRunnable kind 13) reads:
    * the same objects as the fields above.
    */
   /** Listeners that must be gone before the frame delay changes. */
   @JvmField
   val observers: LinkedHashSet<Any?> = delayedFrameListeners
   /** Frame sources and the time of the last once-a-second check. */
   @JvmField
   val throttle: FrameCallbackHolder = frameCallbackHolder
   /** The listeners to call on each frame. */
   @JvmField
   val listeners: LinkedHashSet<Any?> = frameListeners
   /** This frame's snapshot of [listeners], so changes during a frame wait for the next one. */
   @JvmField
   val activeListeners: LinkedHashSet<Any?> = LinkedHashSet()
   /** Runs one frame and posts the next (the same runnable as frameCallback). */
   @JvmField
   val frameRunnable: Runnable = frameCallback

   companion object {
      /**
       * Every register and unregister call posts to and removes from this one main-thread handler.
       */
      val mainHandler: Handler = Handler(Looper.getMainLooper())
      @JvmField
      val INSTANCE: AnimationFrameScheduler = AnimationFrameScheduler()
      /** The main-thread handler the frames are posted on (the same as mainHandler). */
      @JvmField
      val handler: Handler = mainHandler
   }
}
