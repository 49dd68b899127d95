/*
 * Draws one of two tab controls chosen by kind, both driven by selectedTab and the
 * FavouritesCallbacks listener. Kind 0 renders an extended floating action button that is marked
 * selected only on the GROUPS tab, coloured from the theme's primary and onPrimary, with a rounded
 * shape. Every other kind renders two TabItems, FAVOURITES then GROUPS, sharing one height from
 * the theme's tabRowHeight. Click handlers are stored through the composer and rebuilt when the
 * composer checks on their inputs return true.
 */
package app.favourites.ui;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.ScreenContentLambda;
import app.navigation.CallbackDispatcher;
import app.presenter.FavouritesCallbacks;
import app.theme.ThemeAccess;
import app.ui4.UiHelper;
import kotlin.reflect.KFunction;
import androidx.compose.foundation.shape.RoundedCornerShape;
import registration.RegistrationLambda;
import androidx.compose.runtime.Composer;

public final class FavouritesTabBar implements Function2 {
    public final int kind;
    public final FavouritesTab selectedTab;
    public final FavouritesCallbacks tabListener;

    public FavouritesTabBar(FavouritesTab selectedTab, FavouritesCallbacks tabListener, int i) {
        this.kind = i;
        this.selectedTab = selectedTab;
        this.tabListener = tabListener;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                w0.o_2 composer = (w0.o_2) obj;
                // Both branches bypass drawing, calling only L(), when the low two bits of the
                // second argument equal 2 and y() returns true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
                    composer.L();
                } else {
                    // The scheme is read twice: colorsA feeds ColorSchemes.primary and colorsB
                    // feeds ColorSchemes.onPrimary in the ExtendedFab call.
                    androidx.compose.material3.ColorScheme colorsA = ThemeAccess.current(composer).colors.scheme;
                    androidx.compose.material3.ColorScheme colorsB = ThemeAccess.current(composer).colors.scheme;
                    androidx.compose.foundation.shape.CornerBasedShape shapes = androidx.compose.material3.MaterialTheme.INSTANCE.getShapes(composer.real, 0).getSmall();
                    // The Int overload of CornerSize is a percentage, so every corner gets 28
                    // percent of the shape's smaller side.
                    androidx.compose.foundation.shape.CornerSize cornerSize = androidx.compose.foundation.shape.CornerSizeKt.CornerSize(28);
                    RoundedCornerShape cornerShape = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
                    androidx.compose.material3.FloatingActionButtonElevation typography = app.calendar.jobs.V0_2.a();
                    FavouritesTab selectedTab = this.selectedTab;
                    boolean selected = selectedTab == FavouritesTab.GROUPS;
                    // The button label comes from a ScreenContentLambda of kind 7 built around the
                    // selected tab, and the icon is the shared IconSpecs.endSpec.
                    androidx.compose.runtime.internal.ComposableLambda content = E0.i_2.b(420241842, new ScreenContentLambda(selectedTab, 7), composer);
                    androidx.compose.runtime.internal.ComposableLambda icon = IconSpecs.endSpec;
                    composer.R(-1633490746);
                    // The onClick RegistrationLambda is reused unless composer.d reports a new tab
                    // ordinal, composer.h reports a new listener, or the slot holds the w0.l_2.a
                    // marker.
                    boolean autoInvalidation = composer.d(selectedTab.ordinal());
                    FavouritesCallbacks tabListener = this.tabListener;
                    boolean changeInvalidation = autoInvalidation | composer.h(tabListener);
                    Object cachedValue = composer.H();
                    if (changeInvalidation || cachedValue == w0.l_2.a) {
                        cachedValue = new RegistrationLambda(7, selectedTab, tabListener);
                        composer.b0(cachedValue);
                    }
                    Function0 onClick = (Function0) cachedValue;
                    composer.p(false);
                    FavouritesWidgets.ExtendedFab(content, icon, (Function0) onClick, null, selected, cornerShape, app.calendar.jobs.ColorSchemes.primary(colorsA), app.calendar.jobs.ColorSchemes.onPrimary(colorsB), typography, composer, 54, 520);
                }
                return Unit.INSTANCE;
            default:
                w0.o_2 composer2 = (w0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.y()) {
                    composer2.L();
                } else {
                    // Both tabs share this modifier, so they always have the same height.
                    Modifier modifier = layout.LayoutModifiers.height(androidx.compose.ui.Modifier.Companion, ThemeAccess.current(composer2).dimens.tabRowHeight);
                    FavouritesTab favouritesTab = FavouritesTab.FAVOURITES;
                    FavouritesTab selectedTab2 = this.selectedTab;
                    // Each item's selected flag compares selectedTab with that item's own tab, so
                    // at most one of the two items is selected.
                    boolean selected2 = selectedTab2 == favouritesTab;
                    composer2.R(5004770);
                    FavouritesCallbacks tabListener2 = this.tabListener;
                    boolean changeInvalidation2 = composer2.h(tabListener2);
                    Object cachedValue2 = composer2.H();
                    w0.P_2 nsKey = w0.l_2.a;
                    if (changeInvalidation2 || cachedValue2 == nsKey) {
                        // Each tab has its own CallbackDispatcher bound to onUserSelectedTab,
                        // differing only in the trailing number: 22 for FAVOURITES and 23 for
                        // GROUPS. Each is re-created only when composer.h flags the listener or
                        // its slot holds the marker.
                        cachedValue2 = new CallbackDispatcher(1, tabListener2, FavouritesCallbacks.class, "onUserSelectedTab", "onUserSelectedTab(Lcom/welrira/ui/activity/map/overlay/main_navigation/card_content/favourites/FavouritesTab;)V", 0, 22);
                        composer2.b0(cachedValue2);
                    }
                    KFunction onSelected = (KFunction) cachedValue2;
                    composer2.p(false);
                    UiHelper.TabItem(modifier, favouritesTab, selected2, (Function1) onSelected, composer2, 48);
                    FavouritesTab tab = FavouritesTab.GROUPS;
                    boolean selected3 = selectedTab2 == tab;
                    composer2.R(5004770);
                    boolean changeInvalidation3 = composer2.h(tabListener2);
                    Object cachedValue3 = composer2.H();
                    if (changeInvalidation3 || cachedValue3 == nsKey) {
                        cachedValue3 = new CallbackDispatcher(1, tabListener2, FavouritesCallbacks.class, "onUserSelectedTab", "onUserSelectedTab(Lcom/welrira/ui/activity/map/overlay/main_navigation/card_content/favourites/FavouritesTab;)V", 0, 23);
                        composer2.b0(cachedValue3);
                    }
                    KFunction onSelected2 = (KFunction) cachedValue3;
                    composer2.p(false);
                    UiHelper.TabItem(modifier, tab, selected3, (Function1) onSelected2, composer2, 48);
                }
                return Unit.INSTANCE;
        }
    }
}
