/*
 * Builds the objects for thirty Koin dependency definitions selected by an index: registration
 * view models, a network callback and brand package, a screen module, position and route telemetry
 * aliases, and single sign-on pieces. Each call casts its first argument to the Koin Scope and its
 * second to the ParametersHolder, rejects nulls, then resolves collaborators from that scope by
 * Kotlin class and, where given, a named qualifier. Many branches construct a new object. Others
 * fetch an existing binding and return it cast to another type, so one instance can be obtained
 * under several types. Several branches ask for types built by other branches here, so those types
 * must be registered where the scope can resolve them.
 */
package app.di2;

import android.content.Context;
import android.content.res.Resources;

import analytics.AnalyticsLogger;
import analytics.EventTracker;
import app.analytics.NetworkCallAdapter;
import kotlin.Pair;
import app.registration2.CarrierLoader;
import contacts.ContactsSource;
import net.quavotia.ErrorMarker;
import net.quavotia.SettingsController;
import app.preferences.PermissionGroup;
import qualifiers.CarrierQualifiers;
import app.receiver.NotificationBuilder;
import app.net.api.NetworkCallback;
import app.net.server.IdleServerConnector;
import org.koin.android.ext.koin.ModuleExtKt;
import app.screens.ScreenModule;
import app.sms.Mailbox;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import app.util.match.StringMatcher;
import app.registration.callbacks.CredentialsSource;
import app.registration.callbacks.ResultListener;
import app.jobs.JobExecutor;
import app.core2.ConfigProvider;
import app.core2.ConnectivityChecker;
import app.core2.RegistrationStore;
import app.core2.RoamingMonitor;
import app.cleanup.CleanupTask;
import app.gps2.SyncScheduler;
import app.telemetry.contracts.PositionEventContract;
import app.telemetry.contracts.PositionSourceContract;
import app.telemetry.contracts.RouteTelemetryContract;
import app.sso.SsoInfrastructure;
import app.sso.SsoResponseParser;
import app.sso.SsoSequenceController;
import app.sso.SsoStateHolder;
import registration.AccountEmailChecker;
import registration.RegistrationHolder;
import registration.ui.BoundStateViewModel;
import registration.ui.ContactsAccountViewModel;
import registration.ui.EmptyViewModel;
import registration.ui.NavigationViewModel;
import registration.ui.RegistrationErrorViewModel;
import registration.ui.RegistrationFormViewModel;
import registration.ui.RegistrationPresenter;
import registration.ui.SocialLoginViewModel;
import observable.Bindable;
import observable.Closeable2;
import observable.Observable;
import observable.ObservableList;
import observable.ObservableMap;
import observable.Observer;
import observable.Disposable;
import observable.PlanProvider;
import dependencies.BrandSpecificDependenciesPackage;
import remoteconfig.ConfigStore;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * One instance per definition: the index chosen at construction fixes which branch invoke runs, so
 * one class serves as every definition lambda; values 0 to 28 pick their own case and any other
 * int falls to the default branch.
 */
public final class DefinitionFactory implements Function2 {
    /**
     * Branch selector for invoke; being final, a given instance always produces the same kind of
     * definition.
     */
    public final int index;

    public DefinitionFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object receiver, Object parameters) {
        switch (this.index) {
            case 0:
                Scope scoped = (Scope) receiver;
                ParametersHolder it = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                // The KClass is obtained first and passed below; the ObservableMap, Closeable2 and
                // Application arguments are then resolved left to right.
                KClass factory = Reflection.getOrCreateKotlinClass(ObservableMap.class);
                return new RegistrationErrorViewModel((ObservableMap) scoped.get(factory, null, null), (Closeable2) scoped.get(Reflection.getOrCreateKotlinClass(Closeable2.class), null, null), ModuleExtKt.androidApplication(scoped));
            case 1:
                Scope scoped2 = (Scope) receiver;
                ParametersHolder it2 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped2, "$this$scoped");
                Intrinsics.checkNotNullParameter(it2, "it");
                // Uses the same Closeable2 and ObservableMap bindings as case 0, plus ConfigStore,
                // and needs no Android context.
                return new SocialLoginViewModel((Closeable2) scoped2.get(Reflection.getOrCreateKotlinClass(Closeable2.class), null, null), (ObservableMap) scoped2.get(Reflection.getOrCreateKotlinClass(ObservableMap.class), null, null), (ConfigStore) scoped2.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            case 2:
                Scope scoped3 = (Scope) receiver;
                ParametersHolder it3 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped3, "$this$scoped");
                Intrinsics.checkNotNullParameter(it3, "it");
                return new NavigationViewModel((Closeable2) scoped3.get(Reflection.getOrCreateKotlinClass(Closeable2.class), null, null));
            case 3:
                Scope scoped4 = (Scope) receiver;
                ParametersHolder it4 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped4, "$this$scoped");
                Intrinsics.checkNotNullParameter(it4, "it");
                // The two ResultListener bindings differ only by their named qualifiers; swapping
                // the qualifier strings would swap which listener lands in the constructor's
                // fourth and fifth positions.
                return new RegistrationPresenter(ModuleExtKt.androidContext(scoped4), (AppPreferenceStore) scoped4.get(Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null), (StringMatcher) scoped4.get(Reflection.getOrCreateKotlinClass(StringMatcher.class), null, null), (ResultListener) scoped4.get(Reflection.getOrCreateKotlinClass(ResultListener.class), CarrierQualifiers.named("facebook_email_provider"), null), (ResultListener) scoped4.get(Reflection.getOrCreateKotlinClass(ResultListener.class), CarrierQualifiers.named("google_email_provider"), null), (ContactsSource) scoped4.get(Reflection.getOrCreateKotlinClass(ContactsSource.class), null, null), (RegistrationHolder) scoped4.get(Reflection.getOrCreateKotlinClass(RegistrationHolder.class), null, null));
            case 4:
                Scope scoped5 = (Scope) receiver;
                ParametersHolder it5 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped5, "$this$scoped");
                Intrinsics.checkNotNullParameter(it5, "it");
                KClass factory2 = Reflection.getOrCreateKotlinClass(Closeable2.class);
                // Closeable2 leads here whereas case 0 starts with ObservableMap; each argument
                // list must follow its own constructor's order.
                return new RegistrationFormViewModel((Closeable2) scoped5.get(factory2, null, null), (CredentialsSource) scoped5.get(Reflection.getOrCreateKotlinClass(CredentialsSource.class), null, null), (ObservableMap) scoped5.get(Reflection.getOrCreateKotlinClass(ObservableMap.class), null, null), ModuleExtKt.androidApplication(scoped5));
            case 5:
                Scope scoped6 = (Scope) receiver;
                ParametersHolder it6 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped6, "$this$scoped");
                Intrinsics.checkNotNullParameter(it6, "it");
                // The permission list comes from the CONTACTS_ACCOUNT entry of PermissionGroup
                // rather than from the scope, so it is the same for every instance built.
                return new ContactsAccountViewModel((Bindable) scoped6.get(Reflection.getOrCreateKotlinClass(Bindable.class), null, null), PermissionGroup.CONTACTS_ACCOUNT.permissions, ModuleExtKt.androidApplication(scoped6));
            case 6:
                Scope scoped7 = (Scope) receiver;
                ParametersHolder it7 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped7, "$this$scoped");
                Intrinsics.checkNotNullParameter(it7, "it");
                // Both dependencies are resolved but not passed to the view model
                Bindable bindable = (Bindable) scoped7.get(Reflection.getOrCreateKotlinClass(Bindable.class), null, null);
                ObservableMap observableMap = (ObservableMap) scoped7.get(Reflection.getOrCreateKotlinClass(ObservableMap.class), null, null);
                // Resolving the two bindings above still creates them if needed, and fails if
                // either is absent, even though the view model takes no arguments.
                return new EmptyViewModel();
            case 7:
                Scope scoped8 = (Scope) receiver;
                ParametersHolder it8 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped8, "$this$scoped");
                Intrinsics.checkNotNullParameter(it8, "it");
                Carrier carrier8 = Carrier.TMOBILE;
                // Resolves the Observable registered under the GOOGLE qualifier; case 13 builds
                // the same view model type from the TMOBILE_NAVI one, so only the qualifier tells
                // the two definitions apart.
                return new BoundStateViewModel((Observable) scoped8.get(Reflection.getOrCreateKotlinClass(Observable.class), CarrierQualifiers.named("GOOGLE"), null));
            case 8:
                Scope scoped9 = (Scope) receiver;
                ParametersHolder it9 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped9, "$this$scoped");
                Intrinsics.checkNotNullParameter(it9, "it");
                // Returns the instance bound to Bindable typed as Closeable2, so requests for
                // either type can reach one object; the cast fails if that instance does not
                // implement Closeable2.
                return (Closeable2) scoped9.get(Reflection.getOrCreateKotlinClass(Bindable.class), null, null);
            case 9:
                Scope scoped10 = (Scope) receiver;
                ParametersHolder it10 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped10, "$this$scoped");
                Intrinsics.checkNotNullParameter(it10, "it");
                // Same pattern for ObservableMap; cases 0, 1, 4 and 6 request the ObservableMap
                // and Closeable2 types that this case and case 8 return.
                return (ObservableMap) scoped10.get(Reflection.getOrCreateKotlinClass(Bindable.class), null, null);
            case 10:
                Scope scoped11 = (Scope) receiver;
                ParametersHolder it11 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped11, "$this$scoped");
                Intrinsics.checkNotNullParameter(it11, "it");
                // Seven constructor arguments, the Android context first and the other six
                // resolved by class with no qualifier; case 11 requests a NetworkCallback, the
                // type built here.
                return new NetworkCallback(ModuleExtKt.androidContext(scoped11), (NotificationBuilder) scoped11.get(Reflection.getOrCreateKotlinClass(NotificationBuilder.class), null, null), (SyncScheduler) scoped11.get(Reflection.getOrCreateKotlinClass(SyncScheduler.class), null, null), (PackagePreferenceStore) scoped11.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (EventTracker) scoped11.get(Reflection.getOrCreateKotlinClass(EventTracker.class), null, null), (IdleServerConnector) scoped11.get(Reflection.getOrCreateKotlinClass(IdleServerConnector.class), null, null), (JobExecutor) scoped11.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null));
            case 11:
                Scope scoped12 = (Scope) receiver;
                ParametersHolder it12 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped12, "$this$scoped");
                Intrinsics.checkNotNullParameter(it12, "it");
                // Bundles the Mailbox, the NetworkCallback type of case 10 and the ConfigStore;
                // case 12 in turn requests this package.
                return new BrandSpecificDependenciesPackage((Mailbox) scoped12.get(Reflection.getOrCreateKotlinClass(Mailbox.class), null, null), (NetworkCallback) scoped12.get(Reflection.getOrCreateKotlinClass(NetworkCallback.class), null, null), (ConfigStore) scoped12.get(Reflection.getOrCreateKotlinClass(ConfigStore.class), null, null));
            case 12:
                Scope scoped13 = (Scope) receiver;
                ParametersHolder it13 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped13, "$this$scoped");
                Intrinsics.checkNotNullParameter(it13, "it");
                // NetworkCallAdapter and the preference-store Pair are created directly for this
                // ScreenModule rather than resolved, so each new ScreenModule gets its own pair
                // and other definitions cannot obtain them from the scope.
                NetworkCallAdapter networkCallAdapter = new NetworkCallAdapter((AnalyticsLogger) scoped13.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null), (ConnectivityChecker) scoped13.get(Reflection.getOrCreateKotlinClass(ConnectivityChecker.class), null, null));
                // The first element is the PackagePreferenceStore and the second the
                // AppPreferenceStore; the Pair is untyped, so its receiver relies on this order.
                Pair authInterceptor = new Pair(scoped13.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), scoped13.get(Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null));
                Context contextQualifier = ModuleExtKt.androidContext(scoped13);
                // The locals fix the resolution order: context, SSO controller, SSO state,
                // registration store and roaming monitor, with the brand package resolved last
                // inside the constructor call.
                SsoSequenceController ssoSequenceController = (SsoSequenceController) scoped13.get(Reflection.getOrCreateKotlinClass(SsoSequenceController.class), null, null);
                SsoStateHolder ssoStateHolder = (SsoStateHolder) scoped13.get(Reflection.getOrCreateKotlinClass(SsoStateHolder.class), null, null);
                RegistrationStore registrationStore = (RegistrationStore) scoped13.get(Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null);
                RoamingMonitor roamingMonitor = (RoamingMonitor) scoped13.get(Reflection.getOrCreateKotlinClass(RoamingMonitor.class), null, null);
                // Argument order differs from the order of the locals: the preference pair and the
                // network adapter built above go sixth and seventh.
                return new ScreenModule(contextQualifier, ssoSequenceController, ssoStateHolder, registrationStore, roamingMonitor, authInterceptor, networkCallAdapter, (BrandSpecificDependenciesPackage) scoped13.get(Reflection.getOrCreateKotlinClass(BrandSpecificDependenciesPackage.class), null, null));
            case 13:
                Scope scoped14 = (Scope) receiver;
                ParametersHolder it14 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped14, "$this$scoped");
                Intrinsics.checkNotNullParameter(it14, "it");
                Carrier carrier14 = Carrier.TMOBILE;
                // TMOBILE_NAVI counterpart of case 7.
                return new BoundStateViewModel((Observable) scoped14.get(Reflection.getOrCreateKotlinClass(Observable.class), CarrierQualifiers.named("TMOBILE_NAVI"), null));
            case 14:
                Scope scoped15 = (Scope) receiver;
                ParametersHolder it15 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped15, "$this$scoped");
                Intrinsics.checkNotNullParameter(it15, "it");
                // The Bindable instance is also exposed as a PlanProvider; case 23 returns a
                // PlanProvider from a different binding.
                return (PlanProvider) scoped15.get(Reflection.getOrCreateKotlinClass(Bindable.class), null, null);
            case 15:
                Scope scoped16 = (Scope) receiver;
                ParametersHolder it16 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped16, "$this$scoped");
                Intrinsics.checkNotNullParameter(it16, "it");
                Carrier carrier16 = Carrier.TMOBILE;
                // Cases 15 and 16 expose the TMOBILE_NAVI PositionSourceContract binding as
                // Disposable and as Observer, and cases 17 and 18 do the same for
                // PositionEventContract as Observable and ObservableList; each cast fails if the
                // bound object lacks that interface.
                return (Disposable) scoped16.get(Reflection.getOrCreateKotlinClass(PositionSourceContract.class), CarrierQualifiers.named("TMOBILE_NAVI"), null);
            case 16:
                Scope scoped17 = (Scope) receiver;
                ParametersHolder it17 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped17, "$this$scoped");
                Intrinsics.checkNotNullParameter(it17, "it");
                Carrier carrier17 = Carrier.TMOBILE;
                return (Observer) scoped17.get(Reflection.getOrCreateKotlinClass(PositionSourceContract.class), CarrierQualifiers.named("TMOBILE_NAVI"), null);
            case 17:
                Scope scoped18 = (Scope) receiver;
                ParametersHolder it18 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped18, "$this$scoped");
                Intrinsics.checkNotNullParameter(it18, "it");
                Carrier carrier18 = Carrier.TMOBILE;
                return (Observable) scoped18.get(Reflection.getOrCreateKotlinClass(PositionEventContract.class), CarrierQualifiers.named("TMOBILE_NAVI"), null);
            case 18:
                Scope scoped19 = (Scope) receiver;
                ParametersHolder it19 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped19, "$this$scoped");
                Intrinsics.checkNotNullParameter(it19, "it");
                Carrier carrier19 = Carrier.TMOBILE;
                return (ObservableList) scoped19.get(Reflection.getOrCreateKotlinClass(PositionEventContract.class), CarrierQualifiers.named("TMOBILE_NAVI"), null);
            case 19:
                Scope scoped20 = (Scope) receiver;
                ParametersHolder it20 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped20, "$this$scoped");
                Intrinsics.checkNotNullParameter(it20, "it");
                // Cases 19, 21 and 22 obtain the PositionSourceContract, PositionEventContract and
                // RouteTelemetryContract types from the ScreenModule binding, so resolving any of
                // them requires ScreenModule and everything its constructor needs.
                return (PositionSourceContract) scoped20.get(Reflection.getOrCreateKotlinClass(ScreenModule.class), null, null);
            case 20:
                Scope scoped21 = (Scope) receiver;
                ParametersHolder it21 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped21, "$this$scoped");
                Intrinsics.checkNotNullParameter(it21, "it");
                // Has no dependencies; each run of this definition yields a fresh CleanupTask.
                return new CleanupTask();
            case 21:
                Scope scoped22 = (Scope) receiver;
                ParametersHolder it22 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped22, "$this$scoped");
                Intrinsics.checkNotNullParameter(it22, "it");
                return (PositionEventContract) scoped22.get(Reflection.getOrCreateKotlinClass(ScreenModule.class), null, null);
            case 22:
                Scope scoped23 = (Scope) receiver;
                ParametersHolder it23 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped23, "$this$scoped");
                Intrinsics.checkNotNullParameter(it23, "it");
                return (RouteTelemetryContract) scoped23.get(Reflection.getOrCreateKotlinClass(ScreenModule.class), null, null);
            case 23:
                Scope scoped24 = (Scope) receiver;
                ParametersHolder it24 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped24, "$this$scoped");
                Intrinsics.checkNotNullParameter(it24, "it");
                Carrier carrier24 = Carrier.TMOBILE;
                // Reads RouteTelemetryContract under the TMOBILE_NAVI qualifier, whereas case 22
                // returns one with no qualifier; the scope treats these as distinct keys.
                return (PlanProvider) scoped24.get(Reflection.getOrCreateKotlinClass(RouteTelemetryContract.class), CarrierQualifiers.named("TMOBILE_NAVI"), null);
            case 24:
                Scope scoped25 = (Scope) receiver;
                ParametersHolder it25 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped25, "$this$scoped");
                Intrinsics.checkNotNullParameter(it25, "it");
                Carrier carrier25 = Carrier.TMOBILE;
                // Takes the TMOBILE_NAVI position source and event bindings, spelled with fully
                // qualified names for the same contract types imported above, plus Resources and
                // the Application.
                return new CarrierLoader((Resources) scoped25.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (app.telemetry.contracts.PositionSourceContract) scoped25.get(Reflection.getOrCreateKotlinClass(app.telemetry.contracts.PositionSourceContract.class), CarrierQualifiers.named("TMOBILE_NAVI"), null), (app.telemetry.contracts.PositionEventContract) scoped25.get(Reflection.getOrCreateKotlinClass(app.telemetry.contracts.PositionEventContract.class), CarrierQualifiers.named("TMOBILE_NAVI"), null), ModuleExtKt.androidApplication(scoped25));
            case 25:
                Scope scoped26 = (Scope) receiver;
                ParametersHolder it26 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped26, "$this$scoped");
                Intrinsics.checkNotNullParameter(it26, "it");
                // Takes no constructor arguments; cases 12, 27 and 28 and the default branch all
                // request the SsoStateHolder type.
                return new SsoStateHolder();
            case 26:
                Scope scoped27 = (Scope) receiver;
                ParametersHolder it27 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped27, "$this$scoped");
                Intrinsics.checkNotNullParameter(it27, "it");
                // Needs only the Android context; androidContext fails if the Koin application was
                // started without one.
                return new AccountEmailChecker(ModuleExtKt.androidContext(scoped27));
            case 27:
                Scope scoped28 = (Scope) receiver;
                ParametersHolder it28 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped28, "$this$scoped");
                Intrinsics.checkNotNullParameter(it28, "it");
                // The SsoStateHolder instance is exposed as SettingsController here and as
                // ErrorMarker in case 28, so all three types can refer to one holder.
                return (SettingsController) scoped28.get(Reflection.getOrCreateKotlinClass(SsoStateHolder.class), null, null);
            case 28:
                Scope scoped29 = (Scope) receiver;
                ParametersHolder it29 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped29, "$this$scoped");
                Intrinsics.checkNotNullParameter(it29, "it");
                return (ErrorMarker) scoped29.get(Reflection.getOrCreateKotlinClass(SsoStateHolder.class), null, null);
            default:
                Scope scoped30 = (Scope) receiver;
                ParametersHolder it30 = (ParametersHolder) parameters;
                Intrinsics.checkNotNullParameter(scoped30, "$this$scoped");
                Intrinsics.checkNotNullParameter(it30, "it");
                // SsoInfrastructure is built inline from JobExecutor, ConfigProvider and
                // RegistrationStore and handed only to this controller, so the scope offers no
                // binding for it on its own.
                SsoInfrastructure ssoInfrastructure = new SsoInfrastructure((JobExecutor) scoped30.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null), (ConfigProvider) scoped30.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null), (RegistrationStore) scoped30.get(Reflection.getOrCreateKotlinClass(RegistrationStore.class), null, null));
                // The state holder requested here is the same SsoStateHolder type that case 12
                // passes to ScreenModule, so the controller and the screen module see one state
                // whenever that binding resolves to one instance.
                return new SsoSequenceController((SsoStateHolder) scoped30.get(Reflection.getOrCreateKotlinClass(SsoStateHolder.class), null, null), (AnalyticsLogger) scoped30.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null), (Resources) scoped30.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (SsoResponseParser) scoped30.get(Reflection.getOrCreateKotlinClass(SsoResponseParser.class), null, null), (AppPreferenceStore) scoped30.get(Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null), ssoInfrastructure);
        }
    }
}
