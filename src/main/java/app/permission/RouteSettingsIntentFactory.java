/*
 * Builds the intent that opens RouteSettingsPreviewActivity for a destination, and acts as a
 * KoinComponent whose Koin comes from AppHelpers.
 */
package app.permission;

import android.content.Intent;

import com.welrira.ui.activity.core.RouteSettingsPreviewActivity;

import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import app.core2.NaviServiceBase;
import R.AppHelpers;
import inject.KoinInitializer;
import kotlin.LazyThreadSafetyMode;
import debug.DebugLog;
import app.model.FavoriteLocation;
import app.model.RouteTypeList;
import kotlin.jvm.internal.Intrinsics;
import app.support.ParcelableChunk;
import trip.TripOptions;

public final class RouteSettingsIntentFactory
implements KoinComponent {
    public static final Object lazyDependency;

    public static Intent buildIntent(NaviServiceBase naviServiceBase, FavoriteLocation favoriteLocation, RouteTypeList routeTypes, TripOptions tripOptions) {
        // The title is a string resource, then ": ", then the destination name, so a null
        // destination makes the title end in "null". Route types and destination are wrapped in
        // ParcelableChunk, and the trip options are put as they are.
        Intent intent = new Intent(naviServiceBase, RouteSettingsPreviewActivity.class).putExtra("param.dialog_title", naviServiceBase.getString(2131953734) + ": " + (favoriteLocation != null ? favoriteLocation.getName() : null)).putExtra("param.route_types", ParcelableChunk.wrap(routeTypes)).putExtra("param.destination", ParcelableChunk.wrap(favoriteLocation)).putExtra("param.multi_route_settings", tripOptions);
        // Kotlin check that the putExtra chain returned a non-null Intent.
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        return intent;
    }

    @Override
    public final Koin getKoin() {
        return AppHelpers.getKoinInstance();
    }

    static {
        // The static initializer creates one instance as the owner of a synchronized lazy value
        // built by KoinInitializer with argument 11; the value is computed on first access, not
        // when the class loads.
        RouteSettingsIntentFactory routeSettingsIntentFactory = new RouteSettingsIntentFactory();
        lazyDependency = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinInitializer(routeSettingsIntentFactory, 11));
    }
}
