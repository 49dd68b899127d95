/*
 * Supplies the object-building lambdas for Koin definitions, running one switch case chosen by the
 * variant fixed at construction. Most cases take a Scope and a ParametersHolder and reject nulls.
 * They then either build an object from dependencies resolved through the scope or return an
 * existing binding cast to another interface, so one instance is served under several types. Cases
 * 24 and 25 instead take a Class and an Integer and return the Integer moved up or down by one.
 * Case 18 needs the RegistrationNavigator binding to be a PlayRegistrationController, as case 19
 * provides.
 */
package app.di2;

import org.koin.android.ext.koin.ModuleExtKt;
import app.util2.InteropUtils;

import app.map.MapToolbarState;


import app.map.refresh.NoOpCompass;

import app.ui.UiEventHandler;

import app.registration.PlayRegistrationController;

import app.registration.RegistrationHost;

import app.registration.ServiceHolder;

import app.registration.RegistrationNavigator;

import app.registration.ViewModelState;

import app.registration.callbacks.ResultListener;

import app.registration.callbacks.RegistrationListener;

import registration.GoogleSignInController;

import registration.FacebookLoginHandler;

import registration.RegistrationHolder;

import registration.ui.BoundStateViewModel;

import registration.ui.SignInViewModel;

import app.state.StateHandler;

import app.state.ListenerRegistry;

import app.state.StateMachine;

import app.settings.prefs.PackagePreferenceStore;

import app.core2.ConnectivityChecker;

import app.core2.RoamingMonitor;

import app.core2.ConfigProvider;

import app.jobs.JobExecutor;

import app.map.NoOpThemePresenter;

import app.telemetry.contracts.PositionSourceContract;

import app.telemetry.contracts.PositionEventContract;

import analytics.AnalyticsLogger;

import app.analytics.NetworkCallAdapter;

import app.registration2.CarrierLoader;

import app.carriers.CarrierLoaderOrange;

import app.registration2.CarrierLoaderPlay;

import app.analytics3.EventBus;

import parking.ImageLoader;

import qualifiers.CarrierQualifiers;

import observable.Observable;

import observable.ObservableMap;

import observable.PlanProvider;

import observable.Disposable;

import observable.Observer;

import observable.ObservableList;

import observable.Bindable;

import observable.Closeable2;

import androidx.databinding.ObservableBoolean;

import androidx.databinding.ObservableField;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import android.app.Application;
import android.content.res.Resources;

import java.util.concurrent.atomic.AtomicReference;

/* Definition lambdas, the one to run is chosen by {@code variant}. */
public final class ModuleDefinitions implements Function2 {
    /**
     * Picks the switch case that invoke runs and never changes after construction; any value
     * without its own case, including negatives, falls to the default branch.
     */
    public final int variant;

    public ModuleDefinitions(int i) {
        this.variant = i;
    }

    /**
     * Each call runs the chosen case once with no caching here, so cases that construct objects
     * return a new one per call and any sharing depends on how Koin registers the definition.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // These casts throw ClassCastException if anything other than a Scope and a
                // ParametersHolder is passed in.
                Scope scoped = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                // Kotlin's parameter checks throw NullPointerException for a null scope or
                // parameters holder before anything is resolved; the same pair of checks opens
                // every scope-based case.
                Intrinsics.checkNotNullParameter(scoped, "$this$scoped");
                Intrinsics.checkNotNullParameter(it, "it");
                Carrier carrier = Carrier.TMOBILE;
                // Builds CarrierLoaderPlay from the unqualified Resources and Application plus the
                // position source and event contracts qualified with "ORANGE"; Scope.get throws if
                // any of the four has no definition visible from this scope.
                return new CarrierLoaderPlay((Resources) scoped.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (PositionSourceContract) scoped.get(Reflection.getOrCreateKotlinClass(PositionSourceContract.class), CarrierQualifiers.named("ORANGE"), null), (PositionEventContract) scoped.get(Reflection.getOrCreateKotlinClass(PositionEventContract.class), CarrierQualifiers.named("ORANGE"), null), (Application) scoped.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
            case 1:
                Scope scoped2 = (Scope) obj;
                ParametersHolder it2 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped2, "$this$scoped");
                Intrinsics.checkNotNullParameter(it2, "it");
                Carrier carrier2 = Carrier.TMOBILE;
                // Same four dependencies in the same order as case 0, but builds the base
                // CarrierLoader instead.
                return new CarrierLoader((Resources) scoped2.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (PositionSourceContract) scoped2.get(Reflection.getOrCreateKotlinClass(PositionSourceContract.class), CarrierQualifiers.named("ORANGE"), null), (PositionEventContract) scoped2.get(Reflection.getOrCreateKotlinClass(PositionEventContract.class), CarrierQualifiers.named("ORANGE"), null), (Application) scoped2.get(Reflection.getOrCreateKotlinClass(Application.class), null, null));
            case 2:
                Scope scoped3 = (Scope) obj;
                ParametersHolder it3 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped3, "$this$scoped");
                Intrinsics.checkNotNullParameter(it3, "it");
                // Returns the ObservableMap instance under the Observable type, so both lookups
                // give the same object rather than a copy.
                return (Observable) scoped3.get(Reflection.getOrCreateKotlinClass(ObservableMap.class), null, null);
            case 3:
                Scope scoped4 = (Scope) obj;
                ParametersHolder it4 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped4, "$this$scoped");
                Intrinsics.checkNotNullParameter(it4, "it");
                // Cases 3, 7, 8, 9 and 10 all return the one RegistrationHost instance, each cast
                // to a different interface; that instance must implement every one of them or the
                // cast throws ClassCastException.
                return (PlanProvider) scoped4.get(Reflection.getOrCreateKotlinClass(RegistrationHost.class), null, null);
            case 4:
                Scope scoped5 = (Scope) obj;
                ParametersHolder it5 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped5, "$this$scoped");
                Intrinsics.checkNotNullParameter(it5, "it");
                // GoogleSignInController is exposed here as ResultListener and in case 15 as
                // RegistrationListener, both pointing at the same resolved instance.
                return (ResultListener) scoped5.get(Reflection.getOrCreateKotlinClass(GoogleSignInController.class), null, null);
            case 5:
                Scope scoped6 = (Scope) obj;
                ParametersHolder it6 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped6, "$this$scoped");
                Intrinsics.checkNotNullParameter(it6, "it");
                // Returns the PlayRegistrationController instance under the RegistrationHost type,
                // so that controller must implement RegistrationHost.
                return (RegistrationHost) scoped6.get(Reflection.getOrCreateKotlinClass(PlayRegistrationController.class), null, null);
            case 6:
                Scope scoped7 = (Scope) obj;
                ParametersHolder it7 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped7, "$this$scoped");
                Intrinsics.checkNotNullParameter(it7, "it");
                // The NetworkCallAdapter is built here from the logger and connectivity checker
                // rather than resolved, so each controller this case creates gets its own adapter.
                NetworkCallAdapter networkCallAdapter = new NetworkCallAdapter((AnalyticsLogger) scoped7.get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null), (ConnectivityChecker) scoped7.get(Reflection.getOrCreateKotlinClass(ConnectivityChecker.class), null, null));
                Carrier carrier3 = Carrier.TMOBILE;
                // StateHandler and ListenerRegistry are the "PLAY"-qualified bindings, while
                // ServiceHolder, PackagePreferenceStore and RoamingMonitor are unqualified; the
                // argument order must match the PlayRegistrationController constructor.
                return new PlayRegistrationController((ServiceHolder) scoped7.get(Reflection.getOrCreateKotlinClass(ServiceHolder.class), null, null), (StateHandler) scoped7.get(Reflection.getOrCreateKotlinClass(StateHandler.class), CarrierQualifiers.named("PLAY"), null), (PackagePreferenceStore) scoped7.get(Reflection.getOrCreateKotlinClass(PackagePreferenceStore.class), null, null), (RoamingMonitor) scoped7.get(Reflection.getOrCreateKotlinClass(RoamingMonitor.class), null, null), networkCallAdapter, (ListenerRegistry) scoped7.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), CarrierQualifiers.named("PLAY"), null));
            case 7:
                Scope scoped8 = (Scope) obj;
                ParametersHolder it8 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped8, "$this$scoped");
                Intrinsics.checkNotNullParameter(it8, "it");
                return (Disposable) scoped8.get(Reflection.getOrCreateKotlinClass(RegistrationHost.class), null, null);
            case 8:
                Scope scoped9 = (Scope) obj;
                ParametersHolder it9 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped9, "$this$scoped");
                Intrinsics.checkNotNullParameter(it9, "it");
                return (Observer) scoped9.get(Reflection.getOrCreateKotlinClass(RegistrationHost.class), null, null);
            case 9:
                Scope scoped10 = (Scope) obj;
                ParametersHolder it10 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped10, "$this$scoped");
                Intrinsics.checkNotNullParameter(it10, "it");
                return (ObservableList) scoped10.get(Reflection.getOrCreateKotlinClass(RegistrationHost.class), null, null);
            case 10:
                Scope scoped11 = (Scope) obj;
                ParametersHolder it11 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped11, "$this$scoped");
                Intrinsics.checkNotNullParameter(it11, "it");
                return (Observable) scoped11.get(Reflection.getOrCreateKotlinClass(RegistrationHost.class), null, null);
            case 11:
                Scope scoped12 = (Scope) obj;
                ParametersHolder it12 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped12, "$this$scoped");
                Intrinsics.checkNotNullParameter(it12, "it");
                JobExecutor jobExecutor = (JobExecutor) scoped12.get(Reflection.getOrCreateKotlinClass(JobExecutor.class), null, null);
                ConfigProvider configProvider = (ConfigProvider) scoped12.get(Reflection.getOrCreateKotlinClass(ConfigProvider.class), null, null);
                // ServiceHolder is built with no arguments, but the JobExecutor and ConfigProvider
                // lookups above still run first, so a missing definition for either throws before
                // the holder exists.
                ServiceHolder serviceHolder = new ServiceHolder();
                new AtomicReference<>(null);
                return serviceHolder;
            case 12:
                Scope scoped13 = (Scope) obj;
                ParametersHolder it13 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped13, "$this$scoped");
                Intrinsics.checkNotNullParameter(it13, "it");
                Carrier carrier4 = Carrier.TMOBILE;
                // Wraps the "PLAY"-qualified Observable binding in a BoundStateViewModel.
                return new BoundStateViewModel((Observable) scoped13.get(Reflection.getOrCreateKotlinClass(Observable.class), CarrierQualifiers.named("PLAY"), null));
            case 13:
                Scope scoped14 = (Scope) obj;
                ParametersHolder it14 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped14, "$this$scoped");
                Intrinsics.checkNotNullParameter(it14, "it");
                // Reads the static field only so that StateMachine gets initialised first.
                Object stateMachineCompanion = StateMachine.Companion;
                Carrier carrier5 = Carrier.TMOBILE;
                // Uses the "PLAY"-qualified ListenerRegistry, the same qualifier case 6 uses, so
                // the state machine and the registration controller resolve the same binding.
                return new StateMachine((ListenerRegistry) scoped14.get(Reflection.getOrCreateKotlinClass(ListenerRegistry.class), CarrierQualifiers.named("PLAY"), null));
            case 14:
                Scope scoped15 = (Scope) obj;
                ParametersHolder it15 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped15, "$this$scoped");
                Intrinsics.checkNotNullParameter(it15, "it");
                // Bindable is served as Closeable2 here and as ObservableMap in case 20, the two
                // types SignInViewModel asks for in case 23.
                return (Closeable2) scoped15.get(Reflection.getOrCreateKotlinClass(Bindable.class), null, null);
            case 15:
                Scope scoped16 = (Scope) obj;
                ParametersHolder it16 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped16, "$this$scoped");
                Intrinsics.checkNotNullParameter(it16, "it");
                return (RegistrationListener) scoped16.get(Reflection.getOrCreateKotlinClass(GoogleSignInController.class), null, null);
            case 16:
                Scope scoped17 = (Scope) obj;
                ParametersHolder it17 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped17, "$this$scoped");
                Intrinsics.checkNotNullParameter(it17, "it");
                // A new ListenerRegistry with no dependencies; each call makes another, so a
                // single shared registry exists only if Koin keeps the first one.
                return new ListenerRegistry();
            case 17:
                Scope scoped18 = (Scope) obj;
                ParametersHolder it18 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped18, "$this$scoped");
                Intrinsics.checkNotNullParameter(it18, "it");
                Carrier carrier6 = Carrier.TMOBILE;
                // Unlike cases 0 and 1, this loader takes "PLAY"-qualified Observer and
                // ObservableList and gets the Application through Koin's androidApplication
                // helper, which throws if no Android context was given to Koin.
                return new CarrierLoaderOrange((Resources) scoped18.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null), (Observer) scoped18.get(Reflection.getOrCreateKotlinClass(Observer.class), CarrierQualifiers.named("PLAY"), null), (ObservableList) scoped18.get(Reflection.getOrCreateKotlinClass(ObservableList.class), CarrierQualifiers.named("PLAY"), null), ModuleExtKt.androidApplication(scoped18));
            case 18:
                Scope scoped19 = (Scope) obj;
                ParametersHolder it19 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped19, "$this$scoped");
                Intrinsics.checkNotNullParameter(it19, "it");
                // Navigator, roaming monitor and event bus are resolved first and stored on the
                // new ViewModelState before it is wired to the controller.
                RegistrationNavigator navigator = (RegistrationNavigator) scoped19.get(Reflection.getOrCreateKotlinClass(RegistrationNavigator.class), null, null);
                RoamingMonitor roamingMonitor = (RoamingMonitor) scoped19.get(Reflection.getOrCreateKotlinClass(RoamingMonitor.class), null, null);
                EventBus eventBus = (EventBus) scoped19.get(Reflection.getOrCreateKotlinClass(EventBus.class), null, null);
                ViewModelState viewModelState = new ViewModelState(0);
                viewModelState.navigator = navigator;
                viewModelState.roamingMonitor = roamingMonitor;
                viewModelState.eventBus = eventBus;
                // state starts null and active starts false until the controller link below is
                // made.
                ObservableField state = new ObservableField((Object) null);
                viewModelState.state = state;
                ObservableBoolean active = new ObservableBoolean(false);
                viewModelState.active = active;
                // Casts the resolved navigator to PlayRegistrationController to reach its
                // currentState field; any other RegistrationNavigator binding throws
                // ClassCastException here.
                PlayRegistrationController controller = (PlayRegistrationController) navigator;
                UiEventHandler handler = new UiEventHandler(viewModelState, 25);
                ObservableField currentState = controller.currentState;
                // Passes the controller's currentState field and the handler wrapping this view
                // model to InteropUtils.observeField before any value is copied across.
                InteropUtils.observeField(currentState, handler);
                // Marks the view model active and then seeds state with the controller's present
                // value, so it does not stay null until the next change.
                active.set(true);
                state.set(currentState.get());
                return viewModelState;
            case 19:
                Scope scoped20 = (Scope) obj;
                ParametersHolder it20 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped20, "$this$scoped");
                Intrinsics.checkNotNullParameter(it20, "it");
                // Serves the PlayRegistrationController instance as RegistrationNavigator, which
                // is what the cast in case 18 relies on.
                return (RegistrationNavigator) scoped20.get(Reflection.getOrCreateKotlinClass(PlayRegistrationController.class), null, null);
            case 20:
                Scope scoped21 = (Scope) obj;
                ParametersHolder it21 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped21, "$this$scoped");
                Intrinsics.checkNotNullParameter(it21, "it");
                // The Bindable instance must also implement ObservableMap or this cast throws.
                return (ObservableMap) scoped21.get(Reflection.getOrCreateKotlinClass(Bindable.class), null, null);
            case 21:
                Scope scoped22 = (Scope) obj;
                ParametersHolder it22 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped22, "$this$scoped");
                Intrinsics.checkNotNullParameter(it22, "it");
                // Built with no dependencies, so the scope and parameters are only null-checked;
                // case 22 is the same.
                return new FacebookLoginHandler();
            case 22:
                Scope scoped23 = (Scope) obj;
                ParametersHolder it23 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped23, "$this$scoped");
                Intrinsics.checkNotNullParameter(it23, "it");
                return new RegistrationHolder();
            case 23:
                Scope scoped24 = (Scope) obj;
                ParametersHolder it24 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped24, "$this$scoped");
                Intrinsics.checkNotNullParameter(it24, "it");
                // SignInViewModel takes Closeable2, ObservableMap and Resources, all unqualified;
                // cases 14 and 20 return Bindable under the first two of these types.
                return new SignInViewModel((Closeable2) scoped24.get(Reflection.getOrCreateKotlinClass(Closeable2.class), null, null), (ObservableMap) scoped24.get(Reflection.getOrCreateKotlinClass(ObservableMap.class), null, null), (Resources) scoped24.get(Reflection.getOrCreateKotlinClass(Resources.class), null, null));
            case 24:
                // Variants 24 and 25 take a Class and an Integer instead of a scope, and the Class
                // is only null-checked; their Integer results suit DefinitionAdapter's cast.
                Class<?> cls = (Class) obj;
                Integer num = (Integer) obj2;
                Intrinsics.checkNotNullParameter(cls, "<unused var>");
                // A null count is treated as 0, so null gives 1 and 3 gives 4; Integer.MAX_VALUE
                // wraps to Integer.MIN_VALUE.
                return Integer.valueOf((num != null ? num.intValue() : 0) + 1);
            case 25:
                Class<?> cls2 = (Class) obj;
                Integer value = (Integer) obj2;
                Intrinsics.checkNotNullParameter(cls2, "<unused var>");
                // Unlike case 24, a null value is rejected here with NullPointerException.
                Intrinsics.checkNotNullParameter(value, "value");
                // Subtracts one, so 4 gives 3 and 1 gives 0; nothing stops at zero, so 0 gives -1,
                // and Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
                return Integer.valueOf(value.intValue() - 1);
            case 26:
                Scope scoped25 = (Scope) obj;
                ParametersHolder it25 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped25, "$this$scoped");
                Intrinsics.checkNotNullParameter(it25, "it");
                // Cases 26 to 28 and the default build dependency-free objects, each call making a
                // new one.
                return new NoOpThemePresenter();
            case 27:
                Scope scoped26 = (Scope) obj;
                ParametersHolder it26 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped26, "$this$scoped");
                Intrinsics.checkNotNullParameter(it26, "it");
                return new MapToolbarState();
            case 28:
                Scope scoped27 = (Scope) obj;
                ParametersHolder it27 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped27, "$this$scoped");
                Intrinsics.checkNotNullParameter(it27, "it");
                return new ImageLoader();
            // Every variant without its own case, including any above 28 or below 0, ends here and
            // gets a NoOpCompass.
            default:
                Scope scoped28 = (Scope) obj;
                ParametersHolder it28 = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(scoped28, "$this$scoped");
                Intrinsics.checkNotNullParameter(it28, "it");
                return new NoOpCompass();
        }
    }
}
