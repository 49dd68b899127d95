/*
 * Builds the objects a Koin container hands out, one definition per integer code. Each
 * DefinitionFactory4 instance holds a fixed code, and invoke switches on it to construct one type
 * from the Scope it receives. Constructor arguments are pulled from that same Scope by class,
 * sometimes under a named qualifier, so one definition's result becomes another's input. For
 * example, MediaCache feeds BandwidthChecker, which feeds StreamUrlProvider, which in turn feeds
 * VideoComponent and DownloadStarter. Two codes return an object resolved under a different class,
 * which lets two bindings share one result. The ParametersHolder is null-checked but never read,
 * so call-time parameters never change what gets built.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;
import app.favourites.ui.LocationDrawableProvider;
import app.dashboard.ui.RankingScreens;
import registration.StreamUrlProvider;
import registration.MediaCache;
import registration.VideoComponent;
import registration.BandwidthChecker;
import registration.DownloadStarter;
import app.core2.ConfigProvider;
import app.core2.CacheWrapper;
import app.route.warning.RouteContext;
import app.map.FlagHolder;
import app.cleanup.Cleanable;
import app.settings.prefs.PackagePreferenceStore;
import app.settings.prefs.AppPreferenceStore;
import trip.RouteCalculator;
import trip.TripContext;
import app.vehicles.VehicleManager;
import app.vehicle.form.NotificationActions;
import app.vehicle.form.NotificationsController;
import app.vehicle.form.NotificationsManager;
import app.vehicle.form.NoopVehicleNotifications;
import app.poi.EmojiMatcher;
import app.poi.ShortcutMatcher;
import app.attention.AttentionManager;
import app.flow.LastLocationStore;
import app.ui2.DrawableResolver;
import app.navigation2.RouteHolder;
import app.ui.state.RankingViewModel;
import app.ui.state.DelegatingCallback;
import app.map.panel.VariantAppState;
import app.map.panel.RankingListState;
import app.map.panel.RankingListPresenter;
import app.map.panel.HistoryPanelModel;
import app.map.panel.RankingTabSelector;
import app.map.panel.RankingRouter;
import app.map.panel.RankingDetailsViewModel;
import app.map.panel.RankingViewController;
import app.map.panel.ContestItemViewModel;
import app.search.SearchListViewModel;
import app.search.DashboardCallbacks;
import app.search.SearchRequestSource;
import app.search.SearchStateSource;
import app.search.SearchViewModel;
import dashboard.DashboardViewModel;
import app.dashboard.ClipboardHelper;
import app.dashboard.DashboardViewModel2;
import app.dashboard.ContactSupportViewModel;
import app.dashboard.DashboardController;
import app.nearby.NearbyPresenter;
import app.jobs.JobExecutor;
import app.media.KeyValueStore;
import app.favourites.WarningViewItem;
import contacts.ContactsSource;
import app.config.ServerSettings;
import app.reminders.ReminderController;
import vehicle.form.tabs.FeedbackSource;
import qualifiers.CarrierQualifiers;
import com.welrira.ubi.belvador.DrivingEventSink;
import nickname.NicknameController;
import nickname.NicknameAddPresenter;

import android.content.res.Resources;
import android.os.Build;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A single Function2 whose behaviour is fixed at construction by switchingField. invoke expects
 * the resolving Scope first and the ParametersHolder second. Both are cast without a type check,
 * so passing them in the other order fails with ClassCastException before any object is built.
 */
public final class DefinitionFactory4 implements Function2 {
    /**
     * Selects the definition. Codes 0 to 28 each have their own case, and every other value,
     * including negatives and 29 or above, falls into the default that builds SearchViewModel. The
     * field is final, so one instance builds the same type on every call.
     */
    public final int switchingField;

    /**
     * No range check happens here. An out-of-range code is accepted silently and only shows up
     * later as a SearchViewModel when the binding is resolved.
     */
    public DefinitionFactory4(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every branch follows the same steps: cast both arguments, reject null with Kotlin's
        // checkNotNullParameter (which throws NullPointerException naming the label), then build
        // and return. The result is typed Object, so the receiving binding's declared type must
        // match what the chosen case returns.
        switch (this.switchingField) {
            case 0:
                Scope scope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // NearbyPresenter takes no dependencies, so this code never touches the scope
                // beyond the null checks.
                return new NearbyPresenter();
            case 1:
                Scope scope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope2, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder2, "it");
                // StreamUrlProvider needs ConfigProvider, MediaCache and BandwidthChecker.
                // BandwidthChecker (code 5) itself takes MediaCache, so resolving this one reaches
                // MediaCache by two paths. Whether both paths yield one shared object depends on
                // how MediaCache is registered.
                return new StreamUrlProvider((ConfigProvider) scope2.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), (MediaCache) scope2.get(Reflection.getOrCreateKotlinClass(MediaCache.class), null, null), (BandwidthChecker) scope2.get(Reflection.getOrCreateKotlinClass(BandwidthChecker.class), null, null));
            case 2:
                Scope scope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope3, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder3, "it");
                // VideoComponent takes the Android context, StreamUrlProvider and MediaCache.
                // Building it therefore first resolves codes 1, 4 and 5, and any failure in that
                // chain surfaces here.
                return new VideoComponent(ModuleExtKt.androidContext(scope3), (StreamUrlProvider) scope3.get(Reflection.getOrCreateKotlinClass(StreamUrlProvider.class), null, null), (MediaCache) scope3.get(Reflection.getOrCreateKotlinClass(MediaCache.class), null, null));
            case 3:
                Scope scope4 = (Scope) obj;
                ParametersHolder parametersHolder4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope4, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder4, "it");
                // RouteContext's only dependency is FlagHolder, resolved without a qualifier.
                return new RouteContext((FlagHolder) scope4.get(Reflection.getOrCreateKotlinClass(FlagHolder.class), null, null));
            case 4:
                // MediaCache is the base of the media chain. It needs only the Android context and
                // a Cleanable, so it can be built before any other definition here.
                Scope scope5 = (Scope) obj;
                ParametersHolder parametersHolder5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope5, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder5, "it");
                // Context is obtained through Koin's androidContext rather than a typed
                // lookup; the same helper feeds every context-taking definition in this file.
                return new MediaCache(ModuleExtKt.androidContext(scope5), (Cleanable) scope5.get(Reflection.getOrCreateKotlinClass(Cleanable.class), null, null));
            case 5:
                Scope scope6 = (Scope) obj;
                ParametersHolder parametersHolder6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope6, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder6, "it");
                // BandwidthChecker depends only on MediaCache. Making MediaCache depend on
                // BandwidthChecker or StreamUrlProvider would close a cycle these constructors
                // cannot satisfy.
                return new BandwidthChecker((MediaCache) scope6.get(Reflection.getOrCreateKotlinClass(MediaCache.class), null, null));
            case 6:
                Scope scope7 = (Scope) obj;
                ParametersHolder parametersHolder7 = (ParametersHolder) obj2;
                // This label reads factory instead of single. It only changes the text of the
                // NullPointerException when the scope is null, not how often DownloadStarter is
                // created.
                Intrinsics.checkNotNullParameter(scope7, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder7, "it");
                // DownloadStarter shares the Cleanable dependency with MediaCache. It also takes
                // StreamUrlProvider and BandwidthChecker, so building it runs the whole media
                // chain of codes 1, 4 and 5.
                return new DownloadStarter((StreamUrlProvider) scope7.get(Reflection.getOrCreateKotlinClass(StreamUrlProvider.class), null, null), (BandwidthChecker) scope7.get(Reflection.getOrCreateKotlinClass(BandwidthChecker.class), null, null), (Cleanable) scope7.get(Reflection.getOrCreateKotlinClass(Cleanable.class), null, null));
            case 7:
                Scope scope8 = (Scope) obj;
                ParametersHolder parametersHolder8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope8, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder8, "it");
                // TripContext is assembled from three scope lookups: PackagePreferenceStore,
                // RouteCalculator and VehicleManager, all unqualified.
                return new TripContext((PackagePreferenceStore) scope8.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (RouteCalculator) scope8.get(Reflection.getOrCreateKotlinClass(RouteCalculator.class), null, null), (VehicleManager) scope8.get(Reflection.getOrCreateKotlinClass(VehicleManager.class), null, null));
            case 8:
                Scope scope9 = (Scope) obj;
                ParametersHolder parametersHolder9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope9, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder9, "it");
                // NotificationActions is not constructed here. Whatever the scope yields for
                // NotificationsController is returned under the NotificationActions type, so both
                // bindings share that object. The cast throws ClassCastException if that object
                // does not implement NotificationActions.
                return (NotificationActions) scope9.get(Reflection.getOrCreateKotlinClass(NotificationsController.class), null, null);
            case 9:
                Scope scope10 = (Scope) obj;
                ParametersHolder parametersHolder10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope10, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder10, "it");
                Object emojiMatcherCompanion = EmojiMatcher.Companion;
                // EmojiMatcher is built from the Android context alone.
                return new EmojiMatcher(ModuleExtKt.androidContext(scope10));
            case 10:
                Scope scope11 = (Scope) obj;
                ParametersHolder parametersHolder11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope11, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder11, "it");
                // The concrete type depends on the running Android API level. On API 33 or higher,
                // NotificationsManager is built from ContactsSource and AttentionManager. Below
                // that, NoopVehicleNotifications is returned and neither dependency is resolved.
                // For example, a device on API 32 gets the no-op object even if ContactsSource
                // could not be resolved.
                return Build.VERSION.SDK_INT >= 33 ? new NotificationsManager((ContactsSource) scope11.get(Reflection.getOrCreateKotlinClass(ContactsSource.class), null, null), (AttentionManager) scope11.get(Reflection.getOrCreateKotlinClass(AttentionManager.class), null, null)) : new NoopVehicleNotifications();
            case 11:
                Scope scope12 = (Scope) obj;
                ParametersHolder parametersHolder12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope12, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder12, "it");
                // LocationDrawableProvider combines the Android context with LastLocationStore,
                // DrawableResolver and ServerSettings.
                return new LocationDrawableProvider(ModuleExtKt.androidContext(scope12), (LastLocationStore) scope12.get(Reflection.getOrCreateKotlinClass(LastLocationStore.class), null, null), (DrawableResolver) scope12.get(Reflection.getOrCreateKotlinClass(DrawableResolver.class), null, null), (ServerSettings) scope12.get(Reflection.getOrCreateKotlinClass(ServerSettings.class), null, null));
            case 12:
                Scope scope13 = (Scope) obj;
                ParametersHolder parametersHolder13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope13, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder13, "it");
                // RankingViewModel needs only a JobExecutor. Codes 15, 16, 17, 18 and 27 each
                // request it, so it sits underneath most of the ranking and dashboard objects in
                // this file.
                return new RankingViewModel((JobExecutor) scope13.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null));
            case 13:
                Scope scope14 = (Scope) obj;
                ParametersHolder parametersHolder14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope14, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder14, "it");
                // VariantAppState reads from AppPreferenceStore and CacheWrapper.
                // AppPreferenceStore is also requested by NicknameController in code 24.
                return new VariantAppState((AppPreferenceStore) scope14.get(Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null), (CacheWrapper) scope14.get(Reflection.getOrCreateKotlinClass(CacheWrapper.class), null, null));
            case 14:
                Scope scope15 = (Scope) obj;
                ParametersHolder parametersHolder15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope15, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder15, "it");
                // WarningViewItem depends only on the Android context.
                return new WarningViewItem(ModuleExtKt.androidContext(scope15));
            case 15:
                Scope scope16 = (Scope) obj;
                ParametersHolder parametersHolder16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope16, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder16, "it");
                // RouteHolder is requested under the "variantFeatureSpecific" name, so this picks
                // the binding registered under that qualifier instead of an unqualified
                // RouteHolder. Codes 16 and 20 use the same name, while code 26 asks for
                // "defaultHelper". Renaming either string breaks resolution for every code that
                // uses it.
                return new ContestItemViewModel((Resources) scope16.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (RouteHolder) scope16.get(Reflection.getOrCreateKotlinClass(RouteHolder.class), CarrierQualifiers.named("variantFeatureSpecific"), null), (RankingViewModel) scope16.get(Reflection.getOrCreateKotlinClass(RankingViewModel.class), null, null), (NicknameController) scope16.get(Reflection.getOrCreateKotlinClass(NicknameController.class), null, null), (DrivingEventSink) scope16.get(Reflection.getOrCreateKotlinClass(DrivingEventSink.class), null, null));
            case 16:
                Scope scope17 = (Scope) obj;
                ParametersHolder parametersHolder17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope17, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder17, "it");
                // RankingListPresenter needs RankingListState (code 17), which itself requires
                // RankingViewModel. RankingViewModel is therefore reached both directly and
                // through the state object.
                return new RankingListPresenter((Resources) scope17.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (RouteHolder) scope17.get(Reflection.getOrCreateKotlinClass(RouteHolder.class), CarrierQualifiers.named("variantFeatureSpecific"), null), (RankingListState) scope17.get(Reflection.getOrCreateKotlinClass(RankingListState.class), null, null), (RankingViewModel) scope17.get(Reflection.getOrCreateKotlinClass(RankingViewModel.class), null, null), (DrivingEventSink) scope17.get(Reflection.getOrCreateKotlinClass(DrivingEventSink.class), null, null));
            case 17:
                Scope scope18 = (Scope) obj;
                ParametersHolder parametersHolder18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope18, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder18, "it");
                // RankingListState wraps RankingViewModel only. Because RankingListPresenter
                // depends on it, RankingListState must not take RankingListPresenter in return.
                return new RankingListState((RankingViewModel) scope18.get(Reflection.getOrCreateKotlinClass(RankingViewModel.class), null, null));
            case 18:
                Scope scope19 = (Scope) obj;
                ParametersHolder parametersHolder19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope19, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder19, "it");
                Object historyPanelModelCompanion = HistoryPanelModel.Companion;
                // HistoryPanelModel gathers the results of codes 15, 16, 19 and 12. Building it
                // therefore constructs or fetches the contest item, list presenter, tab selector
                // and ranking view model first.
                return new HistoryPanelModel((ContestItemViewModel) scope19.get(Reflection.getOrCreateKotlinClass(ContestItemViewModel.class), null, null), (RankingListPresenter) scope19.get(Reflection.getOrCreateKotlinClass(RankingListPresenter.class), null, null), (RankingTabSelector) scope19.get(Reflection.getOrCreateKotlinClass(RankingTabSelector.class), null, null), (RankingViewModel) scope19.get(Reflection.getOrCreateKotlinClass(RankingViewModel.class), null, null));
            case 19:
                Scope scope20 = (Scope) obj;
                ParametersHolder parametersHolder20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope20, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder20, "it");
                // RankingTabSelector has no dependencies. It is consumed by HistoryPanelModel in
                // code 18.
                return new RankingTabSelector();
            case 20:
                Scope scope21 = (Scope) obj;
                ParametersHolder parametersHolder21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope21, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder21, "it");
                Object rankingViewControllerCompanion = RankingViewController.Companion;
                // RankingViewController takes HistoryPanelModel (code 18) and the
                // "variantFeatureSpecific" RouteHolder. It also takes RankingRouter, which code 22
                // serves from DelegatingCallback, plus RankingDetailsViewModel and
                // DrivingEventSink.
                return new RankingViewController((HistoryPanelModel) scope21.get(Reflection.getOrCreateKotlinClass(HistoryPanelModel.class), null, null), (RouteHolder) scope21.get(Reflection.getOrCreateKotlinClass(RouteHolder.class), CarrierQualifiers.named("variantFeatureSpecific"), null), (RankingRouter) scope21.get(Reflection.getOrCreateKotlinClass(RankingRouter.class), null, null), (RankingDetailsViewModel) scope21.get(Reflection.getOrCreateKotlinClass(RankingDetailsViewModel.class), null, null), (DrivingEventSink) scope21.get(Reflection.getOrCreateKotlinClass(DrivingEventSink.class), null, null));
            case 21:
                Scope scope22 = (Scope) obj;
                ParametersHolder parametersHolder22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope22, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder22, "it");
                Object shortcutMatcherCompanion = ShortcutMatcher.Companion;
                // ShortcutMatcher, like EmojiMatcher in code 9, is built from the Android context
                // alone.
                return new ShortcutMatcher(ModuleExtKt.androidContext(scope22));
            case 22:
                Scope scope23 = (Scope) obj;
                ParametersHolder parametersHolder23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope23, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder23, "it");
                // RankingRouter is not constructed directly. The scope's DelegatingCallback (code
                // 23) is returned under the RankingRouter type, so RankingViewController and
                // DashboardController receive that same object. The cast throws ClassCastException
                // if it is not a RankingRouter.
                return (RankingRouter) scope23.get(Reflection.getOrCreateKotlinClass(DelegatingCallback.class), null, null);
            case 23:
                Scope scope24 = (Scope) obj;
                ParametersHolder parametersHolder24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope24, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder24, "it");
                // DelegatingCallback takes no arguments. Code 22 reuses it as the RankingRouter
                // binding.
                return new DelegatingCallback();
            case 24:
                Scope scope25 = (Scope) obj;
                ParametersHolder parametersHolder25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope25, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder25, "it");
                // NicknameController runs on JobExecutor and reads AppPreferenceStore. It is
                // requested by ContestItemViewModel (code 15) and NicknameAddPresenter (code 26).
                return new NicknameController((JobExecutor) scope25.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null), (AppPreferenceStore) scope25.get(Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null));
            case 25:
                Scope scope26 = (Scope) obj;
                ParametersHolder parametersHolder26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope26, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder26, "it");
                // KeyValueStore is created with no constructor arguments, so nothing from the
                // scope reaches it.
                KeyValueStore keyValueStore = new KeyValueStore();
                new AtomicReference<>();
                return keyValueStore;
            case 26:
                Scope scope27 = (Scope) obj;
                ParametersHolder parametersHolder27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope27, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder27, "it");
                // This is the only definition here that asks for the "defaultHelper" RouteHolder.
                // NicknameAddPresenter can therefore receive a different RouteHolder from the one
                // the ranking objects in codes 15, 16 and 20 share.
                return new NicknameAddPresenter((Resources) scope27.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (NicknameController) scope27.get(Reflection.getOrCreateKotlinClass(NicknameController.class), null, null), (DrivingEventSink) scope27.get(Reflection.getOrCreateKotlinClass(DrivingEventSink.class), null, null), (RouteHolder) scope27.get(Reflection.getOrCreateKotlinClass(RouteHolder.class), CarrierQualifiers.named("defaultHelper"), null));
            case 27:
                Scope scope28 = (Scope) obj;
                ParametersHolder parametersHolder28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope28, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder28, "it");
                Object dashboardControllerCompanion = DashboardController.Companion;
                // DashboardController is the widest definition here, with fourteen scope lookups.
                // Resolving it builds, directly or through them, codes 12, 18, 20, 22 and 28 along
                // with their own dependencies. A missing binding anywhere in that tree therefore
                // fails while creating this controller.
                return new DashboardController((RankingViewModel) scope28.get(Reflection.getOrCreateKotlinClass(RankingViewModel.class), null, null), (RankingViewController) scope28.get(Reflection.getOrCreateKotlinClass(RankingViewController.class), null, null), (HistoryPanelModel) scope28.get(Reflection.getOrCreateKotlinClass(HistoryPanelModel.class), null, null), (DashboardViewModel) scope28.get(Reflection.getOrCreateKotlinClass(DashboardViewModel.class), null, null), (ContactSupportViewModel) scope28.get(Reflection.getOrCreateKotlinClass(ContactSupportViewModel.class), null, null), (DashboardViewModel2) scope28.get(Reflection.getOrCreateKotlinClass(DashboardViewModel2.class), null, null), (SearchListViewModel) scope28.get(Reflection.getOrCreateKotlinClass(SearchListViewModel.class), null, null), (ReminderController) scope28.get(Reflection.getOrCreateKotlinClass(ReminderController.class), null, null), (FeedbackSource) scope28.get(Reflection.getOrCreateKotlinClass(FeedbackSource.class), null, null), (RankingRouter) scope28.get(Reflection.getOrCreateKotlinClass(RankingRouter.class), null, null), (DrivingEventSink) scope28.get(Reflection.getOrCreateKotlinClass(DrivingEventSink.class), null, null), (DashboardCallbacks) scope28.get(Reflection.getOrCreateKotlinClass(DashboardCallbacks.class), null, null), (SearchRequestSource) scope28.get(Reflection.getOrCreateKotlinClass(SearchRequestSource.class), null, null), (ContactsSource) scope28.get(Reflection.getOrCreateKotlinClass(ContactsSource.class), null, null));
            case 28:
                Scope scope29 = (Scope) obj;
                ParametersHolder parametersHolder29 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope29, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder29, "it");
                // SearchListViewModel depends on SearchViewModel, which is built by the default
                // branch. Resources, SearchStateSource, ClipboardHelper and DrivingEventSink
                // complete its arguments.
                return new SearchListViewModel((Resources) scope29.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (SearchViewModel) scope29.get(Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, null), (SearchStateSource) scope29.get(Reflection.getOrCreateKotlinClass(SearchStateSource.class), null, null), (ClipboardHelper) scope29.get(Reflection.getOrCreateKotlinClass(ClipboardHelper.class), null, null), (DrivingEventSink) scope29.get(Reflection.getOrCreateKotlinClass(DrivingEventSink.class), null, null));
            // This branch handles every code outside 0 to 28, not just 29. A mistyped code
            // therefore quietly produces a SearchViewModel rather than an error.
            default:
                Scope scope30 = (Scope) obj;
                ParametersHolder parametersHolder30 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scope30, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder30, "it");
                return new SearchViewModel();
        }
    }
}
