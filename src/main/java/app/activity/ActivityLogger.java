package app.activity;

import Uf.l_2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import lh.o_2;

/**
 * Logs every lifecycle callback with a short code and the activity name.
 */
public final class ActivityLogger implements Application.ActivityLifecycleCallbacks {
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      l_2.g(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      // Shortens the activity's toString() by splitting on '.', falling back to the full string.
      DebugLog.log("LALC oAC ".concat(o_2.i1('.', name, name)));
   }

   public final void onActivityDestroyed(Activity activity) {
      l_2.g(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oAD ".concat(o_2.i1('.', name, name)));
   }

   public final void onActivityPaused(Activity activity) {
      l_2.g(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oAP ".concat(o_2.i1('.', name, name)));
   }

   public final void onActivityPreCreated(Activity activity, Bundle bundle) {
      l_2.g(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oAPC ".concat(o_2.i1('.', name, name)));
   }

   public final void onActivityResumed(Activity activity) {
      l_2.g(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oAR ".concat(o_2.i1('.', name, name)));
   }

   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      l_2.g(activity, "activity");
      l_2.g(outState, "outState");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oASIS ".concat(o_2.i1('.', name, name)));
   }

   public final void onActivityStarted(Activity activity) {
      l_2.g(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oASta ".concat(o_2.i1('.', name, name)));
   }

   public final void onActivityStopped(Activity activity) {
      l_2.g(activity, "activity");
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      String name = activity.toString();
      DebugLog.log("LALC oASto ".concat(o_2.i1('.', name, name)));
   }
}
