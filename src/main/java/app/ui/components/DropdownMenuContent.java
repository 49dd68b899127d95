/*
 * Builds the items of a route item's dropdown menu inside a ColumnScope: variant 0 emits two
 * items, and any other variant emits four. Each item reads its label from a string resource. Its
 * click handler is a RouteMenuActionLambda built for the model and event tracker with a distinct
 * action number. That handler is remembered in the composition, so the same one is reused until
 * the model or tracker changes. The last item in each branch takes the theme's destructive colour,
 * while the rest pass 0L.
 */
package app.ui.components;

import app.favourites.RouteListItemModel;
import app.theme.ThemeAccess;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import functions.Lambda0;
import functions.Lambda3;
import androidx.compose.foundation.layout.ColumnScope;
import menu.MenuItems;
import resources.ComposerDefaults;
import runtime.ComposerEmptyKey;
import runtime.ComposerKeys;
import runtime.Composer;
import analytics.EventTracker;

public final class DropdownMenuContent implements Lambda3 {

    /**
     * Any value other than 0 selects the four-item menu.
     */
    public final int variant;
    public final RouteListItemModel model;
    /**
     * Passed into every RouteMenuActionLambda; a change to it, like a change to the model, causes
     * the handlers to be rebuilt.
     */
    public final EventTracker eventTracker;

    public DropdownMenuContent(RouteListItemModel routeListItemModel, EventTracker eventTracker, int i11) {
        this.variant = i11;
        this.model = routeListItemModel;
        this.eventTracker = eventTracker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                ColumnScope dialogScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                // Throws when the receiver scope is null.
                Intrinsics.checkNotNull(dialogScope, "$this$PointListItemDropdownMenu");
                // Skip recomposition when nothing changed and the composer allows skipping
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    String strM = ComposerDefaults.stringResource(2131951930, composer);
                    // startReplaceGroup and endGroup must pair up, so each remembered lookup is
                    // wrapped in its own group and closed before DropdownItem runs.
                    composer.startReplaceGroup(-1746271574);
                    RouteListItemModel routeListItemModel = this.model;
                    EventTracker eventTracker = this.eventTracker;
                    // The checks are joined with | rather than || so both run on every
                    // composition. In Compose each changed call consumes a slot, so skipping one
                    // would shift the slots read after it.
                    boolean zF = composer.changed(routeListItemModel) | composer.changedInstance(eventTracker);
                    Object objH = composer.rememberedValue();
                    ComposerEmptyKey emptyKey = ComposerKeys.EMPTY;
                    // A new handler is made on first composition (when the slot holds the EMPTY
                    // marker) or when either input changed; otherwise the cached instance is
                    // reused.
                    if (zF || objH == emptyKey) {
                        objH = new RouteMenuActionLambda(routeListItemModel, eventTracker, 1);
                        composer.updateRememberedValue(objH);
                    }
                    Lambda0 onClick = (Lambda0) objH;
                    composer.endGroup(false);
                    // Passes colour 0L, flags 48 and 4 as the last argument; the final item
                    // instead supplies a colour and passes 0.
                    MenuItems.DropdownItem(strM, 2131231193, 0L, onClick, composer, 48, 4);
                    String strM2 = ComposerDefaults.stringResource(2131951929, composer);
                    // Taken from the current theme's destructive colour, so this item is drawn
                    // differently from the first.
                    long jK = ThemeAccess.current(composer).colors.destructive;
                    composer.startReplaceGroup(-1746271574);
                    // Uses the same group key as the first item; the groups sit one after another,
                    // so each keeps its own remembered handler.
                    boolean zF2 = composer.changed(routeListItemModel) | composer.changedInstance(eventTracker);
                    Object objH2 = composer.rememberedValue();
                    if (zF2 || objH2 == emptyKey) {
                        // Action number 2 here, versus 1 above, distinguishes this handler from
                        // the first one.
                        objH2 = new RouteMenuActionLambda(routeListItemModel, eventTracker, 2);
                        composer.updateRememberedValue(objH2);
                    }
                    Lambda0 onClick2 = (Lambda0) objH2;
                    composer.endGroup(false);
                    MenuItems.DropdownItem(strM2, 2131231191, jK, onClick2, composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                ColumnScope dialogScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNull(dialogScope2, "$this$PointListItemDropdownMenu");
                // Same skip rule as variant 0: skipping is allowed only when flags & 17 equals 16
                // and the composer allows it. For example, flags 16 may skip, while flags 17
                // always redraws.
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    String strM3 = ComposerDefaults.stringResource(2131953316, composer2);
                    composer2.startReplaceGroup(-1746271574);
                    RouteListItemModel routeListItemModel2 = this.model;
                    EventTracker eventTracker2 = this.eventTracker;
                    boolean zF3 = composer2.changed(routeListItemModel2) | composer2.changedInstance(eventTracker2);
                    Object objH3 = composer2.rememberedValue();
                    ComposerEmptyKey emptyKey2 = ComposerKeys.EMPTY;
                    if (zF3 || objH3 == emptyKey2) {
                        // The four items use action numbers 4, 5, 6 and 7 in order.
                        objH3 = new RouteMenuActionLambda(routeListItemModel2, eventTracker2, 4);
                        composer2.updateRememberedValue(objH3);
                    }
                    Lambda0 onClick3 = (Lambda0) objH3;
                    composer2.endGroup(false);
                    MenuItems.DropdownItem(strM3, 2131232278, 0L, onClick3, composer2, 48, 4);
                    String strM4 = ComposerDefaults.stringResource(2131953314, composer2);
                    composer2.startReplaceGroup(-1746271574);
                    boolean zF4 = composer2.changed(routeListItemModel2) | composer2.changedInstance(eventTracker2);
                    Object objH4 = composer2.rememberedValue();
                    if (zF4 || objH4 == emptyKey2) {
                        objH4 = new RouteMenuActionLambda(routeListItemModel2, eventTracker2, 5);
                        composer2.updateRememberedValue(objH4);
                    }
                    Lambda0 onClick4 = (Lambda0) objH4;
                    composer2.endGroup(false);
                    MenuItems.DropdownItem(strM4, 2131232277, 0L, onClick4, composer2, 48, 4);
                    String strM5 = ComposerDefaults.stringResource(2131953317, composer2);
                    composer2.startReplaceGroup(-1746271574);
                    boolean zF5 = composer2.changed(routeListItemModel2) | composer2.changedInstance(eventTracker2);
                    Object objH5 = composer2.rememberedValue();
                    if (zF5 || objH5 == emptyKey2) {
                        objH5 = new RouteMenuActionLambda(routeListItemModel2, eventTracker2, 6);
                        composer2.updateRememberedValue(objH5);
                    }
                    Lambda0 onClick5 = (Lambda0) objH5;
                    composer2.endGroup(false);
                    MenuItems.DropdownItem(strM5, 2131231193, 0L, onClick5, composer2, 48, 4);
                    String strM6 = ComposerDefaults.stringResource(2131953315, composer2);
                    // As in variant 0, only the last item takes the destructive colour and passes
                    // 0 as its final argument.
                    long jK2 = ThemeAccess.current(composer2).colors.destructive;
                    composer2.startReplaceGroup(-1746271574);
                    boolean zF6 = composer2.changed(routeListItemModel2) | composer2.changedInstance(eventTracker2);
                    Object objH6 = composer2.rememberedValue();
                    if (zF6 || objH6 == emptyKey2) {
                        objH6 = new RouteMenuActionLambda(routeListItemModel2, eventTracker2, 7);
                        composer2.updateRememberedValue(objH6);
                    }
                    Lambda0 onClick6 = (Lambda0) objH6;
                    composer2.endGroup(false);
                    MenuItems.DropdownItem(strM6, 2131231191, jK2, onClick6, composer2, 48, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
