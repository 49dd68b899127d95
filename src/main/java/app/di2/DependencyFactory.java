/*
 * Builds objects for a Koin scope, one definition per factory instance, chosen by a fixed index.
 * When invoked with a Scope and a ParametersHolder, it checks both for null, resolves
 * collaborators from the scope by type and an optional StringQualifier, and then either constructs
 * a new object or returns an already bound instance cast to another interface. Carrier-specific
 * recipes repeat once for each qualifier name (TMOBILE_NAVI, PLUS or ORANGE), with only the name
 * or the constructed class changing between copies. The immutable index is the only state, so any
 * sharing between definitions goes through the scope.
 */
package app.di2;

import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import org.koin.android.ext.koin.ModuleExtKt;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import analytics.AnalyticsLogger;
import app.analytics.NetworkCallAdapter;
import app.analytics3.ApiService;
import app.registration.callbacks.CredentialsSource;
import app.registration.callbacks.RegistrationListener;
import app.registration.callbacks.ResultListener;
import app.telemetry.contracts.PositionEventContract;
import app.telemetry.contracts.PositionSourceContract;
import app.telemetry.contracts.RouteTelemetryContract;
import app.core2.ConnectivityChecker;
import app.core2.RoamingMonitor;
import app.dashboard.ui.RankingScreens;
import dependencies.BrandSpecificDependenciesPackage;
import app.registration2.CarrierLoader;
import loaders.CarrierLoaderOrange;
import app.registration2.CarrierLoaderPlay;
import app.util.match.StringMatcher;
import observable.Closeable2;
import observable.Disposable;
import observable.Observable;
import observable.ObservableList;
import observable.Observer;
import observable.PlanProvider;
import app.settings.prefs.AppPreferenceStore;
import app.settings.prefs.PackagePreferenceStore;
import sso.ProfileNavigator;
import qualifiers.CarrierQualifiers;
import registration.FacebookLoginHandler;
import registration.GoogleSignInController;
import app.session2.SsoSession;
import app.sso.SsoResponseParser;
import registration.ui.BoundStateViewModel;

/**
 * Implements the two-argument Kotlin function type so one class can serve as the factory lambda
 * for many definitions. The first argument must be a Scope and the second a ParametersHolder,
 * otherwise the casts at the top of each branch throw ClassCastException.
 */
public final class DependencyFactory implements kotlin.jvm.functions.Function2 {

    /**
     * Fixed at construction and read on every invoke. Values 0 through 28 pick a numbered case.
     * Every other value, such as -1 or 29, falls to the default branch, which builds the ORANGE
     * CarrierLoaderOrange.
     */
    public final int caseIndex;

    /**
     * Accepts any int without a range check, so an unknown index does not fail here; it selects
     * the default definition when invoke runs.
     */
    public DependencyFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Returns either a newly constructed object or an instance taken from the scope, typed as
     * Object, so the caller must cast it to the type its definition stands for. Every branch runs
     * both null checks before touching the scope. A lookup with no matching definition is reported
     * by Scope.get rather than handled here.
     */
    @Override
    public final Object invoke(Object receiver, Object params) {
        // Each case is one scoped definition; caseIndex selects which one this instance builds.
        switch (caseIndex) {
            // Wraps the ApiService resolved by type alone in a new SsoResponseParser.
            case 0: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                // The names in these checks mirror the lambda receiver and parameter, so a null
                // argument is reported under those names. No branch reads values from the
                // ParametersHolder, so none of these definitions takes runtime parameters.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                // The null qualifier asks for the default, unqualified ApiService binding, and the
                // null third argument passes no parameters to that binding's own factory.
                ApiService apiService = (ApiService) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
                return new SsoResponseParser(apiService);
            }
            // Returns the scope's FacebookLoginHandler cast to ResultListener instead of building
            // a new object. The handler binding must implement ResultListener, or this cast throws
            // ClassCastException.
            case 1: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                return (ResultListener) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FacebookLoginHandler.class), null, null);
            }
            // Builds a CarrierLoader from Resources, the position source and position event
            // contracts bound under TMOBILE_NAVI, and the Application. Case 16 runs the same
            // recipe under PLUS.
            case 2: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Resources resources = (Resources) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                Carrier carrier = Carrier.TMOBILE;
                // Both contract lookups use the TMOBILE_NAVI name, so the loader gets a source and
                // an event contract registered for the same variant; changing only one of the
                // names would mix bindings from two variants.
                StringQualifier tmobile = CarrierQualifiers.named("TMOBILE_NAVI");
                PositionSourceContract positionSourceContract = (PositionSourceContract) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionSourceContract.class), tmobile, null);
                StringQualifier tmobile2 = CarrierQualifiers.named("TMOBILE_NAVI");
                PositionEventContract positionEventContract = (PositionEventContract) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionEventContract.class), tmobile2, null);
                // The Application is resolved by type from the scope here, unlike case 15 and the
                // default branch, which use androidApplication. An Application binding must
                // therefore be resolvable in this scope.
                Application application = (Application) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class), null, null);
                return new CarrierLoader(resources, positionSourceContract, positionEventContract, application);
            }
            // Takes the same inputs as case 2, also under TMOBILE_NAVI, but constructs a
            // CarrierLoaderPlay; the constructed class is the only difference between the two
            // cases.
            case 3: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Resources resources = (Resources) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier tmobile = CarrierQualifiers.named("TMOBILE_NAVI");
                PositionSourceContract positionSourceContract = (PositionSourceContract) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionSourceContract.class), tmobile, null);
                StringQualifier tmobile2 = CarrierQualifiers.named("TMOBILE_NAVI");
                PositionEventContract positionEventContract = (PositionEventContract) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionEventContract.class), tmobile2, null);
                Application application = (Application) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class), null, null);
                return new CarrierLoaderPlay(resources, positionSourceContract, positionEventContract, application);
            }
            // Assembles a ProfileNavigator from the Android context, the roaming monitor, a pair
            // of preference stores, a network call adapter and the brand-specific dependency
            // package. Case 18 repeats these steps for SsoSession.
            case 4: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                AnalyticsLogger logger = (AnalyticsLogger) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
                ConnectivityChecker checker = (ConnectivityChecker) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConnectivityChecker.class), null, null);
                // The adapter is created with new on each invocation rather than resolved from the
                // scope. Every ProfileNavigator built here therefore owns its own
                // NetworkCallAdapter, which no other definition can reach through the scope.
                NetworkCallAdapter adapter = new NetworkCallAdapter(logger, checker);
                // Both preference stores stay typed as Object because this code only places them
                // in the Pair and never calls them.
                Object packagePref = scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                Object appPref = scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null);
                // kotlin.Pair receives the package store first and the application store second;
                // swapping the arguments would give the consumer the wrong store in each slot.
                kotlin.Pair preferenceStores = new kotlin.Pair(packagePref, appPref);
                // The Context comes through Koin's androidContext and is not looked up by
                // type like the other dependencies.
                Context context = ModuleExtKt.androidContext(scopeEntity);
                // The roaming monitor and the dependency package are default, unqualified
                // bindings, shared with case 18, which resolves the same two types.
                RoamingMonitor monitor = (RoamingMonitor) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RoamingMonitor.class), null, null);
                BrandSpecificDependenciesPackage deps = (BrandSpecificDependenciesPackage) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BrandSpecificDependenciesPackage.class), null, null);
                return new ProfileNavigator(context, monitor, preferenceStores, adapter, deps);
            }
            // Builds a BoundStateViewModel over the Observable bound under PLUS; case 19 is the
            // ORANGE counterpart.
            case 5: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier plus = CarrierQualifiers.named("PLUS");
                Observable observable = (Observable) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Observable.class), plus, null);
                return new BoundStateViewModel(observable);
            }
            // Constructs nothing: it takes the PositionEventContract bound under PLUS and returns
            // it as an Observable, so that bound object must implement Observable as well. Case 21
            // does the same under ORANGE.
            case 6: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier plus = CarrierQualifiers.named("PLUS");
                return (Observable) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionEventContract.class), plus, null);
            }
            // Returns the PositionEventContract bound under PLUS as an ObservableList, so the
            // bound object must also implement that interface. Case 22 mirrors this under ORANGE.
            case 7: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier plus = CarrierQualifiers.named("PLUS");
                return (ObservableList) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionEventContract.class), plus, null);
            }
            // Returns the unqualified CredentialsSource binding as a StringMatcher, so one object
            // fills both roles; the cast fails at resolution if the binding lacks StringMatcher.
            case 8: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                return (StringMatcher) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CredentialsSource.class), null, null);
            }
            // Returns the RouteTelemetryContract bound under PLUS as a PositionEventContract.
            // Cases 13 and 14 return that binding as PositionSourceContract and PlanProvider, and
            // cases 24, 27 and 28 repeat all three under ORANGE.
            case 9: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier plus = CarrierQualifiers.named("PLUS");
                return (PositionEventContract) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTelemetryContract.class), plus, null);
            }
            // Returns the PositionSourceContract bound under PLUS as an Observer. Case 11 returns
            // that binding as a Disposable, and cases 25 and 26 repeat the pair under ORANGE.
            case 10: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier plus = CarrierQualifiers.named("PLUS");
                return (Observer) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionSourceContract.class), plus, null);
            }
            // The cast to Disposable succeeds only if the PLUS PositionSourceContract binding
            // implements Disposable as well as Observer.
            case 11: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier plus = CarrierQualifiers.named("PLUS");
                return (Disposable) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionSourceContract.class), plus, null);
            }
            // Returns the FacebookLoginHandler binding, here cast to RegistrationListener.
            // Together with case 1, this lets one handler answer both listener types whenever the
            // scope hands back the same instance for repeated lookups.
            case 12: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                return (RegistrationListener) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FacebookLoginHandler.class), null, null);
            }
            // Takes the PLUS RouteTelemetryContract binding, as case 9 does, and casts it to
            // PositionSourceContract.
            case 13: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier plus = CarrierQualifiers.named("PLUS");
                return (PositionSourceContract) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTelemetryContract.class), plus, null);
            }
            // Casts that binding to PlanProvider. If the bound object lacks this interface, the
            // failure surfaces only when this definition is resolved, not when the module is
            // declared.
            case 14: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier plus = CarrierQualifiers.named("PLUS");
                return (PlanProvider) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTelemetryContract.class), plus, null);
            }
            // PLUS variant of the CarrierLoaderOrange recipe. It takes an Observer and an
            // ObservableList instead of the two position contracts used by CarrierLoader and
            // CarrierLoaderPlay. The default branch builds the same object under ORANGE.
            case 15: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Resources resources = (Resources) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier plus = CarrierQualifiers.named("PLUS");
                // The Observer and ObservableList lookups both use PLUS, which keeps the loader's
                // two inputs on one variant.
                Observer observer = (Observer) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Observer.class), plus, null);
                StringQualifier plus2 = CarrierQualifiers.named("PLUS");
                // Each lookup creates its own qualifier through CarrierQualifiers.named; both use
                // the same name, so the two inputs come from the same PLUS variant.
                ObservableList observableList = (ObservableList) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ObservableList.class), plus2, null);
                // The Application comes from Koin's androidApplication, while the other
                // loaders take it straight from the scope.
                Application application = ModuleExtKt.androidApplication(scopeEntity);
                return new CarrierLoaderOrange(resources, observer, observableList, application);
            }
            // Repeats case 2 with PLUS in place of TMOBILE_NAVI for both contract lookups and
            // returns a CarrierLoader.
            case 16: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Resources resources = (Resources) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier plus = CarrierQualifiers.named("PLUS");
                // Here the contract comes from the PLUS binding, so the same resource and
                // Application inputs as case 2 are paired with a different source contract.
                PositionSourceContract positionSourceContract = (PositionSourceContract) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionSourceContract.class), plus, null);
                StringQualifier plus2 = CarrierQualifiers.named("PLUS");
                PositionEventContract positionEventContract = (PositionEventContract) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionEventContract.class), plus2, null);
                Application application = (Application) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class), null, null);
                return new CarrierLoader(resources, positionSourceContract, positionEventContract, application);
            }
            // Repeats case 3 under PLUS and returns a CarrierLoaderPlay.
            case 17: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Resources resources = (Resources) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier plus = CarrierQualifiers.named("PLUS");
                PositionSourceContract positionSourceContract = (PositionSourceContract) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionSourceContract.class), plus, null);
                StringQualifier plus2 = CarrierQualifiers.named("PLUS");
                PositionEventContract positionEventContract = (PositionEventContract) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionEventContract.class), plus2, null);
                Application application = (Application) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Application.class), null, null);
                return new CarrierLoaderPlay(resources, positionSourceContract, positionEventContract, application);
            }
            // Runs the same assembly as case 4 but returns an SsoSession. The two recipes share no
            // code, so a change to one, such as the order of stores in the Pair, is not carried
            // over to the other.
            case 18: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                AnalyticsLogger logger = (AnalyticsLogger) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
                ConnectivityChecker checker = (ConnectivityChecker) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ConnectivityChecker.class), null, null);
                // As in case 4, each invocation creates a new adapter, distinct from the one given
                // to any ProfileNavigator.
                NetworkCallAdapter adapter = new NetworkCallAdapter(logger, checker);
                Object packagePref = scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null);
                Object appPref = scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AppPreferenceStore.class), null, null);
                // Keeps the same slot order as case 4: the package store first and the application
                // store second.
                kotlin.Pair preferenceStores = new kotlin.Pair(packagePref, appPref);
                Context context = ModuleExtKt.androidContext(scopeEntity);
                RoamingMonitor monitor = (RoamingMonitor) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RoamingMonitor.class), null, null);
                BrandSpecificDependenciesPackage deps = (BrandSpecificDependenciesPackage) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(BrandSpecificDependenciesPackage.class), null, null);
                return new SsoSession(context, monitor, preferenceStores, adapter, deps);
            }
            // ORANGE counterpart of case 5: the view model wraps the Observable bound under
            // ORANGE.
            case 19: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier orange = CarrierQualifiers.named("ORANGE");
                Observable observable = (Observable) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Observable.class), orange, null);
                return new BoundStateViewModel(observable);
            }
            // Returns the unqualified Closeable2 binding as a Disposable, so that binding must
            // implement Disposable.
            case 20: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                return (Disposable) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Closeable2.class), null, null);
            }
            // ORANGE counterpart of case 6: returns the ORANGE PositionEventContract binding as an
            // Observable.
            case 21: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier orange = CarrierQualifiers.named("ORANGE");
                return (Observable) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionEventContract.class), orange, null);
            }
            // ORANGE counterpart of case 7: returns the same ORANGE binding as an ObservableList.
            case 22: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier orange = CarrierQualifiers.named("ORANGE");
                return (ObservableList) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionEventContract.class), orange, null);
            }
            // The only case that resolves nothing from the scope. It returns a new
            // GoogleSignInController built with its no-argument constructor.
            case 23: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                return new GoogleSignInController();
            }
            // ORANGE counterpart of case 9: the ORANGE RouteTelemetryContract binding returned as
            // a PositionEventContract.
            case 24: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier orange = CarrierQualifiers.named("ORANGE");
                return (PositionEventContract) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTelemetryContract.class), orange, null);
            }
            // ORANGE counterpart of case 10: the ORANGE PositionSourceContract binding returned as
            // an Observer.
            case 25: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier orange = CarrierQualifiers.named("ORANGE");
                return (Observer) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionSourceContract.class), orange, null);
            }
            // ORANGE counterpart of case 11: that binding returned as a Disposable.
            case 26: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier orange = CarrierQualifiers.named("ORANGE");
                return (Disposable) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PositionSourceContract.class), orange, null);
            }
            // ORANGE counterpart of case 13: the ORANGE RouteTelemetryContract binding returned as
            // a PositionSourceContract.
            case 27: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier orange = CarrierQualifiers.named("ORANGE");
                return (PositionSourceContract) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTelemetryContract.class), orange, null);
            }
            // ORANGE counterpart of case 14: that binding returned as a PlanProvider.
            case 28: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier orange = CarrierQualifiers.named("ORANGE");
                return (PlanProvider) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RouteTelemetryContract.class), orange, null);
            }
            // Catches every index not listed above. For example, caseIndex 29 or -5 both land
            // here, so a wrong index yields a working but different object (an ORANGE
            // CarrierLoaderOrange) instead of an error.
            default: {
                Scope scopeEntity = (Scope) receiver;
                ParametersHolder paramHolder = (ParametersHolder) params;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scopeEntity, "$this$scoped");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paramHolder, "it");
                // As in case 15, Resources come from the scope by type while the Application is
                // taken from androidApplication.
                Resources resources = (Resources) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Resources.class), null, null);
                Carrier carrier = Carrier.TMOBILE;
                StringQualifier orange = CarrierQualifiers.named("ORANGE");
                // The Observer and ObservableList lookups both use ORANGE, so the loader's two
                // inputs belong to one variant, just as case 15 keeps both on PLUS.
                Observer observer = (Observer) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Observer.class), orange, null);
                StringQualifier orange2 = CarrierQualifiers.named("ORANGE");
                ObservableList observableList = (ObservableList) scopeEntity.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ObservableList.class), orange2, null);
                Application application = ModuleExtKt.androidApplication(scopeEntity);
                return new CarrierLoaderOrange(resources, observer, observableList, application);
            }
        } // END switch caseIndex
    } // END invoke
} // END DependencyFactory
