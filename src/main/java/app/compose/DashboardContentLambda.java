/*
 * Runs one of nine composable bodies chosen by caseIndex, each given a receiver or parameter, a
 * Composer and an integer of change flags, with the captured object as its data. The bodies render
 * a resource image, a card's text, the Link4 dashboard content with section switching,
 * BatteryOptimizationPromptActivity's prompt inside a box, a tab indicator, a shimmer background
 * modifier, list-item names and an optional banner. Each branch casts captured to its own type, so
 * the object passed at construction must match the index, or invoke throws ClassCastException.
 * Every branch returns Unit except case 5, which returns the Modifier it builds.
 */
package app.compose;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.animation.AnimatedVisibilityScope;
import app.animation.ClickHandler;
import app.banner.Registry;
import androidx.compose.material3.TabPosition;
import app.calendar.jobs.TextComponents;
import kotlin.jvm.internal.Intrinsics;
import app.compose.lambdas.ValueAssignLambda;
import app.dashboard.DashboardActionHandler;
import app.dashboard.DashboardDestination;
import app.dashboard.NotificationPermissionRequester;
import app.dashboard.ui.AppUtils;
import app.dashboard.ui.RankingScreens;
import app.drawing.RectangleShape;
import app.lannetra.TripsPagerFragment;
import errors.ArgumentChecker;
import app.favourites.SyviBexListItemModel;
import app.favourites.TargetSyviBexListItemModel;
import app.favourites.ui.FavouritesTab;
import layout.BoxPolicies;
import androidx.compose.foundation.layout.ColumnScope;
import app.foundation.NeScreenTitleScope;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.geometry.PackedSize;
import app.graphics.BannerContent;
import app.graphics.Color2;
import app.graphics.LinearGradientBrush;
import androidx.compose.ui.graphics.Shape;
import app.graphics.Shapes;
import R.AppHelpers;
import kotlin.Unit;
import app.location.LocationUtils;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.Alignments;
import androidx.compose.ui.Modifier;
import app.modifier.Modifiers;
import app.navigation2.RouteSettings;
import app.node.NodeSetters;
import androidx.compose.ui.node.ComposeUiNode;
import app.offers.AnimatedVisibilityHelper;
import app.reminders.ReminderController;
import runtime.CollectedState;
import runtime.ComposeCounter;
import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerEmptyKey;
import runtime.ComposerKeys;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import app.shapes.CornerShapes;
import androidx.compose.ui.text.AnnotatedString;
import app.theme.AppTheme;
import app.ui.UiUtils;
import androidx.compose.ui.unit.LayoutDirection;
import app.util.ResponseUtil;
import app.util3.AnimationSpecFactory;
import app.util3.AnimationState;
import app.util3.ColorTokens;
import app.views.ViewUtils;
import app.zone.DriversZoneState;

import com.welrira.permissions.BatteryOptimizationPromptActivity;
import com.welrira.ui.activity.ExternalFragmentHostActivity;
import com.welrira.variant.link4.Link4DashboardActivity;

import java.util.List;

/**
 * caseIndex is fixed at construction and picks the branch invoke runs; captured is the payload
 * that branch casts and reads.
 */
public final class DashboardContentLambda implements Function3 {
    public final int caseIndex;
    public final Object captured;

    /**
     * Neither argument is checked: any index other than 0 to 7 reaches the default branch, which
     * casts captured to BannerContent.
     */
    public DashboardContentLambda(Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RectangleShape rectangleShape = Shapes.RECTANGLE;
        ComposerEmptyKey composerEmptyKey = ComposerKeys.EMPTY;
        androidx.compose.ui.Modifier baseModifier = androidx.compose.ui.Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Flag value meaning "parameter unchanged", used by cases 6 and 7 and replaced by 4 when
        // the composer reports a change; it is a local, so nothing carries over between calls.
        int i = 2;
        Object obj4 = this.captured;
        switch (this.caseIndex) {
            case 0:
                AnimatedVisibilityScope boxScope = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$DefaultAnimatedFadeInOutVisibility");
                // The image is chosen by the counter's current value, read during composition.
                AppHelpers.renderResourceImage(((ComposeCounter) obj4).getCount(), null, composer2, 0);
                return unit;
            case 1:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$MapCard");
                // Skips only when the force bit (1) is clear, bit 16 is set and the composer
                // allows skipping; flags 16 skip, while 17 or 0 recompose.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Text fills the card's width inside the theme's card padding, and its colour
                    // and style come from the current theme, looked up separately for each value.
                    TextComponents.text((AnnotatedString) obj4, layout.LayoutModifiers.padding(layout.LayoutModifiers.fillMaxWidth(baseModifier, 1.0f), AppTheme.currentTheme(composer).spacing.cardPadding), AppTheme.currentTheme(composer).colors.text, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, AppTheme.currentTheme(composer).typography.body, composer, 0, 0, 131064);
                }
                return unit;
            case 2:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
                // When the caller's flags say nothing about contentPadding (bits 1 and 2 both
                // zero), the composer is asked: 4 marks it changed, 2 unchanged.
                if ((intValue3 & 6) == 0) {
                    intValue3 |= composer4.changed(paddingValues) ? 4 : 2;
                }
                // 19 masks the force bit, both parameter bits and bit 16; only 18 (unchanged plus
                // bit 16, force clear) skips, so 2|16 = 18 skips and 4|16 = 20 recomposes.
                if ((intValue3 & 19) == 18 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; it is read from the
                    // composition local, so a rotation recomposes this body.
                    boolean isLandscape = ((Configuration) composer4.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 2;
                    // Mask 14 keeps only contentPadding's change bits for renderHeader.
                    int changedFlags = intValue3 & 14;
                    Link4DashboardActivity link4DashboardActivity = (Link4DashboardActivity) obj4;
                    link4DashboardActivity.renderHeader(paddingValues, composer4, changedFlags);
                    CollectedState promptState = ComposeUtils.collectAsState(link4DashboardActivity.getViewModel().promptVisible, composer4, 0);
                    // Each startReplaceGroup here is closed by endGroup(false) before the next
                    // sibling opens, which keeps the composer's group stack balanced.
                    composer4.startReplaceGroup(-1932096568);
                    // The direction is fixed to left-to-right, so start and end below mean left
                    // and right whatever the locale.
                    LayoutDirection layoutDirection = LayoutDirection.Ltr;
                    PaddingValues innerPadding;
                    // In landscape only one horizontal side keeps its padding
                    if (isLandscape) {
                        // With isLandscapeOverflow true the start side keeps its inset and the end
                        // drops to 0, otherwise the reverse; insets start 24, end 48 with overflow
                        // true give start 24, end 0, while top and bottom are always kept.
                        float start = RankingScreens.isLandscapeOverflow(composer4) ? layout.LayoutModifiers.calculateStartPadding(paddingValues, layoutDirection) : 0;
                        float top = layout.LayoutModifiers.calculateTopPadding(paddingValues);
                        float end = RankingScreens.isLandscapeOverflow(composer4) ? 0 : layout.LayoutModifiers.calculateEndPadding(paddingValues, layoutDirection);
                        float bottom = layout.LayoutModifiers.calculateBottomPadding(paddingValues);
                        innerPadding = layout.LayoutModifiers.paddingValues(start, top, end, bottom, 0);
                    } else {
                        innerPadding = paddingValues;
                    }
                    composer4.endGroup(false);
                    CollectedState sectionState = ComposeUtils.collectAsState(link4DashboardActivity.getViewModel().selectedSection, composer4, 0);
                    MutableState permissionState = ComposeUtils.collectAsState(link4DashboardActivity.getViewModel().notificationPermissionPending, composer4, 0);
                    boolean permissionPending = ((Boolean) permissionState.getValue()).booleanValue();
                    composer4.startReplaceGroup(-1633490746);
                    // The requester is rebuilt when the permission state object or the activity
                    // instance changes, and also on first composition when the slot holds the
                    // empty marker; otherwise the remembered one is reused.
                    boolean permissionChanged = composer4.changed(permissionState) | composer4.changedInstance(link4DashboardActivity);
                    Object requester = composer4.rememberedValue();
                    if (permissionChanged || requester == composerEmptyKey) {
                        requester = new NotificationPermissionRequester(link4DashboardActivity, permissionState, null);
                        composer4.updateRememberedValue(requester);
                    }
                    composer4.endGroup(false);
                    // The effect is keyed on the pending flag, so it restarts each time the
                    // boolean flips.
                    ComposeUtils.launchedEffect((Function2) requester, Boolean.valueOf(permissionPending), composer4);
                    // The background is drawn over the whole screen before innerPadding applies,
                    // so it extends under the insets while the children are inset.
                    Modifier boxModifier = layout.LayoutModifiers.padding(ui.FoundationModifiers.background(layout.LayoutModifiers.fillMaxSize, AppTheme.currentTheme(composer4).colors.background, rectangleShape), innerPadding);
                    MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(Alignments.defaultAlignment, false);
                    // From here to the modifier update, a Box layout node is emitted: created when
                    // inserting, reused otherwise, then given its measure policy, composition
                    // locals, key hash and modifier.
                    int keyHash = composer4.compoundKeyHash;
                    CompositionLocalMap localMap = composer4.currentLocalMap();
                    Modifier materialized = ui.ModifierMaterializer.materialize(boxModifier, composer4);
                    ComposeUiNode.Companion.getClass();
                    Function0 factory = NodeSetters.nodeConstructor;
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeUtils.applyUpdate(NodeSetters.setMeasurePolicy, measurePolicy, composer4);
                    ComposeUtils.applyUpdate(NodeSetters.setLocalMap, localMap, composer4);
                    Function2 keyHashSetter = NodeSetters.setKeyHash;
                    // The key hash is written only on insertion or when the remembered value
                    // differs, avoiding a redundant node update on each recomposition.
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash))) {
                        UiUtils.restoreNode(keyHash, composer4, keyHash, keyHashSetter);
                    }
                    ComposeUtils.applyUpdate(NodeSetters.setModifier, materialized, composer4);
                    // Prompt visibility is read after the box node opens, so whatever uses it
                    // composes as the box's first child.
                    boolean promptVisible = ((Boolean) promptState.getValue()).booleanValue();
                    composer4.startReplaceGroup(5004770);
                    boolean activityChanged = composer4.changedInstance(link4DashboardActivity);
                    // The handler is kept across recompositions while the activity instance stays
                    // the same.
                    Object promptAction = composer4.rememberedValue();
                    if (activityChanged || promptAction == composerEmptyKey) {
                        promptAction = new DashboardActionHandler(link4DashboardActivity, 3);
                        composer4.updateRememberedValue(promptAction);
                    }
                    composer4.endGroup(false);
                    androidx.databinding.h_2.a(promptVisible, (Function0) promptAction, composer4, 0);
                    // Each ordinal opens a replace group and a movable group keyed by a
                    // destination and closes both before break, keeping the group stack balanced
                    // whichever section is shown.
                    switch (((DashboardDestination) sectionState.getValue()).ordinal()) {
                        case 0:
                            composer4.startReplaceGroup(824911726);
                            composer4.startMovableGroup(442252956, DashboardDestination.DASHBOARD);
                            AppUtils.DashboardScreen(link4DashboardActivity.getViewModel(), link4DashboardActivity.getViewModel().dashboardState, composer4, 0);
                            composer4.endGroup(false);
                            composer4.endGroup(false);
                            break;
                        case 1:
                            composer4.startReplaceGroup(825270334);
                            composer4.startMovableGroup(442264524, DashboardDestination.CONTESTS);
                            RankingScreens.renderState(0, link4DashboardActivity.getViewModel().contests, link4DashboardActivity.getViewModel().contestsRanking, composer4);
                            composer4.endGroup(false);
                            composer4.endGroup(false);
                            break;
                        case 2:
                            composer4.startReplaceGroup(825596330);
                            // Ordinal 2 keeps the dashboard screen under the DASHBOARD key and
                            // also starts ExternalFragmentHostActivity during composition.
                            composer4.startMovableGroup(442274812, DashboardDestination.DASHBOARD);
                            AppUtils.DashboardScreen(link4DashboardActivity.getViewModel(), link4DashboardActivity.getViewModel().dashboardState, composer4, 0);
                            composer4.endGroup(false);
                            String canonicalName = TripsPagerFragment.class.getCanonicalName();
                            // getCanonicalName returns null for local or anonymous classes;
                            // checkNotNull then throws rather than putting a null into the intent.
                            Intrinsics.checkNotNull(canonicalName);
                            Intent intent = new Intent(link4DashboardActivity, ExternalFragmentHostActivity.class);
                            // The host is given a tag, the fragment's canonical class name and a
                            // back-handler flag under string keys, which must match the keys the
                            // host activity reads.
                            intent.putExtra("extra.tag", "tt_driving_style");
                            intent.putExtra("extra.fragment.class", canonicalName);
                            intent.putExtra("extra.use.back.handler", true);
                            link4DashboardActivity.startActivity(intent);
                            composer4.endGroup(false);
                            break;
                        case 3:
                            // Ordinals 3 to 6 share this replace-group key, so only their
                            // movable-group keys tell their slots apart.
                            composer4.startReplaceGroup(819178927);
                            composer4.startMovableGroup(442293968, DashboardDestination.HELP_AND_SERVICES);
                            RankingScreens.renderDashboardLayout(link4DashboardActivity.getViewModel(), link4DashboardActivity.getViewModel().helpAndServices, composer4, 0);
                            composer4.endGroup(false);
                            composer4.endGroup(false);
                            break;
                        case 4:
                            composer4.startReplaceGroup(819178927);
                            composer4.startMovableGroup(442305403, DashboardDestination.LINK4_OFFER);
                            AnimatedVisibilityHelper.Link4Offer(link4DashboardActivity.getViewModel(), link4DashboardActivity.getViewModel().link4Offer, composer4, 0);
                            composer4.endGroup(false);
                            composer4.endGroup(false);
                            break;
                        case 5:
                            composer4.startReplaceGroup(819178927);
                            composer4.startMovableGroup(442316187, DashboardDestination.PARTNERS_OFFER);
                            ResponseUtil.PartnersOffer(link4DashboardActivity.getViewModel(), link4DashboardActivity.getViewModel().partnersOffer, composer4, 0);
                            composer4.endGroup(false);
                            composer4.endGroup(false);
                            break;
                        case 6:
                            composer4.startReplaceGroup(819178927);
                            composer4.startMovableGroup(442324366, DashboardDestination.DRIVERS_ZONE);
                            // The drivers' zone keeps only the horizontal insets; top and bottom
                            // are set to 0.
                            PaddingValues zonePadding = layout.LayoutModifiers.paddingValues(layout.LayoutModifiers.calculateStartPadding(paddingValues, layoutDirection), 0.0f, layout.LayoutModifiers.calculateEndPadding(paddingValues, layoutDirection), 0.0f, 10);
                            DriversZoneState driversZoneState = link4DashboardActivity.getViewModel().driversZone;
                            ReminderController reminderController = link4DashboardActivity.getViewModel().reminders;
                            RouteSettings routeSettings = RouteSettings.DEFAULT;
                            // Same remember pattern as the prompt handler: rebuilt only when the
                            // activity instance changes or the slot is empty.
                            composer4.startReplaceGroup(5004770);
                            boolean activityChanged2 = composer4.changedInstance(link4DashboardActivity);
                            Object zoneAction = composer4.rememberedValue();
                            if (activityChanged2 || zoneAction == composerEmptyKey) {
                                zoneAction = new DashboardActionHandler(link4DashboardActivity, 4);
                                composer4.updateRememberedValue(zoneAction);
                            }
                            composer4.endGroup(false);
                            ViewUtils.driversZone(zonePadding, driversZoneState, reminderController, routeSettings, (Function0) zoneAction, composer4, 3072);
                            composer4.endGroup(false);
                            composer4.endGroup(false);
                            break;
                        default:
                            // An unknown ordinal still opens and closes a group so the stack stays
                            // balanced, then throws ArgumentChecker.
                            composer4.startReplaceGroup(442252654);
                            composer4.endGroup(false);
                            throw new ArgumentChecker();
                    }
                    // endGroup(true) closes the box node opened by startReusableNode, after
                    // whichever section was composed.
                    composer4.endGroup(true);
                }
                return unit;
            case 3:
                PaddingValues paddingValues2 = (PaddingValues) obj;
                Composer composer10 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(paddingValues2, "paddingValues");
                // Same flag logic inline: incoming 16 with unchanged padding becomes 18 and skips
                // if the composer allows, while 0 becomes 2, which never equals 18 and so
                // recomposes.
                if ((((intValue6 & 6) == 0 ? intValue6 | (composer10.changed(paddingValues2) ? 4 : 2) : intValue6) & 19) == 18 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    MeasurePolicy promptMeasurePolicy = BoxPolicies.measurePolicy(Alignments.defaultAlignment, false);
                    int promptKeyHash = composer10.compoundKeyHash;
                    CompositionLocalMap promptLocalMap = composer10.currentLocalMap();
                    // The box gets only the base modifier; the scaffold padding goes on the prompt
                    // child instead.
                    Modifier promptMaterialized = ui.ModifierMaterializer.materialize(baseModifier, composer10);
                    ComposeUiNode.Companion.getClass();
                    Function0 promptFactory = NodeSetters.nodeConstructor;
                    composer10.startReusableNode();
                    if (composer10.inserting) {
                        composer10.createNode(promptFactory);
                    } else {
                        composer10.useNode();
                    }
                    ComposeUtils.applyUpdate(NodeSetters.setMeasurePolicy, promptMeasurePolicy, composer10);
                    ComposeUtils.applyUpdate(NodeSetters.setLocalMap, promptLocalMap, composer10);
                    Function2 promptKeyHashSetter = NodeSetters.setKeyHash;
                    if (composer10.inserting || !Intrinsics.areEqual(composer10.rememberedValue(), Integer.valueOf(promptKeyHash))) {
                        UiUtils.restoreNode(promptKeyHash, composer10, promptKeyHash, promptKeyHashSetter);
                    }
                    ComposeUtils.applyUpdate(NodeSetters.setModifier, promptMaterialized, composer10);
                    Modifier promptModifier = layout.LayoutModifiers.padding(baseModifier, paddingValues2);
                    ((BatteryOptimizationPromptActivity) obj4).renderPrompt(promptModifier, composer10, 6);
                    // Closes the prompt's box node.
                    composer10.endGroup(true);
                }
                return unit;
            case 4:
                // The parameter is the list of tab positions; it is indexed by the tab's ordinal,
                // so a list shorter than ordinal + 1 makes get throw IndexOutOfBoundsException.
                List list = (List) obj;
                Composer composer5 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(list, "it");
                TabPosition tabPosition = (TabPosition) list.get(((FavouritesTab) obj4).ordinal());
                // The outer box is composed with a ClickHandler built from the selected tab's
                // position, painted in Color2.background and made as tall as the theme's indicator
                // thickness.
                Modifier indicatorModifier = layout.LayoutModifiers.height(ui.FoundationModifiers.background(Modifiers.composed(baseModifier, new ClickHandler(tabPosition, 7)), Color2.background, rectangleShape), AppTheme.currentTheme(composer5).dimens.indicatorThickness);
                MeasurePolicy indicatorMeasurePolicy = BoxPolicies.measurePolicy(Alignments.defaultAlignment, false);
                int indicatorKeyHash = composer5.compoundKeyHash;
                CompositionLocalMap indicatorLocalMap = composer5.currentLocalMap();
                Modifier indicatorMaterialized = ui.ModifierMaterializer.materialize(indicatorModifier, composer5);
                ComposeUiNode.Companion.getClass();
                Function0 indicatorFactory = NodeSetters.nodeConstructor;
                composer5.startReusableNode();
                if (composer5.inserting) {
                    composer5.createNode(indicatorFactory);
                } else {
                    composer5.useNode();
                }
                ComposeUtils.applyUpdate(NodeSetters.setMeasurePolicy, indicatorMeasurePolicy, composer5);
                ComposeUtils.applyUpdate(NodeSetters.setLocalMap, indicatorLocalMap, composer5);
                Function2 indicatorKeyHashSetter = NodeSetters.setKeyHash;
                // As in the dashboard box, the key hash is rewritten only on insertion or when the
                // remembered hash differs.
                if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(indicatorKeyHash))) {
                    UiUtils.restoreNode(indicatorKeyHash, composer5, indicatorKeyHash, indicatorKeyHashSetter);
                }
                ComposeUtils.applyUpdate(NodeSetters.setModifier, indicatorMaterialized, composer5);
                // Width is set before fillMaxSize, so the bar keeps the theme's indicator width
                // and only stretches to the box's height, placed by indicatorAlignment.
                Modifier alignedModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(layout.LayoutModifiers.fillMaxSize(layout.LayoutModifiers.width(baseModifier, AppTheme.currentTheme(composer5).dimens.indicatorWidth), 1.0f), Alignments.indicatorAlignment);
                long indicatorColor = AppTheme.currentTheme(composer5).colors.indicator;
                float topStart = AppTheme.currentTheme(composer5).dimens.indicatorThickness;
                float topEnd = AppTheme.currentTheme(composer5).dimens.indicatorThickness;
                float bottomCorner = 0;
                // Both top corners are rounded by the indicator thickness and the bottom corners
                // stay square.
                BoxPolicies.box(ui.FoundationModifiers.background(alignedModifier, indicatorColor, CornerShapes.rounded(topStart, topEnd, bottomCorner, bottomCorner)), composer5, 0);
                composer5.endGroup(true);
                return unit;
            case 5:
                // Modifier factory for a composed modifier: it wraps the receiver and returns the
                // new Modifier instead of Unit.
                Modifier modifier = (Modifier) obj;
                Composer composer6 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                composer6.startReplaceGroup(1179557564);
                // progress drives the gradient's position; it is read during composition, so each
                // animation frame recomposes this factory.
                AnimationState progress = AnimationSpecFactory.animateFloat(AnimationSpecFactory.rememberTransition(composer6), 1.0f, AnimationSpecFactory.repeatable(AnimationSpecFactory.tween(3200, 0, ColorTokens.defaultHandler, 2), 4), composer6, 29112, 0);
                List list2 = AppTheme.currentTheme(composer6).colors.shimmer;
                composer6.startReplaceGroup(1849434622);
                // The measured size lives in a state remembered with no keys, starting at
                // PackedSize(0) until the first layout reports a real size.
                Object sizeHolder = composer6.rememberedValue();
                if (sizeHolder == composerEmptyKey) {
                    sizeHolder = ComposeUtils.mutableStateOf(new PackedSize(0L), ComposerEmptyKey.defaultPolicy);
                    composer6.updateRememberedValue(sizeHolder);
                }
                final MutableState mutableState = (MutableState) sizeHolder;
                composer6.endGroup(false);
                Configuration configuration = (Configuration) composer6.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
                // dp times density gives pixels, truncated by the int cast; 800 dp at density 2.5
                // gives 2000.
                final int screenHeight = (int) (configuration.screenHeightDp * Resources.getSystem().getDisplayMetrics().density);
                final int screenWidth = (int) (configuration.screenWidthDp * Resources.getSystem().getDisplayMetrics().density);
                // The gradient sweeps across four screen widths over one animation cycle
                final float offset = ((Number) progress.animatedValue.getValue()).floatValue() * screenWidth * 4;
                // Example: screenWidth 1000, progress 0.5 and a 300 × 200 component give offset
                // 2000, startX 1700, gradientWidth 2000 and shiftedX -300, so the brush runs on x
                // from -300 to 1700.
                final float startX = offset - PackedSize.getWidth(((PackedSize) mutableState.getValue()).packed);
                final float gradientWidth = screenWidth * 2;
                final float shiftedX = startX - gradientWidth;
                // With screenHeight 2000 and the same numbers, y runs from 1800 to 3800, so the
                // gradient moves diagonally as offset grows.
                final float startY = -PackedSize.getHeight(((PackedSize) mutableState.getValue()).packed) + offset;
                final float endY = screenHeight - PackedSize.getHeight(((PackedSize) mutableState.getValue()).packed) + offset;
                long start = OffsetKt.Offset(shiftedX, startY);
                long end = OffsetKt.Offset(gradientWidth + shiftedX, endY);
                final LinearGradientBrush linearGradientBrush = new LinearGradientBrush(list2, null, start, end);
                composer6.startReplaceGroup(5004770);
                Object sizeUpdater = composer6.rememberedValue();
                if (sizeUpdater == composerEmptyKey) {
                    // Remembered once, so the same callback keeps writing layout sizes into the
                    // same state holder.
                    sizeUpdater = new ValueAssignLambda(mutableState, 11);
                    composer6.updateRememberedValue(sizeUpdater);
                }
                composer6.endGroup(false);
                // onGloballyPositioned is attached before the background, so each layout pass
                // updates the size the brush is computed from; the captured Shape clips the
                // gradient.
                Modifier shimmerModifier = ui.FoundationModifiers.background(androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, (Function1) sizeUpdater), linearGradientBrush, (Shape) obj4, 4);
                // Closes the replace group opened at the start of this branch.
                composer6.endGroup(false);
                return shimmerModifier;
            case 6:
                NeScreenTitleScope neScreenTitleScope = (NeScreenTitleScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(neScreenTitleScope, "$this$ListItem");
                // Only when the caller passed no change bits for the scope does the composer
                // decide between 4 (changed) and 2 (unchanged).
                if ((intValue4 & 6) == 0) {
                    if (composer7.changed(neScreenTitleScope)) {
                        i = 4;
                    }
                    intValue4 |= i;
                }
                // Unlike the other branches, the test is inverted: the text is composed unless
                // flags & 19 equals 18 and the composer is skipping.
                if ((intValue4 & 19) != 18 || !composer7.getSkipping()) {
                    // Only the scope's change bits (mask 14) are passed on to listItemText.
                    LocationUtils.listItemText(neScreenTitleScope, ((TargetSyviBexListItemModel) obj4).name, composer7, intValue4 & 14);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                NeScreenTitleScope neScreenTitleScope2 = (NeScreenTitleScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(neScreenTitleScope2, "$this$ListItem");
                if ((intValue5 & 6) == 0) {
                    if (composer8.changed(neScreenTitleScope2)) {
                        i = 4;
                    }
                    intValue5 |= i;
                }
                // Same skip rule as the previous branch, differing only in the list-item model
                // type the name is read from.
                if ((intValue5 & 19) != 18 || !composer8.getSkipping()) {
                    LocationUtils.listItemText(neScreenTitleScope2, ((SyviBexListItemModel) obj4).name, composer8, intValue5 & 14);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            default:
                // Handles every caseIndex other than 0 to 7.
                AnimatedVisibilityScope boxScope2 = (AnimatedVisibilityScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(boxScope2, "$this$AnimatedVisibility");
                BannerContent bannerContent = (BannerContent) obj4;
                // A null banner composes nothing, so the visibility animation runs over empty
                // content.
                if (bannerContent != null) {
                    // The string is passed as the image's fixed description text.
                    Registry.bannerImage(bannerContent, "Truck banner", null, composer3, 252);
                }
                return unit;
        }
    }
}
