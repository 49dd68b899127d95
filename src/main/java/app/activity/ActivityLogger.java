/*
 * Writes a debug-log line for each activity lifecycle callback and takes no other action. Each
 * method checks its arguments for null, builds a short activity name and logs it after a tag that
 * differs for each callback. The release log holder is read in every callback, but only DebugLog
 * receives output.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;


/**
 * Holds no state. Every callback follows the same three steps, so a new callback should use the
 * same pattern with its own tag.
 */
public final class ActivityLogger implements Application.ActivityLifecycleCallbacks {
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      // The name is cut after the last dot of toString(). For example, "a.b.MainActivity@1f2" logs
      // as "MainActivity@1f2". A name with no dot is logged whole, because the third argument is
      // returned when no dot is found.
      DebugLog.log("LALC oAC ".concat(kotlin.text.StringsKt.substringAfterLast(name, '.', name)));
   }

   public final void onActivityDestroyed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oAD ".concat(kotlin.text.StringsKt.substringAfterLast(name, '.', name)));
   }

   public final void onActivityPaused(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oAP ".concat(kotlin.text.StringsKt.substringAfterLast(name, '.', name)));
   }

   /**
    * The platform calls this pre-create hook only on API 29 and above, so older devices never log
    * this tag.
    */
   public final void onActivityPreCreated(Activity activity, Bundle bundle) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oAPC ".concat(kotlin.text.StringsKt.substringAfterLast(name, '.', name)));
   }

   public final void onActivityResumed(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oAR ".concat(kotlin.text.StringsKt.substringAfterLast(name, '.', name)));
   }

   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      // outState is checked as well, so a null bundle throws before anything is logged.
      Intrinsics.checkNotNullParameter(outState, "outState");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oASIS ".concat(kotlin.text.StringsKt.substringAfterLast(name, '.', name)));
   }

   public final void onActivityStarted(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oASta ".concat(kotlin.text.StringsKt.substringAfterLast(name, '.', name)));
   }

   public final void onActivityStopped(Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oASto ".concat(kotlin.text.StringsKt.substringAfterLast(name, '.', name)));
   }
}
