package app.menu;

import app.activity.ToastHelper;
import app.attention.AttentionManager;
import app.coroutine.LocationGate;
import app.core2.CacheWrapper;
import app.core2.RequestQueue;
import app.deeplink.DeepLinkNavigator;
import app.lannetra.TripConfig;
import app.events.EventBus;
import app.gps.FrequentlyUsedPointsAdapter;
import app.gps.PromptSource;
import app.gps2.GpsBarViewModel;
import app.jobs.JobExecutor;
import app.listeners.ContextRegistrar;
import app.map3.MapIntentFactory;
import app.net.api.ServiceBundle;
import app.permission.VoiceSearchHelper;
import app.releasenotes.ReleaseNotesManager;
import app.search3.ProviderStack;
import app.session.SessionMonitor;
import app.settings.servicetime.ProviderGate;
import app.support.AppVersionTracker;
import app.support.Switchable;
import app.ui.panels.PanelController;
import alternatives.NavigationSettingsMarker;
import consent.ConsentHandler;
import remoteconfig.ConfigStore;

import com.welrira.ui.activity.menus.MainMenuActivity;

/**
 * Lazy dependency lookup for MainMenuActivity, where each index selects one service type.
 */
public final class ServiceProvider implements Tf.a_2 {
    public final int index;
    public final MainMenuActivity activity;

    public ServiceProvider(final MainMenuActivity mainMenuActivity, int index) {
        this.index = index;
        this.activity = mainMenuActivity;
    }

    @Override
    public final Object invoke() {
        // Indexes are positional: renumbering a case changes which service a caller's field
        // receives.
        return switch (this.index) {
            case 0 -> R6.b_2.y(activity).a(Uf.z_2.a.b(FrequentlyUsedPointsAdapter.class), null, null);
            case 1 -> R6.b_2.y(activity).a(Uf.z_2.a.b(ContextRegistrar.class), null, null);
            case 2 -> R6.b_2.y(activity).a(Uf.z_2.a.b(NavigationSettingsMarker.class), null, null);
            case 3 -> R6.b_2.y(activity).a(Uf.z_2.a.b(PanelController.class), null, null);
            case 4 -> R6.b_2.y(activity).a(Uf.z_2.a.b(AppVersionTracker.class), null, null);
            case 5 -> R6.b_2.y(activity).a(Uf.z_2.a.b(ProviderStack.class), null, null);
            case 6 -> R6.b_2.y(activity).a(Uf.z_2.a.b(ConfigStore.class), null, null);
            case 7 -> R6.b_2.y(activity).a(Uf.z_2.a.b(Switchable.class), null, null);
            case 8 -> R6.b_2.y(activity).a(Uf.z_2.a.b(ToastHelper.class), null, null);
            case 9 -> R6.b_2.y(activity).a(Uf.z_2.a.b(ServiceBundle.class), null, null);
            case 10 -> R6.b_2.y(activity).a(Uf.z_2.a.b(ProviderGate.class), null, null);
            case 11 -> R6.b_2.y(activity).a(Uf.z_2.a.b(VoiceSearchHelper.class), null, null);
            case 12 -> R6.b_2.y(activity).a(Uf.z_2.a.b(TripConfig.class), null, null);
            case 13 -> R6.b_2.y(activity).a(Uf.z_2.a.b(AttentionManager.class), null, null);
            case 14 -> R6.b_2.y(activity).a(Uf.z_2.a.b(GpsBarViewModel.class), null, null);
            case 15 -> R6.b_2.y(activity).a(Uf.z_2.a.b(ConsentHandler.class), null, null);
            case 16 -> R6.b_2.y(activity).a(Uf.z_2.a.b(DeepLinkNavigator.class), null, null);
            case 17 -> R6.b_2.y(activity).a(Uf.z_2.a.b(RequestQueue.class), null, null);
            case 18 -> R6.b_2.y(activity).a(Uf.z_2.a.b(InAppReviewHelper.class), null, null);
            case 19 -> R6.b_2.y(activity).a(Uf.z_2.a.b(JobExecutor.class), null, null);
            case 20 -> R6.b_2.y(activity).a(Uf.z_2.a.b(LocationGate.class), null, null);
            case 21 -> R6.b_2.y(activity).a(Uf.z_2.a.b(EventBus.class), null, null);
            case 22 -> R6.b_2.y(activity).a(Uf.z_2.a.b(PromptSource.class), null, null);
            case 23 -> R6.b_2.y(activity).a(Uf.z_2.a.b(ReleaseNotesManager.class), null, null);
            case 24 -> R6.b_2.y(activity).a(Uf.z_2.a.b(MapIntentFactory.class), null, null);
            case 25 -> R6.b_2.y(activity).a(Uf.z_2.a.b(SessionMonitor.class), null, null);
            // Every index above 25 returns CacheWrapper, so a mistyped index still yields a
            // CacheWrapper.
            default -> R6.b_2.y(activity).a(Uf.z_2.a.b(CacheWrapper.class), null, null);
        };
    }
}
