/*
 * TimerTask that passes each crash entry loaded from Initializer.store to
 * CrashReporter.resendStoredReport and saves back, with the current time, each entry for which
 * that returns true. It then calls clearEntries on the same store. Store, preferences and reporter
 * all come from Initializer's static fields, so Initializer.preferences must be set before the
 * timer fires.
 */
package app.crashlog;

import android.content.SharedPreferences;
import views.ViewUtils;
import app.crashreport.AggregatedCrashData;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimerTask;
import kotlin.jvm.internal.Intrinsics;

public final class CacheFlushTask extends TimerTask {
   @Override
   public final void run() {
      Initializer.manager.getClass();
      CacheData store = Initializer.store;
      Initializer.repository.getClass();

      ArrayList<AggregatedCrashData> list;
      // loadEntries gets the current epoch-millisecond time from ViewUtils.now(); its result must
      // be an ArrayList or the cast throws ClassCastException.
      list = (ArrayList<AggregatedCrashData>) store.loadEntries(ViewUtils.now().epochMillis);
      for(Iterator<AggregatedCrashData> iterator = list.iterator(); iterator.hasNext(); ) {
         AggregatedCrashData entry = iterator.next();
         CrashReporter report = Initializer.manager;
         report.getClass();
         // The preferences check inside the loop is reached only when an entry resends with true.
         if(CrashReporter.resendStoredReport(entry)) {
            CacheData entryStore = Initializer.store;
            SharedPreferences entryPref = Initializer.preferences;
            if(entryPref == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
               throw null;
            }
            Initializer.repository.getClass();
            entryStore.saveEntry(entryPref, entry, ViewUtils.now().epochMillis);
         }
      }
      CacheData cache = Initializer.store;
      SharedPreferences pref = Initializer.preferences;
      // This check runs on every pass, so unset preferences make run throw
      // UninitializedPropertyAccessException even when no entry was resent.
      if(pref == null) {
         Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
         throw null;
      }
      cache.clearEntries(pref);
   }
}
