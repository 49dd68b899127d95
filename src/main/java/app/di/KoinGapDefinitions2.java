package app.di;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.ScopedInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * More Koin definitions for types the app looks up but that nothing registers (a second set beside
 * {@link KoinGapDefinitions}), each in the scope its callers resolve it from:
 * <ul>
 * <li>{@link #rootDefinitions}: the root scope (KoinJavaComponent.get callers), called at the end of
 * AppModules' main module;</li>
 * <li>{@link #mapDefinitions}: the "MAP" scope (the map screen's fragments), called at the end of
 * AppModules' map scope.</li>
 * </ul>
 */
public final class KoinGapDefinitions2 {

    private KoinGapDefinitions2() {
    }

    /** Registers one definition under its type and the extra types, as single/scoped plus bind do. */
    private static void define(Module koinModule, Qualifier scopeQualifier, Kind definitionKind, Class<?> primaryType,
            Qualifier qualifier, Function2<Scope, ParametersHolder, Object> definition, Class<?>... secondaryTypes) {
        List<KClass<?>> secondaries = new ArrayList<>();
        for (Class<?> secondaryType : secondaryTypes) {
            secondaries.add(Reflection.getOrCreateKotlinClass(secondaryType));
        }
        BeanDefinition<Object> bean = new BeanDefinition<Object>(scopeQualifier, Reflection.getOrCreateKotlinClass(primaryType),
                qualifier, (Function2) definition, definitionKind, secondaries);
        InstanceFactory<Object> factory;
        if (definitionKind == Kind.Singleton) {
            factory = new SingleInstanceFactory<Object>(bean);
        } else if (definitionKind == Kind.Factory) {
            factory = new FactoryInstanceFactory<Object>(bean);
        } else {
            factory = new ScopedInstanceFactory<Object>(bean, false);
        }
        koinModule.indexPrimaryType(factory);
        koinModule.indexSecondaryTypes(factory);
    }

    /** The open map screen's "MAP" scope (scopes.ScopeId.MAP_SCOPE), where the map's view models live. */
    private static Scope mapScope(Scope scope) {
        return scope.getKoin().getScope(scopes.ScopeId.MAP_SCOPE.getId());
    }

    /** Definitions of the root scope. */
    public static void rootDefinitions(Module koinModule, Qualifier scopeQualifier) {
        // MapOverlayModels.kt (MapOverlayViewModel.alternativesModel, KoinJavaComponent.get): the map
        // screen's alternatives panel, AlternativesSettingsPresenter, which the MAP scope registers as
        // NavigationBindings (ServiceFactory3 case 1). A factory, so it follows the map scope now open.
        define(koinModule, scopeQualifier, Kind.Factory, com.welrira.ui.activity.map.mvvm.AlternativesModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> (com.welrira.ui.activity.map.mvvm.AlternativesModel) mapScope(scope).get(Reflection.getOrCreateKotlinClass(alternatives.NavigationBindings.class), null, null));
        // MapOverlayModels.kt (MapOverlayViewModel.laneAssistantModel, KoinJavaComponent.get): the map
        // scope's lane view model (ServiceFactory3 case 21) as the lane assistant overlay reads it.
        define(koinModule, scopeQualifier, Kind.Factory, b6.LaneAssistantModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new b6.LaneAssistantAdapter((app.lanes.LaneViewModel) mapScope(scope).get(Reflection.getOrCreateKotlinClass(app.lanes.LaneViewModel.class), null, null)));
        // TripPlannerActivity (a field, KoinJavaComponent.get, so the root scope): each planner screen
        // attaches itself to its provider, so each gets its own. The build has no custom point sources.
        define(koinModule, scopeQualifier, Kind.Factory, base.CustomPointProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new base.NoCustomPointProvider());
    }

    /** Scoped definitions of the map screen's "MAP" scope. */
    public static void mapDefinitions(Module koinModule, Qualifier scopeQualifier) {
        // MapOverlayFragment (its scope is the MAP scope): the speed-limit signs of the overlay.
        define(koinModule, scopeQualifier, Kind.Scoped, speedlimit.SpeedLimitIconProvider.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new speedlimit.SpeedLimitIconProvider(org.koin.android.ext.koin.ModuleExtKt.androidContext(scope)));
        // MapOverlayFragment: the overlay's own view model (speed, compass, zoom buttons).
        define(koinModule, scopeQualifier, Kind.Scoped, viewmodel.MapOverlayViewModel.class, null,
                (Function2<Scope, ParametersHolder, Object>) (scope, parameters) -> new viewmodel.MapOverlayViewModel());
    }
}
