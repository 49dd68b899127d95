/*
 * Resolves one of three objects from the activity's Koin scope, chosen by the index given at
 * construction. Each invoke() looks the object up again rather than caching it.
 */
package app.activity;


import app.lannetra.BelvaDorListener;
import app.lannetra.StatusBarColorController;
import app.search.SearchEventSink;

import com.welrira.ui.activity.ExternalFragmentHostActivity;

public final class ServiceProvider implements kotlin.jvm.functions.Function0 {
   public final int index;
   public final ExternalFragmentHostActivity activity;

   public ServiceProvider(ExternalFragmentHostActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   /**
    * Index 0 returns BelvaDorListener and 1 returns StatusBarColorController. Every other value,
    * negative ones included, returns SearchEventSink. Each lookup passes no qualifier and no
    * parameters.
    */
   public final Object invoke() {
      switch(this.index) {
      case 0:
         return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorListener.class), null, null);
      case 1:
         return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StatusBarColorController.class), null, null);
      default:
         return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchEventSink.class), null, null);
      }
   }
}
