/*
 * Packs a variant number and up to three captured objects into one Function2 that takes a w0.o_2
 * composer and an int flags value. It emits different content per variant: the Koin-hosted map
 * view, content built from RouteSettings and strings, a registration VideoComponent, a MapTab
 * painter, options actions for three list-item models, or themed composition locals. Every variant
 * first tests the flags: when flags & 3 is 2 and composer.y() is true, it only calls L();
 * otherwise it renders. What first, second and third hold depends on the variant.
 */
package app.compose;

import app.navigation.DispatchTask;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import app.favourites.SyviBexListItemModel;
import app.favourites.FavouriteListItemModel;
import app.favourites.ParkingSpotListItemModel;
import app.di2.MapType;
import app.map.navigation.MapTab;
import app.navigation2.RouteSettings;
import app.search.view.ViewActionLambda;
import app.theme.ThemeAccess;
import app.theme.ThemeTokens;
import app.ui.components.MenuItemActionLambda;
import registration.RegistrationBaseActivity;
import registration.VideoComponent;

import app.calendar.jobs.l1_2;

public final class MapViewContent implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the case in invoke: 0 to 6 each have their own case, and 7 or any other value falls
     * to the default case that provides theme locals.
     */
    public final int variant;
    /**
     * The three slots are cast only inside invoke, so a value of the wrong type fails with
     * ClassCastException when invoked, not when constructed.
     */
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Variant 0 keeps the view factory in first, the modifier in third and the update in second,
     * matching the casts in case 0.
     */
    public MapViewContent(kotlin.jvm.functions.Function1 viewFactory, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 update) {
        this.variant = 0;
        this.first = viewFactory;
        this.third = modifier;
        this.second = update;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                w0.o_2 composer = (w0.o_2) p1;
                // Example: flags 2 with composer.y() true skips; flags 0, 1 or 3 always render.
                if ((((Number) p2).intValue() & 3) != 2 || !composer.y()) {
                    // The zi.a_2.c call with the "MAP" key and the MapType.MAP qualifier runs
                    // before AndroidView on every non-skipped pass.
                    zi.a_2.c(wi.a_2.d(composer), "MAP", org.koin.core.qualifier.QualifierKt.named(MapType.MAP));
                    // Both flag arguments are 0, so no change bits from the caller reach
                    // AndroidView.
                    ui.AndroidViews.AndroidView(0, 0, (androidx.compose.ui.Modifier) this.third, (kotlin.jvm.functions.Function1) this.first, (kotlin.jvm.functions.Function1) this.second, composer);
                } else {
                    composer.L();
                }
                return unit;
            case 1:
                w0.o_2 composer2 = (w0.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.L();
                } else {
                    RouteSettings routeSettings = (RouteSettings) this.third;
                    String text = (String) this.second;
                    String str = (String) this.first;
                    // A null or empty first string sends only text and routeSettings to h_2.k; any
                    // other string is also passed to h_2.l.
                    if (str == null || str.length() == 0) {
                        composer2.R(1546859507);
                        androidx.databinding.h_2.k(text, routeSettings, composer2, 0);
                        composer2.p(false);
                    } else {
                        composer2.R(1546927521);
                        androidx.databinding.h_2.l(text, str, routeSettings, composer2, 0);
                        composer2.p(false);
                    }
                }
                return unit;
            case 2:
                w0.o_2 composer3 = (w0.o_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer3.y()) {
                    RegistrationBaseActivity registrationBaseActivity = (RegistrationBaseActivity) this.first;
                    // The VideoComponent is read through a kotlin.Lazy, so it is computed on first
                    // access and the same value is returned afterwards.
                    VideoComponent videoComponent = (VideoComponent) ((kotlin.Lazy) registrationBaseActivity.videoComponentLazy).getValue();
                    View view = (ComposeView) this.second;
                    composer3.R(5004770);
                    View view2 = (View) this.third;
                    boolean viewChanged = composer3.h(view2);
                    Object remembered3 = composer3.H();
                    // The ViewActionLambda for the view in third is rebuilt when
                    // composer3.h(view2) is true or H() returns w0.l_2.a; otherwise the earlier
                    // one is reused.
                    if (viewChanged || remembered3 == w0.l_2.a) {
                        remembered3 = new ViewActionLambda(view2, 3);
                        composer3.b0(remembered3);
                    }
                    composer3.p(false);
                    // The modifier comes from layout.LayoutModifiers.size with the xdpi and ydpi
                    // of the display metrics of the ComposeView in second. The activity's
                    // scaleFactor and loadingState are passed alongside it.
                    android.support.v4.media.session.b_2.d(videoComponent, layout.LayoutModifiers.size(androidx.compose.ui.Modifier.Companion, view.getResources().getDisplayMetrics().xdpi, view.getResources().getDisplayMetrics().ydpi), registrationBaseActivity.scaleFactor, registrationBaseActivity.loadingState, (kotlin.jvm.functions.Function1) remembered3, composer3, 0);
                } else {
                    composer3.L();
                }
                return unit;
            case 3:
                w0.o_2 composer4 = (w0.o_2) p1;
                if ((((Number) p2).intValue() & 3) == 2 && composer4.y()) {
                    composer4.L();
                } else {
                    MapTab mapTab = (MapTab) this.first;
                    androidx.compose.ui.graphics.painter.Painter painter = (androidx.compose.ui.graphics.painter.Painter) this.second;
                    // useImage chooses ji.d_2.k, otherwise l1_2.a; both get the painter from
                    // second and the string from third.
                    if (mapTab.useImage) {
                        composer4.R(119796033);
                        ji.d_2.k(painter, (String) this.third, null, null, null, 0.0f, null, composer4, 0, 124);
                        composer4.p(false);
                    } else {
                        composer4.R(119890242);
                        l1_2.a(painter, (String) this.third, null, 0L, composer4, 0, 12);
                        composer4.p(false);
                    }
                }
                return unit;
            case 4:
                w0.o_2 composer5 = (w0.o_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer5.y()) {
                    composer5.R(5004770);
                    SyviBexListItemModel syviBexListItemModel = (SyviBexListItemModel) this.second;
                    boolean groupChanged = composer5.f(syviBexListItemModel);
                    Object remembered4 = composer5.H();
                    // The callback is a DispatchTask bound to the model's optionsClicked. It is
                    // kept until composer5.f(model) is true or nothing has been stored, and case 5
                    // does the same for FavouriteListItemModel.
                    if (groupChanged || remembered4 == w0.l_2.a) {
                        remembered4 = new DispatchTask(0, syviBexListItemModel, SyviBexListItemModel.class, "optionsClicked", "optionsClicked()V", 0, 23);
                        composer5.b0(remembered4);
                    }
                    composer5.p(false);
                    androidx.databinding.h_2.g((androidx.compose.ui.graphics.painter.Painter) this.first, (kotlin.jvm.functions.Function0) ((kotlin.reflect.KFunction) remembered4), (androidx.compose.runtime.internal.ComposableLambda) this.third, composer5, 384);
                } else {
                    composer5.L();
                }
                return unit;
            case 5:
                w0.o_2 composer6 = (w0.o_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer6.y()) {
                    composer6.R(5004770);
                    FavouriteListItemModel favouriteListItemModel = (FavouriteListItemModel) this.second;
                    boolean favouriteChanged = composer6.f(favouriteListItemModel);
                    Object remembered5 = composer6.H();
                    if (favouriteChanged || remembered5 == w0.l_2.a) {
                        remembered5 = new DispatchTask(0, favouriteListItemModel, FavouriteListItemModel.class, "optionsClicked", "optionsClicked()V", 0, 24);
                        composer6.b0(remembered5);
                    }
                    composer6.p(false);
                    androidx.databinding.h_2.g((androidx.compose.ui.graphics.painter.Painter) this.first, (kotlin.jvm.functions.Function0) ((kotlin.reflect.KFunction) remembered5), (androidx.compose.runtime.internal.ComposableLambda) this.third, composer6, 384);
                } else {
                    composer6.L();
                }
                return unit;
            case 6:
                w0.o_2 composer7 = (w0.o_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer7.y()) {
                    composer7.R(5004770);
                    ParkingSpotListItemModel parkingSpotListItemModel = (ParkingSpotListItemModel) this.second;
                    boolean parkingSpotChanged = composer7.f(parkingSpotListItemModel);
                    Object remembered6 = composer7.H();
                    // Parking spots use a MenuItemActionLambda with variant 5 instead of a
                    // DispatchTask, cast directly to Function0.
                    if (parkingSpotChanged || remembered6 == w0.l_2.a) {
                        remembered6 = new MenuItemActionLambda(parkingSpotListItemModel, 5);
                        composer7.b0(remembered6);
                    }
                    composer7.p(false);
                    androidx.databinding.h_2.g((androidx.compose.ui.graphics.painter.Painter) this.first, (kotlin.jvm.functions.Function0) remembered6, (androidx.compose.runtime.internal.ComposableLambda) this.third, composer7, 384);
                } else {
                    composer7.L();
                }
                return unit;
            default:
                w0.o_2 composer8 = (w0.o_2) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !composer8.y()) {
                    androidx.compose.runtime.ProvidedValue[] locals = new androidx.compose.runtime.ProvidedValue[3];
                    // The content color is the onSurface color of the colorScheme in the
                    // ThemeTokens held in first.
                    locals[0] = androidx.compose.material3.ContentColorKt.getLocalContentColor().provides(app.calendar.jobs.ComposeColors.box(app.calendar.jobs.ColorSchemes.onSurface(((ThemeTokens) this.first).colors.colorScheme)));
                    // The density value from the Density in second is kept, but fontScale is fixed
                    // at 1.0, so sp sizes in the content ignore the system font scale.
                    locals[1] = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity().provides(androidx.compose.ui.unit.DensityKt.Density(((androidx.compose.ui.unit.Density) this.second).getDensity(), 1.0f));
                    locals[2] = ThemeAccess.localThemeTokens.a((ThemeTokens) this.first);
                    // The same ThemeTokens from first are also provided through localThemeTokens,
                    // and the content in third is composed with all three locals.
                    w0.d_2.b(locals, (androidx.compose.runtime.internal.ComposableLambda) this.third, composer8, 8);
                } else {
                    composer8.L();
                }
                return unit;
        }
    }

    public MapViewContent(Object arg1, Object arg2, Object arg3, int variant) {
        this.variant = variant;
        this.first = arg1;
        this.second = arg2;
        this.third = arg3;
    }
}
