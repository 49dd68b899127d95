/*
 * Shows a long toast when first toggled. Toggling again while it is shown cancels the toast and
 * its pending dismiss job, then calls killAll() on the activity. A non-null toast field means a
 * toast is currently shown, and that field is what decides which branch runs.
 */
package app.activity;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.cache.scope.NcsScope;
import app.debug.DebugLog;
import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import app.permission.ServiceBoundActivity;
import app.ui.UiUtils;
import app.view.ViewUtils;

import kotlinx.coroutines.Job;

public final class ToastHelper {
   public final Context context;
   /**
    * The job launched with the toast. It is cancelled when a second toggle closes everything.
    */
   public Job dismissJob;
   public final NcsScope scope;
   public Toast toast;

   public ToastHelper(Context context) {
      this.context = context;
      kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
      kotlinx.coroutines.MainCoroutineDispatcher mainContext = kotlinx.coroutines.Dispatchers.getMain().getImmediate();
      // The scope runs on the immediate main dispatcher, so the dismiss task is started on the UI
      // thread.
      this.scope = new NcsScope(mainContext);
   }

   // A second call while the toast is still shown cancels it and calls killAll()
   public final void toggle(ServiceBoundActivity activity) {
      ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
      DebugLog.log("EAWB oB");
      if (this.toast != null) {
         DebugLog.log("EAWB stoWFSB");
         Job job = this.dismissJob;
         if (job != null) {
            job.cancel(null);
         }

         Toast current = this.toast;
         if (current != null) {
            current.cancel();
         }

         // The toast is cleared before killAll(), so a later toggle starts a new toast.
         this.toast = null;
         DebugLog.log("EAWB cA");
         activity.killAll();
      } else {
         DebugLog.log("EAWB staWFSB");
         Context context = this.context;
         String message = context.getResources().getString(2131951924);
         View layout = LayoutInflater.from(context).inflate(2131558769, null);
         TextView text = (TextView) layout.findViewById(2131363524);
         ViewUtils.prepareTextView(text);
         text.setText(message);
         Toast created;
         // On API 30 and above a plain text toast with the same message is used, and the inflated
         // layout is ignored. Below that, the custom layout is shown. Duration 1 is
         // Toast.LENGTH_LONG.
         if (Build.VERSION.SDK_INT >= 30) {
            created = Toast.makeText(context, message, 1);
         } else {
            created = UiUtils.makeToast(context, 1, layout);
         }

         this.toast = created;
         Intrinsics.checkNotNull(created);
         created.show();
         // The job handle is stored so the next toggle can cancel it.
         this.dismissJob = NcsScope.launchInScope$default(this.scope, null, new DismissToastTask(this, null), 3);
      }

   }
}
