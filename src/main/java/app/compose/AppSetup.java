/*
 * Builds Koin setup steps and a token callback behind one Function1, and $variant, fixed at
 * construction, decides which branch invoke runs. Variant 0 configures a KoinApplication with the
 * captured Context and the single module held in ModuleSetup.registry. Variant 1 takes a messaging
 * token, stores it, resets its registered flag and broadcasts an update. Every other variant fills
 * a Koin module with a singleton definition that returns the captured Context. The two final
 * fields are the only state, so an instance gives the same result on each call apart from the
 * token branch's preference writes.
 */
package app.compose;

import android.app.Application;
import android.content.Context;

import java.util.Collection;

import app.bridge.LibraryBridgeLoader;
import app.core2.ServiceAction;
import app.di2.ModuleSetup;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.PrefKey;
import app.settings.prefs.SettingKey2;

public final class AppSetup implements kotlin.jvm.functions.Function1 {
    /**
     * Only 0 and 1 have their own cases; any other value, negatives included, runs the
     * module-definition branch.
     */
    public final int $variant;
    public final Context $context;

    public AppSetup(Context context, int i) {
        this.$variant = i;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$variant) {
            case 0: {
                org.koin.core.KoinApplication koinApplication = (org.koin.core.KoinApplication) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(koinApplication, "$this$KoinApplication");
                org.koin.android.ext.koin.KoinExtKt.androidContext(koinApplication, this.$context);
                org.koin.core.module.Module registeredModules = ModuleSetup.registry;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registeredModules, "modules");
                // Koin receives a one-element list, so this branch loads only the module held in
                // ModuleSetup.registry.
                koinApplication.modules(java.util.Collections.singletonList(registeredModules));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String token = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
                Context context = this.$context;
                // The token is stored before the flag reset and before the broadcast, so the new
                // value is already in the store when FCM_TOKEN_UPDATED goes out.
                new AppPreferenceStore(context).putString(PrefKey.FIREBASE_TOKEN, token);
                // The flag is set to false on every call, including when the same token arrives
                // twice.
                new PackagePreferenceStore(context).putBoolean(SettingKey2.FIREBASE_TOKEN_REGISTERED, false);
                androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(ServiceAction.FCM_TOKEN_UPDATED.createIntent());
                // This line only dereferences the bridge; if it is null it throws
                // NullPointerException after the token has already been stored and broadcast.
                LibraryBridgeLoader.bridge.getClass();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                org.koin.core.module.Module module = (org.koin.core.module.Module) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(module, "$this$module");
                Context context = this.$context;
                // An Application context is registered under Application and also bound to
                // Context, so both types resolve to the same single instance; any other context is
                // registered under Context only.
                if (context instanceof Application) {
                    kotlin.jvm.functions.Function2 factory = (scope, parameters) -> context;
                    org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
                    org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
                    org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class), null, factory, kind, kotlin.collections.CollectionsKt.emptyList());
                    org.koin.core.instance.SingleInstanceFactory instanceFactory = new org.koin.core.instance.SingleInstanceFactory(definition);
                    module.indexPrimaryType(instanceFactory);
                    // Also bind the application instance as a Context.
                    kotlin.reflect.KClass others = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class);
                    // Adding Context to the secondary types and putting the mapping below go
                    // together; the mapping key is Context's full class name, two colons, then the
                    // root qualifier.
                    definition.setSecondaryTypes(kotlin.collections.CollectionsKt.plus((Collection) definition.getSecondaryTypes(), others));
                    String mapping = org.koin.ext.KClassExtKt.getFullName(others) + "::" + qualifier;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mapping, "toString(...)");
                    module.getMappings().put(mapping, instanceFactory);
                } else {
                    kotlin.jvm.functions.Function2 factory = (scope, parameters) -> context;
                    org.koin.core.qualifier.StringQualifier qualifier = org.koin.core.registry.ScopeRegistry.Companion.getRootScopeQualifier();
                    org.koin.core.definition.Kind kind = org.koin.core.definition.Kind.Singleton;
                    org.koin.core.definition.BeanDefinition definition = new org.koin.core.definition.BeanDefinition(qualifier, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Context.class), null, factory, kind, kotlin.collections.CollectionsKt.emptyList());
                    module.indexPrimaryType(new org.koin.core.instance.SingleInstanceFactory(definition));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
