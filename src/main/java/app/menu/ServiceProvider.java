/*
 * Kotlin Function0 that resolves one dependency from the main menu activity's Koin scope, picked
 * by the index fixed at construction. Indexes 0 to 25 each map to one class, and any other index
 * resolves CacheWrapper. invoke looks the scope up again on every call and keeps no result itself.
 * Whether repeated calls get the same object depends on how each class is defined in Koin.
 */
package app.menu;

import app.activity.ToastHelper;
import app.attention.AttentionManager;
import app.coroutine.LocationGate;
import app.core2.CacheWrapper;
import app.core2.RequestQueue;
import app.deeplink.DeepLinkNavigator;
import app.lannetra.TripConfig;
import app.analytics3.EventBus;
import app.gps.FrequentlyUsedPointsAdapter;
import app.gps.PromptSource;
import app.gps2.GpsBarViewModel;
import app.jobs.JobExecutor;
import app.listeners.ContextRegistrar;
import app.map3.MapIntentFactory;
import app.net.api.ServiceBundle;
import app.permission.VoiceSearchHelper;
import app.releasenotes.ReleaseNotesProvider;
import app.search3.ProviderStack;
import monitoring.SessionMonitor;
import app.settings.servicetime.ProviderGate;
import app.support.AppVersionTracker;
import app.support.Switchable;
import panels.PanelController;
import alternatives.NavigationSettingsMarker;
import consent.ConsentHandler;
import remoteconfig.ConfigStore;

import com.welrira.ui.activity.menus.MainMenuActivity;

public final class ServiceProvider implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final MainMenuActivity activity;

    public ServiceProvider(final MainMenuActivity mainMenuActivity, int index) {
        this.index = index;
        this.activity = mainMenuActivity;
    }

    @Override
    public final Object invoke() {
        // The index must match the class the caller expects: inserting or reordering a case
        // changes what every instance built with that number returns, and a wrong class surfaces
        // as a ClassCastException where the result is cast.
        return switch (this.index) {
            // getKoinScope returns the activity's Android scope. get with two nulls means no
            // qualifier and no parameters, and Koin throws when no definition exists for the
            // class. getOrCreateKotlinClass turns the Java class into the KClass key Koin uses.
            case 0 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FrequentlyUsedPointsAdapter.class), null, null);
            case 1 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ContextRegistrar.class), null, null);
            case 2 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NavigationSettingsMarker.class), null, null);
            case 3 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PanelController.class), null, null);
            case 4 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppVersionTracker.class), null, null);
            case 5 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProviderStack.class), null, null);
            case 6 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null);
            case 7 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Switchable.class), null, null);
            case 8 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ToastHelper.class), null, null);
            case 9 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ServiceBundle.class), null, null);
            case 10 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ProviderGate.class), null, null);
            case 11 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VoiceSearchHelper.class), null, null);
            case 12 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TripConfig.class), null, null);
            case 13 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AttentionManager.class), null, null);
            case 14 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(GpsBarViewModel.class), null, null);
            case 15 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConsentHandler.class), null, null);
            case 16 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeepLinkNavigator.class), null, null);
            case 17 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RequestQueue.class), null, null);
            // InAppReviewHelper keeps its asked-once flag per instance, so whether separate
            // lookups share that flag depends on whether Koin hands back the same object.
            case 18 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(InAppReviewHelper.class), null, null);
            case 19 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null);
            case 20 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LocationGate.class), null, null);
            case 21 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
            case 22 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PromptSource.class), null, null);
            case 23 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ReleaseNotesProvider.class), null, null);
            case 24 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MapIntentFactory.class), null, null);
            case 25 -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionMonitor.class), null, null);
            // Index 26 and every value outside 0 to 25, such as -1, land here and return a
            // CacheWrapper rather than throwing.
            default -> org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(activity).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CacheWrapper.class), null, null);
        };
    }
}
