/*
 * Resolves one dependency from the Koin scope of the owning trips list fragment each time it is
 * invoked. The branch fixed at construction selects the type: 0 gives the trips view model, 1 the
 * trip details bindings, 2 the dashboard store, 3 the settings mapper and 4 the config provider.
 * Any other value gives the driving event sink.
 */
package app.lannetra;

import com.welrira.ubi.belvador.ConfigProvider;
import com.welrira.ubi.belvador.DrivingEventSink;

import app.galbezo.BelvaDorSettingsMapper;
import belvador.ui.DashboardStore;
import belvador.ui.TripsViewModel;

public final class ServiceLocator implements kotlin.jvm.functions.Function0 {
   /**
    * Only 0 to 4 name a specific type; every other value falls to the default case.
    */
   public final int branch;
   public final TripsListFragment owner;

   public ServiceLocator(TripsListFragment owner, int branch) {
      this.branch = branch;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.branch) {
         case 0:
            // Each call asks the scope again; whether the same instance comes back depends on how
            // Koin defines the type, and a type with no definition makes the lookup throw.
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner)
               .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripsViewModel.class), null, null);
         case 1:
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner)
               .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripDetailsBindings.class), null, null);
         case 2:
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner)
               .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DashboardStore.class), null, null);
         case 3:
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner)
               .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BelvaDorSettingsMapper.class), null, null);
         case 4:
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner)
               .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
         default:
            return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner)
               .get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DrivingEventSink.class), null, null);
      }
   }
}
