/*
 * Wraps three composable calls in one Function2. Each of the three constructors sets $variant to
 * 0, 1 or 2 and fills the same six fields with values whose types differ by case. invoke casts the
 * fields back and calls mapView on a MapViewComposables, DebugLog.ItemList or ScopeHelper.Content,
 * passing along the composer it receives. The field names fit only some cases, so each case's
 * constructor shows what a field holds.
 */
package app.compose;

import java.util.List;

import app.debug.DebugLog;
import app.favourites.ui.FavouritesPage;
import app.navigation2.RouteSettings;
import app.tabs.ScopeHelper;

public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Object-typed so each case can store its own type; a cast in invoke that does not match the
     * constructor used throws ClassCastException.
     */
    public final Object $content;
    public final Object $modifier;
    public final Object $onAction;
    public final Object $onDismiss;
    public final int $variant;
    public final int $changed;
    public final int $flags;

    public ScreenLambda(MapViewComposables mapViewComposables, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function1 function12, int i, int i2) {
        this.$variant = 0;
        this.$content = mapViewComposables;
        this.$modifier = modifier;
        this.$onAction = function1;
        this.$onDismiss = function12;
        this.$changed = i;
        this.$flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                w0.o_2 composer = (w0.o_2) obj;
                ((Integer) obj2).getClass();
                // $changed with bit 0 set goes through Y and becomes mapView's first argument;
                // $flags passes through unchanged.
                int changed$iv$iv = w0.d_2.Y(this.$changed | 1);
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) this.$onDismiss;
                MapViewComposables mapViewComposables = (MapViewComposables) this.$content;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.$modifier;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) this.$onAction;
                int flags = this.$flags;
                mapViewComposables.mapView(changed$iv$iv, flags, modifier, function12, function1, composer);
                return kotlin.Unit.INSTANCE;
            case 1:
                w0.o_2 composer2 = (w0.o_2) obj;
                ((Integer) obj2).getClass();
                // Here the roles swap: $flags gets bit 0 set and goes through Y, while $changed is
                // passed unchanged as ItemList's second argument.
                int param$iv$iv = w0.d_2.Y(this.$flags | 1);
                DebugLog.ItemList((List) this.$content, this.$changed, (kotlin.jvm.functions.Function0) this.$modifier, (kotlin.jvm.functions.Function2) this.$onAction, (RouteSettings) this.$onDismiss, composer2, param$iv$iv);
                return kotlin.Unit.INSTANCE;
            // Any variant other than 0 and 1 lands here; only the third constructor sets 2.
            default:
                w0.o_2 composer3 = (w0.o_2) obj;
                ((Integer) obj2).getClass();
                int param$iv$iv2 = w0.d_2.Y(this.$changed | 1);
                FavouritesPage viewModel = (FavouritesPage) this.$onDismiss;
                androidx.compose.ui.Modifier modifier2 = (androidx.compose.ui.Modifier) this.$modifier;
                androidx.compose.runtime.snapshots.SnapshotStateList onClick = (androidx.compose.runtime.snapshots.SnapshotStateList) this.$content;
                androidx.compose.foundation.lazy.LazyListState modifier3 = (androidx.compose.foundation.lazy.LazyListState) this.$onAction;
                int flags2 = this.$flags;
                // The modifier, list, LazyListState and page are read from $modifier, $content,
                // $onAction and $onDismiss, and only $changed gets bit 0 set before Y.
                ScopeHelper.Content(modifier2, onClick, modifier3, viewModel, composer3, param$iv$iv2, flags2);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The int after the list goes into $changed and the last one into $flags, matching how case 1
     * reads them.
     */
    public ScreenLambda(List list, int i, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function2 function2, RouteSettings routeSettings, int i2) {
        this.$variant = 1;
        this.$content = list;
        this.$changed = i;
        this.$modifier = function0;
        this.$onAction = function2;
        this.$onDismiss = routeSettings;
        this.$flags = i2;
    }

    public ScreenLambda(androidx.compose.ui.Modifier composeRef, androidx.compose.runtime.snapshots.SnapshotStateList onClick, androidx.compose.foundation.lazy.LazyListState modifier, FavouritesPage favouritesPage, int i, int i2) {
        this.$variant = 2;
        this.$modifier = composeRef;
        this.$content = onClick;
        this.$onAction = modifier;
        this.$onDismiss = favouritesPage;
        this.$changed = i;
        this.$flags = i2;
    }
}
