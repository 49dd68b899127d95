/*
 * Wraps six composable calls in one Function2 so each call can be replayed with fixed arguments;
 * kind picks the callee, and the stored fields are cast to that callee's parameter types. Each
 * branch builds its flags from w0.d_2.Y with a constant of its own instead of from obj2. Kinds 0
 * and 5 have their own constructors, and kind 5 has no case of its own, so it reaches the default
 * branch.
 */
package app.dashboard;

import android.graphics.drawable.Drawable;

import com.welrira.variant.link4.Link4DashboardActivity;

import controls.IconButtons;
import media.playback.ui.CheckboxDialogModel;
import app.favourites.ui.FavouritesTab;
import app.map.navigation.MapTab;
import app.poi.onroute.PoiAlongRoute;
import poilist.PoiItems;
import settings.CheckboxRows;
import app.util4.AppHelpers;
import app.ui4.UiHelper;

public final class DashboardLambda implements kotlin.jvm.functions.Function2 {
    // Selects which composable call this lambda performs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * Slot types vary by kind. Kind 2 expects a Modifier first, a FavouritesTab second and a
     * Function1 third. Kind 4 expects a CheckboxDialogModel, an Arrangement and a Function0. A
     * wrong type fails with ClassCastException only when invoke runs.
     */
    public DashboardLambda(Object first, Object second, boolean flag, kotlin.Function third, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * Used where second must be a Function0. Kind 1, for example, also needs a MapTab in first and
     * a Modifier in third.
     */
    public DashboardLambda(Object first, boolean flag, kotlin.jvm.functions.Function0 second, Object third, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Sets kind 0, which renders the activity's dialog content with the two strings and the flag.
     */
    public DashboardLambda(Link4DashboardActivity activity, String primaryText, String secondaryText, boolean flag, int mask) {
        this.kind = 0;
        this.first = activity;
        this.second = primaryText;
        this.third = secondaryText;
        this.flag = flag;
    }

    /**
     * Sets kind 5, which the switch handles in its default branch as a POI item.
     */
    public DashboardLambda(boolean flag, Drawable drawable, PoiAlongRoute poi, kotlin.jvm.functions.Function0 onClick, int mask) {
        this.kind = 5;
        this.flag = flag;
        this.first = drawable;
        this.second = poi;
        this.third = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        boolean flag = this.flag;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                w0.o_2 dialogComposer = (w0.o_2) obj;
                ((Integer) obj2).intValue();
                int dialogChanged = w0.d_2.Y(1);
                int initMarker = Link4DashboardActivity.initMarker;
                ((Link4DashboardActivity) first).renderDialogContent((String) second, (String) third, flag, dialogComposer.real, dialogChanged);
                return unit;
            case 1:
                w0.o_2 tabComposer = (w0.o_2) obj;
                ((Integer) obj2).intValue();
                int tabChanged = w0.d_2.Y(7);
                AppHelpers.mapTabButton((MapTab) first, flag, (kotlin.jvm.functions.Function0) second, (androidx.compose.ui.Modifier) third, tabComposer, tabChanged);
                return unit;
            case 2:
                w0.o_2 favouritesComposer = (w0.o_2) obj;
                ((Integer) obj2).intValue();
                int favouritesChanged = w0.d_2.Y(49);
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) third;
                UiHelper.favouritesSection((androidx.compose.ui.Modifier) first, (FavouritesTab) second, flag, callback, favouritesComposer, favouritesChanged);
                return unit;
            case 3:
                w0.o_2 iconComposer = (w0.o_2) obj;
                ((Integer) obj2).intValue();
                // Unlike the other branches, the flags are computed inline and the boolean is
                // passed last.
                IconButtons.iconButton(w0.d_2.Y(3073), (androidx.compose.runtime.internal.ComposableLambda) third, (androidx.compose.ui.Modifier) first, (kotlin.jvm.functions.Function0) second, iconComposer, flag);
                return unit;
            case 4:
                w0.o_2 checkboxComposer = (w0.o_2) obj;
                ((Integer) obj2).intValue();
                int checkboxChanged = w0.d_2.Y(1);
                kotlin.jvm.functions.Function0 onToggle = (kotlin.jvm.functions.Function0) third;
                CheckboxRows.checkboxRow((CheckboxDialogModel) first, (androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical) second, flag, onToggle, checkboxComposer, checkboxChanged);
                return unit;
            default:
                w0.o_2 poiComposer = (w0.o_2) obj;
                ((Integer) obj2).intValue();
                int poiChanged = w0.d_2.Y(7);
                PoiItems.poiItem(flag, (Drawable) first, (PoiAlongRoute) second, (kotlin.jvm.functions.Function0) third, poiComposer, poiChanged);
                return unit;
        }
    }
}
