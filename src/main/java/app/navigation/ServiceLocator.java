package app.navigation;

import app.map.ListItemBinder;
import app.placedetails.AddressFormatter;
import app.placedetails.PlaceDetailsContract;
import app.route.guidance.PanelViewModel;
import app.search.view.SearchViewModel;
import app.ui.binding.TextHolder;
import app.ui2.DrawableResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/**
 * Lazy initializer that looks one dependency up in a Koin scope when the lazy value is first read
 * (what `by inject()` does in the views that use it). The kind selects the type, the one the
 * caller casts the value to.
 */
public final class ServiceLocator implements Function0 {
    public final Object scope;
    public final int kind;

    public ServiceLocator(Object scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Scope koinScope = (Scope) this.scope;
        Class type;
        switch (this.kind) {
            case 1:
                type = E8.SpeedLimitViewModel.class;
                break;
            case 2:
                type = PlaceDetailsContract.class;
                break;
            case 3:
                type = AddressFormatter.class;
                break;
            case 4:
                type = DrawableResolver.class;
                break;
            case 16:
                type = PanelViewModel.class;
                break;
            case 17:
                type = TextHolder.class;
                break;
            case 18:
                type = SearchViewModel.class;
                break;
            case 26:
                type = ListItemBinder.class;
                break;
            default:
                // Kinds 21 and 22 (report and options menu view models, both read as
                // RouteDialogState) and 23/24 (VariantProvider) are not known.
                throw new IllegalArgumentException("Unknown service kind " + this.kind);
        }
        return koinScope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /**
     * Looks {@code type} up in the Koin scope of the given screen (the scope id is the screen's
     * name, "MAP" for the map screen). The caller only names itself for the log-free lookup; the
     * scope must already be open, else IllegalStateException is thrown.
     */
    public static <T> T forScreen(Object caller, app.di2.MapType screen, kotlin.reflect.KClass<T> type) {
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
        if (koin == null) {
            throw new IllegalStateException("KoinApplication has not been started");
        }
        return koin.getScope(screen.name()).get(type, null, null);
    }

    /**
     * Looks {@code type} up in the given Koin scope (an org.koin.core.scope.Scope, such as the
     * "MAP" scope a view resolves its model from).
     */
    public static <T> T get(Object scope, Class<T> type) {
        return ((org.koin.core.scope.Scope) scope).get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type), null, null);
    }
}
