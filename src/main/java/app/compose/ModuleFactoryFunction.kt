/*
 * Supplies one Function1 whose behavior is chosen by an integer fixed when it is built, so a
 * single class can serve as many small one-argument callbacks. Each call casts its argument to the
 * type its branch expects. The branch then either builds and returns a new object (views, a stored
 * declaration, an offset), returns a computed Boolean, Int or String, or changes the argument and
 * returns Unit. One branch fills a Koin scope with 45 scoped definitions through Koin's internal
 * indexing call, which is why the file opts into Koin's internal API. The instance keeps no state
 * of its own besides the selector.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MotionEvent
import android.widget.TextView
import android.widget.Toast
import androidx.compose.ui.unit.IntSize as BatteryInput
import app.cleanup.Cleanable
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind as DefinitionKind
import org.koin.ext.getFullName
import org.koin.core.instance.ScopedInstanceFactory as DefinitionRegistration
import org.koin.dsl.ScopeDSL as ModuleBuilder
import app.dashboard.DashboardController
import app.dashboard.DashboardDestination as DashboardSection
import app.dispatch3.ExchangeResponse
import app.lannetra.BelvaDorPagerView as BelvaDorView
import app.homemap.ActionStripFactory
import app.homemap.BrowseMapController
import app.homemap.HomeMapDependencies
import app.homemap.HomeMapViewModel as HomeMapTools
import app.car.icons.IconFactory
import app.log.ReleaseLogHolder
import app.map.ThemeSwitcherView
import app.map.overlay.VisibleAreaOverlay
import app.navigation.AlternativeRoutesDependencies
import app.navigation.AndroidAutoDependencies
import app.navigation.AndroidAutoSession
import app.navigation.AlovasacController
import app.navigation.AutoInitializer
import app.navigation.AutoRerouteManager
import app.navigation.AutoScope
import app.navigation.CarContextContainer
import app.navigation.CarSurfaceManager
import app.navigation.ContentLimits
import app.navigation.DefinitionFactory
import app.navigation.ErrorHandler
import app.navigation.LayoutSpecs
import app.navigation.LocationStatusProvider
import app.navigation.MapController
import app.navigation.MapPaddingController
import app.navigation.ManeuverStepFactory
import app.navigation.NavigationDependencies
import app.navigation.NavigationManagerUpdater
import app.navigation.NavigationScreenDependencies
import app.navigation.NavigationViewModel
import app.navigation.OverlayPositionController
import app.navigation.RouteGuidance
import app.navigation.RouteResultToaster
import app.navigation.ScreenComponents
import app.navigation.ScreenDependencies
import app.navigation.ScreenManager
import app.navigation.ScreenSources
import app.navigation.ServiceBundle
import app.navigation.SessionFactory
import app.navigation.TiltAndBearingGestureListener
import app.navigation.VisibleAreaController
import app.navigation.VisibleAreaHolder
import app.navigation.GpxSource as WarningAttributes
import app.placedetails.PlaceDetailsView
import app.bitmap.OverlayController
import app.route5.WarningsViewModel
import app.session.CarSessionManager
import app.session.WarningTemplateHolder
import app.storage.StoredDeclaration
import app.support.NavigationData
import app.support.ArgumentKey
import app.ui.LineDrawableCache
import app.ui.WaypointInfoView
import androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig as KeyframesBuilder
import app.telemetry.AppEvent
import app.debug.DebugLog.logDebug
import alternatives.DynamicSpritesState
import alternatives.LocationIndicatorMode
import alternatives.PositionIndicatorTraits

/**
 * An instance is tied to one branch for life. Callers choose the behavior by the number they pass
 * in. A number that matches no listed branch reaches the throwable branch at the end, so it does
 * not raise an out-of-range error of its own.
 */
internal class ModuleFactoryFunction(
    private val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * Every branch first casts to a non-null type. A null argument or one of the wrong type
     * therefore throws before the branch does any work. Branches with no result return Unit so the
     * return type stays Any?.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Each call builds a new view with the given context; nothing is cached between calls.
            0 -> {
                val context = value as Context
                return WaypointInfoView(context)
            }

            1 -> {
                // Sets the whole keyframes animation to 200 milliseconds and adds no keyframes;
                // branches 1 and 2 are identical.
                val builder = value as KeyframesBuilder<*>
                builder.durationMillis = 200
                return Unit
            }

            2 -> {
                val builder = value as KeyframesBuilder<*>
                builder.durationMillis = 200
                return Unit
            }

            3 -> {
                // Integer division truncates toward zero: 100 gives 8, 11 gives 0 and -25 gives
                // -2. Branches 3 and 4 return the same value.
                val input = value as Int
                return input / 12
            }

            4 -> {
                val input = value as Int
                return input / 12
            }

            5 -> {
                // Returns false for every event, whatever it holds; only the cast can fail. Branch
                // 6 behaves the same way.
                val event = value as MotionEvent
                return false
            }

            6 -> {
                val event = value as MotionEvent
                return false
            }

            7 -> {
                // Builds a new view with the given context on each call.
                val context = value as Context
                return BelvaDorView(context)
            }

            8 -> {
                // Sets arrow mode and the small size. The day theme flag is not touched, so it
                // keeps whatever value the traits object already had; branch 10, by contrast, sets
                // all three fields.
                val traits = value as PositionIndicatorTraits
                traits.mode = LocationIndicatorMode.ARROW
                traits.small = true
                return Unit
            }

            9 -> {
                // In the Koin scope DSL, module is the module that owns this scope block and
                // scopeQualifier names the scope. Each definition below is therefore keyed by its
                // type together with that scope.
                val scope = value as ModuleBuilder
                val registry = scope.module
                val name = scope.scopeQualifier
                // This local kind shadows the constructor's kind inside this branch. All 45
                // registrations below pass Scoped. To make any of them a single or factory
                // definition, that block must be given a different value here.
                val kind = DefinitionKind.Scoped
                // Every block follows the same shape. It builds a BeanDefinition from the scope
                // qualifier, the primary type, a null named qualifier, the object the scope calls
                // to build the instance, and the Scoped kind. That definition is wrapped in a
                // ScopedInstanceFactory, which keeps one instance per open scope, and is indexed
                // under its primary type only. No secondary types are bound, so a lookup must ask
                // for exactly this class. Registering builds nothing, so the order of the blocks
                // does not set the order in which instances are created.
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            Cleanable::class,
                            null,
                            DefinitionLambda(13),
                            kind
                        )
                    )
                )
                // With the named qualifier null, the key is only type plus scope. A second block
                // for a type already in this list would therefore aim at the same key rather than
                // add a new entry.
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            AndroidAutoSession::class,
                            null,
                            DefinitionLambda(5),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            RouteGuidance::class,
                            null,
                            DefinitionLambda(17),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            OverlayPositionController::class,
                            null,
                            DefinitionLambda(29),
                            kind
                        )
                    )
                )
                // From here on, several definitions come from DefinitionFactory objects instead of
                // DefinitionLambda objects. The key that Koin indexes still depends only on the
                // type and the scope.
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            VisibleAreaController::class,
                            null,
                            DefinitionFactory(4),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            VisibleAreaOverlay::class,
                            null,
                            DefinitionFactory(6),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            AlovasacController::class,
                            null,
                            DefinitionFactory(7),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            AndroidAutoDependencies::class,
                            null,
                            DefinitionFactory(8),
                            kind
                        )
                    )
                )
                // HomeMapTools is an import alias. The key is the aliased class itself, so lookups
                // using the class's real name find this entry.
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            HomeMapTools::class,
                            null,
                            DefinitionFactory(9),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            HomeMapDependencies::class,
                            null,
                            DefinitionFactory(10),
                            kind
                        )
                    )
                )
                // The definition object here is a DefinitionLambda again, although the blocks
                // around it use DefinitionFactory; the choice of object does not change how the
                // entry is keyed.
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            CarContextContainer::class,
                            null,
                            DefinitionLambda(24),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            ScreenDependencies::class,
                            null,
                            DefinitionFactory(5),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            NavigationScreenDependencies::class,
                            null,
                            DefinitionFactory(11),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            ServiceBundle::class,
                            null,
                            DefinitionFactory(12),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            RouteResultToaster::class,
                            null,
                            DefinitionFactory(13),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            ScreenManager::class,
                            null,
                            DefinitionFactory(14),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            ContentLimits::class,
                            null,
                            DefinitionFactory(15),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            CarSurfaceManager::class,
                            null,
                            DefinitionFactory(16),
                            kind
                        )
                    )
                )
                // The blocks from here use DefinitionLambda objects, each with a distinct number,
                // until the AutoInitializer entry.
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            TiltAndBearingGestureListener::class,
                            null,
                            DefinitionLambda(3),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            MapController::class,
                            null,
                            DefinitionLambda(4),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            ManeuverStepFactory::class,
                            null,
                            DefinitionLambda(6),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            NavigationViewModel::class,
                            null,
                            DefinitionLambda(7),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            WarningsViewModel::class,
                            null,
                            DefinitionLambda(8),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            LineDrawableCache::class,
                            null,
                            DefinitionLambda(9),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            LayoutSpecs::class,
                            null,
                            DefinitionLambda(10),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            MapPaddingController::class,
                            null,
                            DefinitionLambda(11),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            NavigationManagerUpdater::class,
                            null,
                            DefinitionLambda(12),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            ScreenSources::class,
                            null,
                            DefinitionLambda(14),
                            kind
                        )
                    )
                )
                // The only entry whose definition object is a SessionFactory. A new SessionFactory
                // is created each time this branch runs.
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            AutoInitializer::class,
                            null,
                            SessionFactory(),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            AutoRerouteManager::class,
                            null,
                            DefinitionLambda(15),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            AutoScope::class,
                            null,
                            DefinitionLambda(16),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            ErrorHandler::class,
                            null,
                            DefinitionLambda(18),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            LocationStatusProvider::class,
                            null,
                            DefinitionLambda(19),
                            kind
                        )
                    )
                )
                // WarningAttributes is an import alias, so this entry is keyed by the aliased
                // class.
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            WarningAttributes::class,
                            null,
                            DefinitionLambda(20),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            ScreenComponents::class,
                            null,
                            DefinitionLambda(21),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            OverlayController::class,
                            null,
                            DefinitionLambda(22),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            IconFactory::class,
                            null,
                            DefinitionLambda(23),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            BrowseMapController::class,
                            null,
                            DefinitionLambda(25),
                            kind
                        )
                    )
                )
                // This ActionStripFactory is the imported one from the home map package. It is a
                // different class from the app.session.ActionStripFactory registered below, so the
                // two entries do not share a key.
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            ActionStripFactory::class,
                            null,
                            DefinitionLambda(26),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            NavigationDependencies::class,
                            null,
                            DefinitionLambda(27),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            AlternativeRoutesDependencies::class,
                            null,
                            DefinitionLambda(28),
                            kind
                        )
                    )
                )
                // Written with its full package name because the simple name ActionStripFactory
                // already refers to the imported home map class.
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            app.session.ActionStripFactory::class,
                            null,
                            DefinitionFactory(0),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            WarningTemplateHolder::class,
                            null,
                            DefinitionFactory(1),
                            kind
                        )
                    )
                )
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            CarSessionManager::class,
                            null,
                            DefinitionFactory(2),
                            kind
                        )
                    )
                )
                // The last of the 45 registrations; like all the others it is Scoped with no named
                // qualifier.
                registry.indexPrimaryType(
                    DefinitionRegistration(
                        BeanDefinition(
                            name,
                            VisibleAreaHolder::class,
                            null,
                            DefinitionFactory(3),
                            kind
                        )
                    )
                )
                // Registration has no result. The branch returns Unit once every entry has been
                // indexed.
                return Unit
            }

            10 -> {
                // Arrow mode, day theme and normal size. All three fields are set, so the result
                // does not depend on earlier values in the traits object.
                val traits = value as PositionIndicatorTraits
                traits.mode = LocationIndicatorMode.ARROW
                traits.dayTheme = true
                traits.small = false
                return Unit
            }

            11 -> {
                // Compares with ==, so equals decides. The result is true only when the argument's
                // kind is the prefilled search phrase key and false for every other key.
                val richArgument = value as NavigationData
                val target = ArgumentKey.PREFILLED_SEARCH_PHRASE
                return richArgument.kind == target
            }

            12 -> {
                val context = value as Context
                // Each call makes a new instance for the given context.
                return StoredDeclaration(context, 0)
            }

            13 -> {
                val klass = value as kotlin.reflect.KClass<*>
                // Koin's getFullName gives the class's qualified name; for example
                // MapController::class gives app.navigation.MapController.
                return klass.getFullName()
            }

            14 -> {
                // Default mode, day theme and normal size, all set explicitly. It differs from
                // branch 10 only in mode.
                val traits = value as PositionIndicatorTraits
                traits.mode = LocationIndicatorMode.DEFAULT
                traits.dayTheme = true
                traits.small = false
                return Unit
            }

            15 -> {
                val response = value as ExchangeResponse
                // Passes the response's success flag through unchanged as a Boolean.
                return response.isSuccess
            }

            16 -> {
                val event = value as AppEvent
                return Unit
            }

            17 -> {
                val controller = value as DashboardController
                // Opens the help and services section of the dashboard and returns Unit.
                controller.open(DashboardSection.HELP_AND_SERVICES)
                return Unit
            }

            18 -> {
                // Opens the drivers zone section first, then resets the drivers zone state held by
                // the same controller, in that order.
                val controller = value as DashboardController
                controller.open(DashboardSection.DRIVERS_ZONE)
                controller.state.driversZone.reset()
                return Unit
            }

            19 -> {
                // Opens the driving style section of the dashboard.
                val controller = value as DashboardController
                controller.open(DashboardSection.DRIVING_STYLE)
                return Unit
            }

            20 -> {
                val controller = value as DashboardController
                // Opens the contests section of the dashboard.
                controller.open(DashboardSection.CONTESTS)
                return Unit
            }

            21 -> {
                // Builds a new place details view with the given context on each call.
                val context = value as Context
                return PlaceDetailsView(context)
            }

            22 -> {
                val view = value as TextView
                // Returns false for any TextView. Branch 23 is the one that acts on a TextView's
                // text and returns true.
                return false
            }

            23 -> {
                val view = value as TextView
                // Reads the view's text at call time and wraps it in a plain-text clip.
                // setPrimaryClip then replaces whatever the system clipboard held before.
                val context = view.context
                val data = ClipData.newPlainText("", view.text)
                val service =
                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                service.setPrimaryClip(data)
                // After the clip is set, shows a short toast from a compiled string resource id
                // using the view's context, then returns true.
                Toast.makeText(context, 0x7f140142, Toast.LENGTH_SHORT).show()
                return true
            }

            24 -> {
                // BatteryInput is the imported alias for IntSize. The offset has x set to 0 and y
                // set to twice the height, so a height of 40 gives IntOffset(0, 80); the width is
                // ignored. Branches 24 and 25 are identical.
                val input = value as BatteryInput
                val packed = androidx.compose.ui.unit.IntOffset(
                    0,
                    input.height * 2
                )
                return packed
            }

            25 -> {
                val input = value as BatteryInput
                val packed = androidx.compose.ui.unit.IntOffset(
                    0,
                    input.height * 2
                )
                return packed
            }

            26 -> {
                // Builds a new theme switcher view with the given context on each call.
                val context = value as Context
                return ThemeSwitcherView(context)
            }

            27 -> {
                val state = value as DynamicSpritesState
                // Clears only the public transport bubble by setting it to null; the rest of the
                // sprite state is left as it was.
                state.publicTransportBubble = null
                return Unit
            }

            28 -> {
                val traits = value as PositionIndicatorTraits
                // Default mode and normal size. The day theme flag is not touched, so it keeps its
                // earlier value, unlike branch 14.
                traits.mode = LocationIndicatorMode.DEFAULT
                traits.small = false
                return Unit
            }

            else -> {
                // Reached by every kind outside 0 to 28, negatives included. The argument must be
                // a Throwable, or the cast throws before anything is logged. The release log
                // holder is fetched first, and then the debug message is written.
                val e = value as Throwable
                ReleaseLogHolder.getReleaseLog()
                logDebug("MSR unnoticed exception diagnostic report sent")
                return Unit
            }
        }
    }
}
