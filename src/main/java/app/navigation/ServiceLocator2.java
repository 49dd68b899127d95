/*
 * Resolves one dependency from the Android Auto activity's Koin scope each time it is invoked,
 * with serviceId choosing the class. Ids 0 to 7 give, in order, ListenerBroadcaster,
 * LocationManagerImpl, PackagePreferenceStore, MiuiChecker, FeatureChecker, LocationProvider2,
 * ConfigStore and CarSession; any other id gives ContextHolder.
 */
package app.navigation;

import com.welrira.androidauto.AndroidAutoActivity;

import app.core2.CarSession;
import app.settings.prefs.PackagePreferenceStore;
import app.support.ContextHolder;
import app.support.MiuiChecker;
import kotlin.jvm.functions.Function0;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import location3.LocationManagerImpl;
import location3.LocationProvider2;
import remoteconfig.ConfigStore;

public final class ServiceLocator2 implements Function0 {

    public final int serviceId;
    public final AndroidAutoActivity activity;

    public ServiceLocator2(AndroidAutoActivity activity, int id) {
        this.serviceId = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Every branch queries the scope again on each call and returns Object, so the caller
        // casts to the class its id selects; Koin's get throws when the scope has no definition
        // for that class. An id of 8 or a negative id falls to the default and yields a
        // ContextHolder rather than an error.
        switch (this.serviceId) {
            case 0:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ListenerBroadcaster.class), null, null);
            case 1:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationManagerImpl.class), null, null);
            case 2:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
            case 3:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MiuiChecker.class), null, null);
            case 4:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FeatureChecker.class), null, null);
            case 5:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationProvider2.class), null, null);
            case 6:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
            case 7:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CarSession.class), null, null);
            default:
                return AndroidKoinScopeExtKt.getKoinScope(this.activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextHolder.class), null, null);
        }
    }
}
