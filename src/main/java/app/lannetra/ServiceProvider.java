/*
 * Resolves one dependency from the fragment's Koin scope, with kind selecting which class to look
 * up. Each invocation performs a fresh scope lookup, so whether the same instance comes back
 * depends on how that class is registered in Koin. Kinds 0 to 12 map to fixed classes, and every
 * other value falls through to ApiUrlManager.
 */
package app.lannetra;

import app.net.api.ApiUrlManager;
import belvador.ui.BelvaDorHost;
import com.welrira.ubi.belvador.BelvaDorService;
import app.settings.prefs.PackagePreferenceStore;
import com.welrira.ubi.ui.TripDetailsFragment;

import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.TripRatingSource;
import app.galbezo.BelvaDorPresenter;
import app.geo.DistanceKt;
import app.map2.StyleLoader;
import com.welrira.ubi.belvador.BelvaDorMarker;
import com.welrira.ubi.belvador.DrivingEventSink;
import app.media.LastKnownLocationProvider;
import app.map3.ContextTracker;
import app.lannetra.TripDetailsBindings;

import kotlin.jvm.functions.Function0;

public final class ServiceProvider implements Function0 {
   /**
    * Fixed at construction. The result is returned as Object, so the caller must cast it to the
    * class its kind selects; renumbering the cases changes which type each kind yields.
    */
   public final int kind;
   public final TripDetailsFragment fragment;

   public ServiceProvider(TripDetailsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   /**
    * As a Function0, this object can be called from Kotlin as a no-argument function that produces
    * the service.
    */
   @Override
   public final Object invoke() {
      Object service;
      switch(this.kind) {
      case 0:
         // Koin's get receives the Kotlin class with a null qualifier and null parameters, so it
         // returns the unqualified definition for that type and throws if none is registered.
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
         break;
      case 1:
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DistanceKt.class), null, null);
         break;
      case 2:
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LastKnownLocationProvider.class), null, null);
         break;
      case 3:
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
         break;
      case 4:
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorService.class), null, null);
         break;
      case 5:
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorPresenter.class), null, null);
         break;
      case 6:
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrivingEventSink.class), null, null);
         break;
      case 7:
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripDetailsBindings.class), null, null);
         break;
      case 8:
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorHost.class), null, null);
         break;
      case 9:
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorMarker.class), null, null);
         break;
      case 10:
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(StyleLoader.class), null, null);
         break;
      case 11:
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripRatingSource.class), null, null);
         break;
      case 12:
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextTracker.class), null, null);
         break;
      // Any kind outside 0 to 12, including negative values, resolves ApiUrlManager instead of
      // failing.
      default:
         service = org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.fragment).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiUrlManager.class), null, null);
      }

      return service;
   }
}
