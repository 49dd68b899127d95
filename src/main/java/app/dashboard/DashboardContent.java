/*
 * Provides four Compose bodies behind one Function3 that takes a scope receiver, the composer and
 * the changed flags; kind chooses the body, and all four share one boolean flag and one target
 * object. Kind 0 adds a tinted help icon to a screen title row when flag is set. Kind 1 shows a
 * full or compact ranking, kind 2 builds the map tab row with selection tied to the bottom sheet,
 * and other kinds draw the menu button with one of two icons. The first three branches skip
 * through L() when flags & 0x11 equals 16 and y() is true; the last branch has no skip test.
 */
package app.dashboard;

import app.ui.UiUtils;

import app.navigation2.RouteSettings;
import app.navigation2.RouteLookup;

import com.welrira.variant.link4.Link4DashboardActivity;

import layout.RowPolicies;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.layout.ContentScale;

import app.dashboard.ui.RankingScreens;

import mapbuttons.MapButtons;

import app.map.navigation.MapTab;
import maptabs.MapTabsModel;
import maptabs.SheetVisibility;

import map.controls.MenuButtonLambda;
import menu.MenuState;

import ranking.RankingModel;

import tabactions.TabSelectAction;

import app.theme.AppTheme;
import theme.ThemeColors;

import app.util4.AppHelpers;

import w0.f0_2;

public final class DashboardContent implements kotlin.jvm.functions.Function3 {
    // Selects which composable body this lambda renders.
    public final int kind;
    /**
     * Meaning depends on kind: it shows the help icon (0), selects the full ranking (1), removes
     * the tab padding (2), or selects the menu icon (other kinds).
     */
    public final boolean flag;
    /**
     * Holds a Link4DashboardActivity for kind 0, a RankingModel for kind 1, a MapTabsModel for
     * kind 2 and a MenuState otherwise. It is cast only when invoke runs.
     */
    public final Object target;

    /**
     * Fixes kind to 2, the map tab row, so target is always a MapTabsModel here.
     */
    public DashboardContent(MapTabsModel target, boolean flag) {
        this.kind = 2;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Any kind other than 0, 1 or 2 selects the menu button branch.
     */
    public DashboardContent(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                // checkNotNullParameter throws NullPointerException for a null row scope before
                // the flags are examined.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$NeScreenTitle");
                // Bits 0 and 4 decide skipping. Changed 16 gives 16 and may skip, while 17 gives
                // 17 and renders. When flag is false, this branch emits nothing at all.
                if ((changed & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else if (this.flag) {
                    androidx.compose.ui.Modifier modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // The box around the icon is padded by the theme's title icon padding.
                    androidx.compose.ui.Modifier paddedModifier = layout.LayoutModifiers.padding(AppTheme.current(composer).dimensions.titleIconPadding, 0.0F, 2, modifierCompanion);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.TOP_START, false);
                    int keyHash = composer.P;
                    f0_2 localMap = composer.m();
                    androidx.compose.ui.Modifier materializedModifier = ui.ModifierMaterializer.materialize(paddedModifier, composer);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
                    // Emits the box node that holds the help icon.
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, boxPolicy, composer);
                    w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                    kotlin.jvm.functions.Function2 keyHashSetter = app.node.NodeSetters.setKeyHash;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), keyHash)) {
                        app.ui.UiUtils.restoreNode(keyHash, composer, keyHash, keyHashSetter);
                    }
                    w0.d_2.U(app.node.NodeSetters.setModifier, materializedModifier, composer);
                    androidx.compose.ui.graphics.painter.Painter painter = settings.AudioSettings.painterResource(2131231240, 6, composer);
                    app.theme.FloatingIconHost colors = AppTheme.current(composer).colors;
                    Link4DashboardActivity activity = (Link4DashboardActivity) this.target;
                    // The icon tint comes from the activity's colour variant name.
                    // RouteLookup.fromVariant maps that name to a RouteSettings, and the theme
                    // colours give that variant's icon colour.
                    String variantName = activity.getColorVariantName();
                    RouteSettings.Companion.getClass();
                    long iconColor = colors.forVariant(RouteLookup.fromVariant(variantName)).iconColor;
                    androidx.compose.ui.graphics.ColorFilter colorFilter = graphics.Graphics.tint(iconColor, 5);
                    androidx.compose.ui.layout.ContentScale contentScale = androidx.compose.ui.layout.ContentScale.Companion.getFit();
                    androidx.compose.ui.Modifier weightedModifier = layout.LayoutModifiers.padding(modifierCompanion, 1);
                    // The icon is fixed at 24 by 24, set as width and then height on top of the
                    // padded modifier.
                    float iconSize = 24;
                    androidx.compose.ui.Modifier sizedModifier = layout.LayoutModifiers.height(layout.LayoutModifiers.width(weightedModifier,
                            iconSize), iconSize);
                    composer.R(5004770);
                    // The click handler, a DashboardAction with selector 2 on the activity, is
                    // rebuilt only when h() reports the activity as changed or the slot still
                    // holds the sentinel w0.l_2.a.
                    boolean activityChanged = composer.h(activity);
                    Object remembered = composer.H();
                    if (activityChanged || remembered == w0.l_2.a) {
                        remembered = new DashboardAction(activity, 2);
                        composer.b0(remembered);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    composer.p(false);
                    androidx.compose.foundation.ImageKt.Image(painter, "Help button", ui.FoundationModifiers.clickable(sizedModifier, false, null, onClick, 7), null,
                            contentScale, 0.0F, colorFilter, composer.real, 24624, 40);
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$ContainerBox");
                if ((changed & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    boolean flag = this.flag;
                    RankingModel model = (RankingModel) this.target;
                    // Each branch opens an R group with its own key and closes it with p(false),
                    // so the full and compact rankings sit under different group keys.
                    if (flag) {
                        composer.R(-2115109260);
                        RankingScreens.fullRanking(model, composer, 0);
                        composer.p(false);
                    } else {
                        composer.R(-2115035821);
                        RankingScreens.compactRanking(model, composer, 0);
                        composer.p(false);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.foundation.layout.BoxScope boxScope = (androidx.compose.foundation.layout.BoxScope) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                int changed = ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$MapCard");
                if ((changed & 0x11) == 16 && composer.y()) {
                    composer.L();
                } else {
                    androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = layout.Arrangements.SPACE_AROUND;
                    androidx.compose.ui.Alignment.Vertical alignment = ui.Alignments.CENTER_VERTICALLY;
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.Modifier.Companion;
                    // Tabs are placed with space-around spacing and centred vertically; 54 is
                    // passed as given.
                    MeasurePolicy rowPolicy = layout.RowPolicies.rowMeasurePolicy(arrangement, alignment, composer, 54);
                    int keyHash = composer.P;
                    f0_2 localMap = composer.m();
                    androidx.compose.ui.Modifier materializedModifier = ui.ModifierMaterializer.materialize(modifier, composer);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = app.node.NodeSetters.constructor;
                    // Emits the row node that holds the tab buttons.
                    composer.V();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.e0();
                    }
                    w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, rowPolicy, composer);
                    w0.d_2.U(app.node.NodeSetters.setLocalMap, localMap, composer);
                    kotlin.jvm.functions.Function2 keyHashSetter = app.node.NodeSetters.setKeyHash;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.H(), keyHash)) {
                        app.ui.UiUtils.restoreNode(keyHash, composer, keyHash, keyHashSetter);
                    }
                    w0.d_2.U(app.node.NodeSetters.setModifier, materializedModifier, composer);
                    MapTabsModel model = (MapTabsModel) this.target;
                    MapTab selectedTab = model.selectedTab();
                    // When flag is false, every tab gets a padding of 6 in the second padding
                    // position; when flag is true, tabs use the bare modifier.
                    androidx.compose.ui.Modifier tabModifier = !this.flag ? layout.LayoutModifiers.padding(modifier, 0.0F, 6, 0.0F, 0.0F, 13)
                            : modifier;
                    composer.R(-1026195006);
                    // Tabs are emitted in MapTab.ENTRIES order, and any tab whose isVisible
                    // returns false is skipped. isVisible is called again on every composition.
                    for (Object entry : MapTab.ENTRIES) {
                        MapTab tab = (MapTab) entry;
                        if ((Boolean) tab.isVisible.invoke()) {
                            // A tab shows as selected only if it is the model's selected tab and
                            // the sheet is not Hidden. With the sheet Hidden, not even the current
                            // tab is marked as selected.
                            boolean isSelected = tab == selectedTab && model.sheet().visibility.getValue() != SheetVisibility.Hidden;
                            composer.R(-1633490746);
                            // The select action is keyed on the model and the tab ordinal, and the
                            // | runs both checks every time. A new TabSelectAction(1, model, tab)
                            // is stored when either input changes or the slot holds the sentinel.
                            boolean inputsChanged = composer.h(model) | composer.d(tab.ordinal());
                            Object remembered = composer.H();
                            if (inputsChanged || remembered == w0.l_2.a) {
                                remembered = new TabSelectAction(1, model, tab);
                                composer.b0(remembered);
                            }
                            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                            composer.p(false);
                            AppHelpers.mapTabButton(tab, isSelected, onClick, tabModifier, composer, 6);
                        }
                    }
                    // The first p(false) closes the R group opened before the loop, and p(true)
                    // ends the node block begun with V().
                    composer.p(false);
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
                w0.o_2 composer = (w0.o_2) obj2;
                ((Number) obj3).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedButtonVisibility");
                // flag chooses between two icon resources. The button renders on every call,
                // because this branch has no skip test.
                int iconRes = this.flag ? 2131231552 : 2131231553;
                // The click handler MenuButtonLambda(menu, 1) is rebuilt only when h() reports the
                // MenuState as changed or the slot holds the sentinel.
                composer.R(5004770);
                MenuState menu = (MenuState) this.target;
                boolean menuChanged = composer.h(menu);
                Object remembered = composer.H();
                if (menuChanged || remembered == w0.l_2.a) {
                    remembered = new MenuButtonLambda(menu, 1);
                    composer.b0(remembered);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                composer.p(false);
                MapButtons.iconButton(iconRes, onClick, null, 0.0F, AppTheme.current(composer).mapButtonColors.background, 0L, 0L, 0.0F, 0, "CBMenuButton", composer, 905969664, 236);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
