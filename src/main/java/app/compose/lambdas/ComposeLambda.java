package app.compose.lambdas;

import layout.LayoutModifiers;

import app.navigation.DispatchTask;
import app.util2.InteropUtils;
import Hc.p5;
import app.ui.UiUtils;
import androidx.compose.foundation.ScrollState;
import java.util.ArrayList;
import java.util.Arrays;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DatePickerState;
import app.calendar.jobs.d2_2;
import app.calendar.jobs.l1_2;
import androidx.compose.material3.SliderColors;
import w0.f0_2;
import app.compose.ActionRunner;
import app.compose.DispatchingLambda2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import colors.ColorUtils;
import listitems.AnimatedVisibilityHelper;
import app.ui4.UiHelper;
import app.presenter.FavouritesCallbacks;
import app.favourites.FavouriteListItemModel;
import app.favourites.SyviBexListItemModel;
import app.favourites.ParkingSpotListItemModel;
import app.favourites.SelectableFavouriteListItemModel;
import savedlocations.SavedLocationType;
import points.FavouritesSectionCallbacks;
import app.ui.components.GroupMenuAction;
import app.ui.components.LocationMenuAction;
import audio.AudioSettings;
import app.navigation2.RouteSettings;
import map.controls.MenuButtonLambda;
import map.controls.MapControls;
import app.dialog3.ComposableLambdas;
import scope.ScopeHelper;
import debug.DebugLog;
import analytics.EventTracker;
import app.theme.ThemeAccess;

/**
 * Dispatches on kind to one of thirteen composable bodies: kinds 0 to 11 each have a case, and any
 * other value falls to the sound-button default. Each body casts payload and extra to the types it
 * expects, so the constructor's caller must pair a kind with matching arguments.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke; values 0 to 11 have their own case, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    /**
     * The first captured value. Its runtime type depends on kind: a pull-to-refresh state, a
     * route, a title string, a list item model, a painter or map controls. A mismatch surfaces
     * only as a ClassCastException when invoke runs.
     */
    public final Object payload;
    /**
     * The second captured value, cast per kind to a MutableState, ScrollState, callbacks, tracker,
     * painter or Function2. Like payload it is never checked until the matching branch casts it.
     */
    public final Object extra;

    /**
     * Stores the three values without validation; nothing here checks that payload and extra fit
     * the chosen kind.
     */
    public ComposeLambda(int kind, Object payload, Object extra) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Receives the lambda receiver scope, the composer and the changed-flags number as untyped
     * Objects, casts them inside the chosen branch and always returns Unit. Every branch that uses
     * the flags unboxes them through Number.intValue, so a non-Number flags argument fails with a
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        int scopeBit;
        // Starts at 4 and is lowered to 2 in kinds 5, 7 and 9 when the composer's f check on the
        // receiver is false. A fresh local on each call, so one invocation's choice never carries
        // into the next.
        int changedBit = 4;
        int dirty;
        // Sentinel compared against every value read back through H(). Matching it forces a new
        // callback object to be built and handed to b0, even when no input check reported true.
        w0.P_2 empty = w0.l_2.a;
        // Modifier.Companion is the empty modifier, so every chain built from it, such as
        // fillMaxWidth or align, starts with no earlier elements.
        final androidx.compose.ui.Modifier fillModifier = androidx.compose.ui.Modifier.Companion;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object payload = this.payload;
        Object extra = this.extra;
        // Each kind is the body of a different composable lambda; the scope, composer and changed flags come in as arguments.
        switch (this.kind) {
            case 0:
                // Kind 0 draws a pull-to-refresh indicator inside the PullToRefreshBox receiver;
                // payload is the refresh state and extra holds the refreshing Boolean.
                androidx.compose.foundation.layout.BoxScope columnScope = (androidx.compose.foundation.layout.BoxScope) receiver;
                w0.o_2 composer = (w0.o_2) composerArg;
                int intValue = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(columnScope, "$this$PullToRefreshBox");
                // Bits 2 and 4 (mask 6) are examined only when the caller set neither. The
                // receiver check then picks 2 when false or 4 when true. Example: flags 16 with a
                // false check gives dirty 18, and 18 & 19 is 18, so the y() check decides. A true
                // check gives 20, and 20 & 19 is 16, which draws at once.
                if ((intValue & 6) == 0) {
                    if (!composer.f(columnScope)) {
                        scopeBit = 2;
                    } else {
                        scopeBit = 4;
                    }
                    dirty = intValue | scopeBit;
                } else {
                    dirty = intValue;
                }
                // Recompose unless nothing changed and the composer allows skipping
                if ((dirty & 19) != 18 || !composer.y()) {
                    app.compose.RefreshIndicators.indicator((androidx.compose.material3.pulltorefresh.PullToRefreshState) payload, ((Boolean) ((androidx.compose.runtime.MutableState) extra).getValue()).booleanValue(), columnScope.align(fillModifier, ui.Alignments.TOP_CENTER), ThemeAccess.currentTheme(composer).colors.surface, ThemeAccess.currentTheme(composer).colors.tone(RouteSettings.INDICATOR).color, 0.0f, composer, 0, 32);
                } else {
                    // Reached only when dirty & 19 equals 18 and y() returns true; the indicator
                    // call is then not made on this pass.
                    composer.L();
                }
                return unit;
            case 1:
                // Kind 1 has no flag test at all. The flags value is unboxed and discarded, so the
                // gradient box and its round button are emitted on every invocation.
                androidx.compose.animation.AnimatedVisibilityScope boxScope = (androidx.compose.animation.AnimatedVisibilityScope) receiver;
                w0.o_2 composer2 = (w0.o_2) composerArg;
                ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope, "$this$AnimatedVisibility");
                // Full width with a height of three times the theme's large dimension, for example
                // 16 gives a 48-unit bar.
                androidx.compose.ui.Modifier barModifier = LayoutModifiers.height(LayoutModifiers.fillMaxWidth(fillModifier, 1.0f), ThemeAccess.currentTheme(composer2).dimens.large * 3);
                // Three colour stops: transparent at 0, Black at 20 percent alpha at 0.33 and
                // Black at 50 percent alpha at 1.0. With the offsets below they darken the bar
                // towards its bottom.
                kotlin.Pair[] lineearGradient = {new kotlin.Pair(Float.valueOf(0.0f), app.calendar.jobs.ComposeColors.box(app.calendar.jobs.ComposeColors.Transparent)), new kotlin.Pair(Float.valueOf(0.33f), app.calendar.jobs.ComposeColors.box(ColorUtils.withAlphaPercent(20, app.calendar.jobs.ComposeColors.Black))), new kotlin.Pair(Float.valueOf(1.0f), app.calendar.jobs.ComposeColors.box(ColorUtils.withAlphaPercent(50, app.calendar.jobs.ComposeColors.Black)))};
                // The start offset (0, 0) and end offset (0, positive infinity) make the gradient
                // run vertically over the whole height the box gets.
                long offset = androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, 0.0f);
                long infinity = androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, Float.POSITIVE_INFINITY);
                // The three pairs are copied and then split into two parallel lists, colours in
                // one and stop positions in the other. Index i of each list belongs to the same
                // pair, so both loops must keep the same order and length.
                kotlin.Pair[] pairs = Arrays.copyOf(lineearGradient, 3);
                int colorCount = pairs.length;

                ArrayList list = new ArrayList(colorCount);

                int colorIndex = 0;
                for (; colorIndex < colorCount; ++colorIndex) {
                    // Each colour is unboxed and boxed again, so the list holds Color objects in
                    // pair order.
                    list.add(app.calendar.jobs.ComposeColors.box(app.calendar.jobs.ComposeColors.unbox((androidx.compose.ui.graphics.Color) pairs[colorIndex].getSecond())));
                }

                int stopCount = pairs.length;
                ArrayList offsets = new ArrayList(stopCount);

                for (int stopIndex = 0; stopIndex < stopCount; ++stopIndex) {
                    // Stop positions are read from each pair's first element as floats, giving the
                    // list 0.0, 0.33 and 1.0.
                    offsets.add(Float.valueOf(((Number) pairs[stopIndex].getFirst()).floatValue()));
                }

                // The brush built from both lists and the two offsets becomes the background of
                // the bar modifier; the remaining arguments are passed as null and 6.
                androidx.compose.ui.Modifier backgroundModifier = BackgroundKt.a(barModifier, new P0.A_2(list, offsets, offset, infinity), null, 6);
                // A box measure policy aligned to TOP_START with the second argument false, used
                // for the node emitted below.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = layout.BoxPolicies.boxMeasurePolicy(ui.Alignments.TOP_START, false);
                // P and the result of m() are read before the node is started, because both are
                // written into it by the setter calls that follow.
                int compositionFactory = composer2.P;
                f0_2 rememberCompositionContext = composer2.m();
                final androidx.compose.ui.Modifier contentModifier = ui.ModifierMaterializer.materialize(backgroundModifier, composer2);

                androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 composeNodeFactory = app.node.NodeSetters.constructor;
                // V() opens the node, and the p(true) at the end of this case closes it.
                // Everything between, the button included, is emitted as this node's content.
                composer2.V();
                // When O is true the node factory is passed to l(); otherwise e0() is called. In
                // both cases the setters below then run.
                if (composer2.O) {
                    composer2.l(composeNodeFactory);
                } else {
                    composer2.e0();
                }
                // The measure policy and the value from m() go through w0.d_2.U with their setters
                // in a fixed order before the key-hash check and the modifier setter.
                w0.d_2.U(app.node.NodeSetters.setMeasurePolicy, measurePolicy, composer2);
                w0.d_2.U(app.node.NodeSetters.setLocalMap, rememberCompositionContext, composer2);

                kotlin.jvm.functions.Function2 composeNodeSetter = app.node.NodeSetters.setKeyHash;

                // restoreNode runs when O is true or when the value read by H() differs from the
                // number read from P; otherwise the key-hash setter is not called on this pass.
                if (composer2.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer2.H(), compositionFactory)) {
                    UiUtils.restoreNode(compositionFactory, composer2, compositionFactory, composeNodeSetter);
                }
                w0.d_2.U(app.node.NodeSetters.setModifier, contentModifier, composer2);

                // A circular button whose required size is the theme's large dimension, centred in
                // the box through BoxScopeInstance because this lambda's own receiver is the
                // animated-visibility scope.
                androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(LayoutModifiers.requiredSize(fillModifier, ThemeAccess.currentTheme(composer2).dimens.large), ui.Alignments.CENTER);
                // All four paddings are 0, so the button content gets no inset; the ButtonDefaults
                // padding read just below is not passed to the button.
                androidx.compose.foundation.layout.PaddingValues paddingValues = layout.LayoutModifiers.paddingValues(0.0f, 0.0f, 0.0f, 0.0f, 0);
                androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                androidx.compose.foundation.layout.PaddingValues defaultPadding = androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();

                long textG = ThemeAccess.currentTheme(composer2).colors.surface;
                androidx.compose.material3.ColorScheme colors = ThemeAccess.currentTheme(composer2).colors.scheme;
                // Unspecified is passed for both the third and fourth colour arguments of the a()
                // call below.
                long borderColor = app.calendar.jobs.ComposeColors.Unspecified;

                // Default button colours are built once and cached on the colour scheme
                androidx.compose.material3.ColorScheme colorScheme = (androidx.compose.material3.ColorScheme) composer2.k(app.calendar.jobs.O_2.a);
                androidx.compose.material3.ButtonColors buttonColors = colorScheme.getDefaultFilledTonalButtonColorsCached$material3_release();
                if (buttonColors == null) {
                    // Built only when the scheme has no cached tonal colours. Two colours come
                    // straight from the scheme, the next two are copied with alpha 0.12 and 0.38,
                    // and the result is stored back on the scheme so later calls reuse it.
                    int level = v0.m.a;
                    long content = app.calendar.jobs.O_2.c(colorScheme, 32);
                    long contentDisabled = app.calendar.jobs.O_2.c(colorScheme, v0.m.c);
                    long containerDisabled = app.calendar.jobs.ComposeColors.copyAlpha(0.12f, app.calendar.jobs.O_2.c(colorScheme, v0.m.a));
                    long contentDisabled3 = app.calendar.jobs.ComposeColors.copyAlpha(0.38f, app.calendar.jobs.O_2.c(colorScheme, v0.m.b));
                    buttonColors = new s0.u(content, contentDisabled, containerDisabled, contentDisabled3);
                    colorScheme.setDefaultFilledTonalButtonColorsCached$material3_release(buttonColors);
                }
                // The surface colour and the scheme's secondary colour fill the first two slots of
                // the copy; both remaining slots get Unspecified.
                androidx.compose.material3.ButtonColors outlinedColors = buttonColors.a(textG, app.calendar.jobs.ColorSchemes.secondary(colors), borderColor, borderColor);

                float borderWidth = v0.s_2.a;
                // The R(-855783004) and p(false) pair brackets only the border colour read, a
                // theme colour with its alpha set to 0.12.
                composer2.R(-855783004);
                long containerActive = app.calendar.jobs.ComposeColors.copyAlpha(0.12f, app.calendar.jobs.O_2.d(24, composer2));
                composer2.p(false);

                // The border width comes from v0.s_2.a and its colour is the translucent colour
                // read just above.
                androidx.compose.foundation.BorderStroke border = android.support.v4.media.session.b_2.a(borderWidth, containerActive);
                composer2.R(-1633490746);

                mf.a_2 route = (mf.a_2) payload;

                // The route and the scroll state are both checked, and their results are combined
                // with a bitwise OR so that both checks run.
                boolean changedRoute = composer2.h(route);
                ScrollState target = (ScrollState) extra;
                boolean changed = changedRoute | composer2.f(target);
                Object value = composer2.H();
                // The click action, an ActionRunner of kind 10 over the route and scroll state, is
                // rebuilt only when a check reported true or the stored value is the empty
                // sentinel.
                if (changed || value == empty) {
                    value = new ActionRunner(10, route, target);
                    composer2.b0(value);
                }
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) value;
                composer2.p(false);
                // The button gets the circle shape, tonal colours, thin border and zero padding,
                // and its content comes from ComposableLambdas.outlinedButtonContent.
                d2_2.h(onClick, buttonModifier, false, shape, outlinedColors, border, paddingValues, ComposableLambdas.outlinedButtonContent, composer2, 817889280, 292);

                // Closes the node opened by V() above; this has to run after the button so the
                // button is emitted inside the box.
                composer2.p(true);
                return unit;
            case 2:
                // Kind 2 fills a DatePickerDialog. Payload selects the route settings used to
                // derive colours, and extra is the picker state.
                androidx.compose.foundation.layout.ColumnScope dialogScope = (androidx.compose.foundation.layout.ColumnScope) receiver;
                w0.o_2 composer3 = (w0.o_2) composerArg;
                int intValue3 = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogScope, "$this$DatePickerDialog");
                // Mask 17 tests bits 1 and 16: the picker is skipped only when bit 16 is set, bit
                // 1 is clear and y() returns true. For example flags 16 may skip, while 17 or 0
                // always draw.
                if ((intValue3 & 17) != 16 || !composer3.y()) {
                    // Date picker colours are derived from the current theme for the given route
                    // settings on each drawing pass.
                    androidx.compose.material3.DatePickerColors datePickerColors = ThemeAccess.currentTheme(composer3).colors.datePickerColors((RouteSettings) payload, composer3);
                    DatePickerKt.DatePicker((DatePickerState) extra, null, null, null, null, false, datePickerColors, composer3.real, 196608, 30);
                } else {
                    composer3.L();
                }
                return unit;
            case 3:
                // Kind 3 draws a full-width canvas track. Payload is cast to SliderColors and
                // extra to the MutableState the drawing reads.
                SliderState row = (SliderState) receiver;
                w0.o_2 composer4 = (w0.o_2) composerArg;
                int intValue4 = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(row, "$unused$var$");
                if ((intValue4 & 17) != 16 || !composer4.y()) {
                    androidx.compose.ui.Modifier canvasModifier = LayoutModifiers.fillMaxWidth(fillModifier, 1.0f);
                    composer4.R(-1224400529);
                    SliderColors state = (SliderColors) payload;
                    boolean changedState = composer4.f(state);
                    androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState) extra;
                    // Four checks are combined with a bitwise OR: the colours, the state, and the
                    // two constant floats 1.0 and 40.0. All four run on every pass.
                    boolean changed2 = changedState | composer4.f(valueState) | composer4.c(1.0f) | composer4.c(40.0f);
                    Object value2 = composer4.H();
                    // The draw lambda, a DispatchingLambda2 of kind 20, captures the colours and
                    // the state and is rebuilt only when a check reported true or the empty
                    // sentinel comes back.
                    if (changed2 || value2 == empty) {
                        value2 = new DispatchingLambda2(20, state, valueState);
                        composer4.b0(value2);
                    }
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) value2;
                    composer4.p(false);
                    androidx.compose.foundation.CanvasKt.Canvas(canvasModifier, function1, composer4.real, 6);
                } else {
                    composer4.L();
                }
                return unit;
            case 4:
                // Kind 4 renders a top bar titled with the payload string; extra supplies the
                // callbacks whose back handler the bar invokes.
                androidx.compose.foundation.layout.ColumnScope dialogScope2 = (androidx.compose.foundation.layout.ColumnScope) receiver;
                w0.o_2 composer5 = (w0.o_2) composerArg;
                int intValue5 = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogScope2, "$this$ListWithHeader");
                if ((intValue5 & 17) != 16 || !composer5.y()) {
                    composer5.R(5004770);
                    FavouritesCallbacks callbacks = (FavouritesCallbacks) extra;
                    boolean changedInstance10 = composer5.h(callbacks);
                    Object value3 = composer5.H();
                    if (changedInstance10 || value3 == empty) {
                        // A reference object bound to the callbacks instance for the no-argument
                        // onBackClicked method. It is stored as a KFunction and then cast to
                        // Function0 for the top bar, so that cast depends on DispatchTask also
                        // being a Function0.
                        value3 = new DispatchTask(0, callbacks, FavouritesCallbacks.class, "onBackClicked", "onBackClicked()V", 0, 9);
                        composer5.b0(value3);
                    }
                    kotlin.reflect.KFunction clickHandler = (kotlin.reflect.KFunction) value3;
                    composer5.p(false);
                    UiHelper.renderTopBar((String) payload, null, false, (kotlin.jvm.functions.Function0) clickHandler, composer5, 0, 6);
                } else {
                    composer5.L();
                }
                return unit;
            case 5:
                // Kind 5 lays out the favourites list inside ListWithHeader; payload provides the
                // items and extra the section callbacks.
                androidx.compose.foundation.layout.ColumnScope dialogScope3 = (androidx.compose.foundation.layout.ColumnScope) receiver;
                w0.o_2 composer6 = (w0.o_2) composerArg;
                int intValue6 = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogScope3, "$this$ListWithHeader");
                // As in kind 0, the receiver is checked only when the caller set neither bit 2 nor
                // bit 4. A true result adds 4 and a false one adds 2, and that bit decides the
                // mask-19 test below.
                if ((intValue6 & 6) == 0) {
                    if (!composer6.f(dialogScope3)) {
                        changedBit = 2;
                    }
                    intValue6 |= changedBit;
                }
                if ((intValue6 & 19) != 18 || !composer6.y()) {
                    // The list width is bounded by widthIn with 0 and 480 and centred
                    // horizontally; its scroll position comes from a lazy list state starting at
                    // index 0 with offset 0.
                    ScopeHelper.favouritesList(dialogScope3.align(LayoutModifiers.widthIn(0.0f, 480, 1, fillModifier), ui.Alignments.CENTER_HORIZONTALLY), ((FavouritesCallbacks) payload).getItems(), androidx.compose.foundation.lazy.LazyListStateKt.rememberLazyListState(0, 0, composer6.real, 0, 3), (FavouritesSectionCallbacks) extra, composer6, 0, 0);
                } else {
                    composer6.L();
                }
                return unit;
            case 6:
                // Kind 6 is a lazy list item showing a parking spot row built from the payload
                // model and the extra painter icon.
                LazyItemScope lazyItemScope = (LazyItemScope) receiver;
                w0.o_2 composer7 = (w0.o_2) composerArg;
                int intValue7 = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue7 & 17) != 16 || !composer7.y()) {
                    androidx.compose.ui.graphics.painter.Painter icon = (androidx.compose.ui.graphics.painter.Painter) extra;
                    InteropUtils.ItemRow((ParkingSpotListItemModel) payload, icon, composer7, 0);
                } else {
                    composer7.L();
                }
                return unit;
            case 7:
                // Kind 7 fills the content of a ListItem row for a selectable favourite.
                androidx.compose.foundation.layout.RowScope listItem = (androidx.compose.foundation.layout.RowScope) receiver;
                w0.o_2 composer8 = (w0.o_2) composerArg;
                int intValue8 = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem, "$this$ListItem");
                if ((intValue8 & 6) == 0) {
                    if (!composer8.f(listItem)) {
                        changedBit = 2;
                    }
                    intValue8 |= changedBit;
                }
                if ((intValue8 & 19) != 18 || !composer8.y()) {
                    SelectableFavouriteListItemModel selectableFavouriteListItemModel = (SelectableFavouriteListItemModel) payload;
                    // The location type is always FAVOURITE here rather than read from the model,
                    // and the details take the remaining row width through weight 1.0.
                    AnimatedVisibilityHelper.pointDetails(selectableFavouriteListItemModel.name, selectableFavouriteListItemModel.address, layout.LayoutModifiers.weight(listItem, fillModifier, 1.0f), (androidx.compose.ui.graphics.painter.Painter) extra, SavedLocationType.FAVOURITE, selectableFavouriteListItemModel.colorId, composer8, 24576);
                } else {
                    composer8.L();
                }
                return unit;
            case 8:
                // Kind 8 builds a two-entry dropdown for a group: edit, then delete. Both actions
                // capture the payload model and the extra tracker.
                androidx.compose.foundation.layout.ColumnScope dialogScope4 = (androidx.compose.foundation.layout.ColumnScope) receiver;
                w0.o_2 composer9 = (w0.o_2) composerArg;
                int intValue9 = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogScope4, "$this$PointListItemDropdownMenu");
                if ((intValue9 & 17) != 16 || !composer9.y()) {
                    // The label is looked up through R6.b_2.M on every pass, while the click
                    // action below is reused across passes unless a check reports true.
                    String editLabel = R6.b_2.M(2131951930, composer9);
                    long error = ThemeAccess.currentTheme(composer9).colors.primary;
                    // The edit and delete entries open their groups with the same R key; each is
                    // closed by its own p(false) before the next opens.
                    composer9.R(-1746271574);
                    SyviBexListItemModel group = (SyviBexListItemModel) payload;
                    boolean changedInstance11 = composer9.f(group);
                    EventTracker groupTracker = (EventTracker) extra;
                    boolean changedInstance12 = changedInstance11 | composer9.h(groupTracker);
                    Object value4 = composer9.H();
                    if (changedInstance12 || value4 == empty) {
                        // Kind 1 of GroupMenuAction is the edit action. The delete entry below
                        // builds a separate action with kind 2 from the same two inputs.
                        value4 = new GroupMenuAction(group, groupTracker, 1);
                        composer9.b0(value4);
                    }
                    kotlin.jvm.functions.Function0 onEdit = (kotlin.jvm.functions.Function0) value4;
                    composer9.p(false);
                    // The edit entry is tinted with the theme's primary colour, which this code
                    // stores in a local named error.
                    AudioSettings.menuItem(editLabel, 2131231193, error, onEdit, composer9, 48, 0);

                    String deleteLabel = R6.b_2.M(2131951929, composer9);
                    long textWarning = ThemeAccess.currentTheme(composer9).colors.warning;
                    composer9.R(-1746271574);
                    boolean changedInstance21 = composer9.f(group) | composer9.h(groupTracker);
                    Object value5 = composer9.H();
                    if (changedInstance21 || value5 == empty) {
                        // Rebuilt under the same rule as the edit action: a true check on the
                        // group or tracker, or the empty sentinel.
                        value5 = new GroupMenuAction(group, groupTracker, 2);
                        composer9.b0(value5);
                    }
                    kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) value5;
                    composer9.p(false);
                    // The delete entry uses the theme's warning colour so it stands apart from
                    // edit.
                    AudioSettings.menuItem(deleteLabel, 2131231191, textWarning, onDelete, composer9, 48, 0);
                } else {
                    composer9.L();
                }
                return unit;
            case 9:
                // Kind 9 is the ListItem row for a plain favourite: details first, then the
                // time-left label.
                androidx.compose.foundation.layout.RowScope listItem2 = (androidx.compose.foundation.layout.RowScope) receiver;
                w0.o_2 composer10 = (w0.o_2) composerArg;
                int intValue10 = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItem2, "$this$ListItem");
                if ((intValue10 & 6) == 0) {
                    if (!composer10.f(listItem2)) {
                        changedBit = 2;
                    }
                    intValue10 |= changedBit;
                }
                if ((intValue10 & 19) != 18 || !composer10.y()) {
                    FavouriteListItemModel favouriteListItemModel = (FavouriteListItemModel) payload;
                    // Unlike kind 7, the location type comes from the model, so homes, works and
                    // favourites can show different details.
                    AnimatedVisibilityHelper.pointDetails(favouriteListItemModel.name, favouriteListItemModel.address, layout.LayoutModifiers.weight(listItem2, fillModifier, 1.0f), (androidx.compose.ui.graphics.painter.Painter) extra, favouriteListItemModel.type, favouriteListItemModel.colorId, composer10, 0);
                    // The time left and its calculating flag are passed straight from the model,
                    // so a row still computing its time shows that through the same call.
                    AnimatedVisibilityHelper.timeLeftLabel(favouriteListItemModel.timeLeft, favouriteListItemModel.calculatingTimeLeft, composer10, 0);
                } else {
                    composer10.L();
                }
                return unit;
            case 10:
                // Kind 10 builds the full dropdown for one favourite. Optional entries appear only
                // when the matching model callback is non-null, and the rest are always shown.
                // Example: a HOME item with editHomeClicked and deleteClicked set, no group and
                // every other optional callback null gets edit home, directions, add to group,
                // send, share, show on map and delete, seven entries in all.
                androidx.compose.foundation.layout.ColumnScope dialogScope5 = (androidx.compose.foundation.layout.ColumnScope) receiver;
                w0.o_2 composer11 = (w0.o_2) composerArg;
                int intValue11 = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogScope5, "$this$PointListItemDropdownMenu");
                // Early return when bit 16 is set, bit 1 is clear and y() is true; no menu entries
                // are emitted on that pass.
                if ((intValue11 & 17) == 16 && composer11.y()) {
                    composer11.L();
                    return unit;
                }
                // Each optional entry sits in its own R(...) and p(false) pair, which runs even
                // when the callback is null. The call count is therefore the same whether or not
                // the entry is shown.
                composer11.R(-325022818);
                FavouriteListItemModel favouriteListItemModel2 = (FavouriteListItemModel) payload;
                kotlin.jvm.functions.Function0 editHomeClicked = favouriteListItemModel2.editHomeClicked;
                EventTracker tracker = (EventTracker) extra;
                // Only the nullness of the callback is tested. The action built below captures the
                // whole model and the tracker rather than this local.
                if (editHomeClicked != null) {
                    String editHomeLabel = R6.b_2.M(2131952048, composer11);
                    composer11.R(-1633490746);
                    boolean changed2 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                    Object value6 = composer11.H();
                    if (changed2 || value6 == empty) {
                        // Each entry uses a distinct LocationMenuAction kind: 1 edit home, 10 edit
                        // work, 11 add to favourites, 12 mark home, 13 mark work, 14 directions, 4
                        // add to group, 2 edit group, 3 remove from group, 5 send, 6 share, 7 show
                        // on map, 8 rename and 9 delete.
                        value6 = new LocationMenuAction(favouriteListItemModel2, tracker, 1);
                        composer11.b0(value6);
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) value6;
                    composer11.p(false);
                    AudioSettings.menuItem(editHomeLabel, 2131231187, 0L, function02, composer11, 48, 4);
                }
                // Closes the edit-home group; the same close follows every optional block below.
                composer11.p(false);
                composer11.R(-325004866);
                // The edit-work entry appears only when the model carries an edit-work callback.
                if (favouriteListItemModel2.editWorkClicked != null) {
                    String editWorkLabel = R6.b_2.M(2131952050, composer11);
                    composer11.R(-1633490746);
                    boolean changedInstance13 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                    Object value7 = composer11.H();
                    if (changedInstance13 || value7 == empty) {
                        value7 = new LocationMenuAction(favouriteListItemModel2, tracker, 10);
                        composer11.b0(value7);
                    }
                    kotlin.jvm.functions.Function0 onEditWork = (kotlin.jvm.functions.Function0) value7;
                    composer11.p(false);
                    AudioSettings.menuItem(editWorkLabel, 2131231188, 0L, onEditWork, composer11, 48, 4);
                }
                composer11.p(false);
                composer11.R(-324986875);
                // The add-to-favourites entry appears only when its callback is set.
                if (favouriteListItemModel2.addToFavoritesClicked != null) {
                    String addToFavoritesLabel = R6.b_2.M(2131951699, composer11);
                    composer11.R(-1633490746);
                    boolean changedInstance14 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                    Object value8 = composer11.H();
                    if (changedInstance14 || value8 == empty) {
                        value8 = new LocationMenuAction(favouriteListItemModel2, tracker, 11);
                        composer11.b0(value8);
                    }
                    kotlin.jvm.functions.Function0 onAddToFavorites = (kotlin.jvm.functions.Function0) value8;
                    composer11.p(false);
                    AudioSettings.menuItem(addToFavoritesLabel, 2131231185, 0L, onAddToFavorites, composer11, 48, 4);
                }
                composer11.p(false);
                composer11.R(-324967749);
                // Mark-as-home reuses the edit-home icon id, and mark-as-work below reuses the
                // edit-work one.
                if (favouriteListItemModel2.markAsHomeClicked != null) {
                    String markAsHomeLabel = R6.b_2.M(2131953344, composer11);
                    composer11.R(-1633490746);
                    boolean changedInstance15 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                    Object value9 = composer11.H();
                    if (changedInstance15 || value9 == empty) {
                        value9 = new LocationMenuAction(favouriteListItemModel2, tracker, 12);
                        composer11.b0(value9);
                    }
                    kotlin.jvm.functions.Function0 onMarkAsHome = (kotlin.jvm.functions.Function0) value9;
                    composer11.p(false);
                    AudioSettings.menuItem(markAsHomeLabel, 2131231187, 0L, onMarkAsHome, composer11, 48, 4);
                }
                composer11.p(false);
                composer11.R(-324950917);
                if (favouriteListItemModel2.markAsWorkClicked != null) {
                    String markAsWorkLabel = R6.b_2.M(2131953345, composer11);
                    composer11.R(-1633490746);
                    boolean changedInstance16 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                    Object value10 = composer11.H();
                    if (changedInstance16 || value10 == empty) {
                        value10 = new LocationMenuAction(favouriteListItemModel2, tracker, 13);
                        composer11.b0(value10);
                    }
                    kotlin.jvm.functions.Function0 onMarkAsWork = (kotlin.jvm.functions.Function0) value10;
                    composer11.p(false);
                    AudioSettings.menuItem(markAsWorkLabel, 2131231188, 0L, onMarkAsWork, composer11, 48, 4);
                }
                composer11.p(false);
                // Directions has no null check, so it is shown for every item.
                String directionsLabel = R6.b_2.M(2131952172, composer11);
                composer11.R(-1633490746);
                boolean changedInstance17 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                Object value11 = composer11.H();
                if (changedInstance17 || value11 == empty) {
                    value11 = new LocationMenuAction(favouriteListItemModel2, tracker, 14);
                    composer11.b0(value11);
                }
                kotlin.jvm.functions.Function0 onDirections = (kotlin.jvm.functions.Function0) value11;
                composer11.p(false);
                AudioSettings.menuItem(directionsLabel, 2131231195, 0L, onDirections, composer11, 48, 4);
                composer11.R(-324917520);
                // The R(-324917520) group opened just above wraps the whole group section and is
                // closed by the p(false) after it, whatever the type.
                SavedLocationType type = favouriteListItemModel2.type;

                // Group entries only for favourite, home and work points
                if (kotlin.collections.ArraysKt.toSet(new SavedLocationType[]{SavedLocationType.FAVOURITE, SavedLocationType.HOME, SavedLocationType.WORK}).contains(type)) {
                    // hasGroup picks between a single add-to-group entry and the pair edit group
                    // plus remove from group; each branch has its own R key and closes it itself.
                    // Any type outside the three-element set, including null, gets neither.
                    if (!favouriteListItemModel2.hasGroup) {
                        composer11.R(-1481211486);
                        String addToGroupLabel = R6.b_2.M(2131952168, composer11);
                        composer11.R(-1633490746);
                        boolean changedInstance112 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                        Object value12 = composer11.H();
                        if (changedInstance112 || value12 == empty) {
                            value12 = new LocationMenuAction(favouriteListItemModel2, tracker, 4);
                            composer11.b0(value12);
                        }
                        kotlin.jvm.functions.Function0 onAddToGroup = (kotlin.jvm.functions.Function0) value12;
                        composer11.p(false);
                        AudioSettings.menuItem(addToGroupLabel, 2131231186, 0L, onAddToGroup, composer11, 48, 4);
                        composer11.p(false);
                    } else {
                        // Both group entries share one branch, so an item in a group always shows
                        // edit and remove together.
                        composer11.R(-1482403188);
                        String editGroupLabel = R6.b_2.M(2131952174, composer11);
                        composer11.R(-1633490746);
                        boolean changedInstance18 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                        Object value13 = composer11.H();
                        if (changedInstance18 || value13 == empty) {
                            value13 = new LocationMenuAction(favouriteListItemModel2, tracker, 2);
                            composer11.b0(value13);
                        }
                        kotlin.jvm.functions.Function0 onEditGroup = (kotlin.jvm.functions.Function0) value13;
                        composer11.p(false);
                        AudioSettings.menuItem(editGroupLabel, 2131231189, 0L, onEditGroup, composer11, 48, 4);
                        String removeFromGroupLabel = R6.b_2.M(2131952177, composer11);
                        composer11.R(-1633490746);
                        boolean changedInstance19 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                        Object value14 = composer11.H();
                        if (changedInstance19 || value14 == empty) {
                            value14 = new LocationMenuAction(favouriteListItemModel2, tracker, 3);
                            composer11.b0(value14);
                        }
                        kotlin.jvm.functions.Function0 onRemoveFromGroup = (kotlin.jvm.functions.Function0) value14;
                        composer11.p(false);
                        AudioSettings.menuItem(removeFromGroupLabel, 2131231194, 0L, onRemoveFromGroup, composer11, 48, 4);
                        composer11.p(false);
                    }
                }
                // Closes the group-section bracket. Send, share and show on map follow
                // unconditionally.
                composer11.p(false);
                String sendLabel = R6.b_2.M(2131952169, composer11);
                composer11.R(-1633490746);
                boolean changedInstance20 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                Object value15 = composer11.H();
                if (changedInstance20 || value15 == empty) {
                    value15 = new LocationMenuAction(favouriteListItemModel2, tracker, 5);
                    composer11.b0(value15);
                }
                kotlin.jvm.functions.Function0 onSend = (kotlin.jvm.functions.Function0) value15;
                composer11.p(false);
                AudioSettings.menuItem(sendLabel, 2131231190, 0L, onSend, composer11, 48, 4);
                String shareLabel = R6.b_2.M(2131952170, composer11);
                composer11.R(-1633490746);
                boolean changedInstance22 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                Object value16 = composer11.H();
                // The operands are in the opposite order from the other entries, but the condition
                // is an OR, so it rebuilds in exactly the same cases.
                if (value16 == empty || changedInstance22) {
                    value16 = new LocationMenuAction(favouriteListItemModel2, tracker, 6);
                    composer11.b0(value16);
                }
                kotlin.jvm.functions.Function0 onShare = (kotlin.jvm.functions.Function0) value16;
                composer11.p(false);
                AudioSettings.menuItem(shareLabel, 2131231192, 0L, onShare, composer11, 48, 4);
                String showOnMapLabel = R6.b_2.M(2131952173, composer11);
                composer11.R(-1633490746);
                boolean changedInstance23 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                Object value17 = composer11.H();
                if (value17 == empty || changedInstance23) {
                    value17 = new LocationMenuAction(favouriteListItemModel2, tracker, 7);
                    composer11.b0(value17);
                }
                kotlin.jvm.functions.Function0 onShowOnMap = (kotlin.jvm.functions.Function0) value17;
                composer11.p(false);
                AudioSettings.menuItem(showOnMapLabel, 2131231196, 0L, onShowOnMap, composer11, 48, 4);
                // Rename appears only when its callback is set. Its icon id is the same one used
                // by the group edit entry in kind 8.
                composer11.R(-324807656);
                if (favouriteListItemModel2.renameClicked != null) {
                    String renameLabel = R6.b_2.M(2131952171, composer11);
                    composer11.R(-1633490746);
                    boolean changedInstance118 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                    Object value18 = composer11.H();
                    if (changedInstance118 || value18 == empty) {
                        value18 = new LocationMenuAction(favouriteListItemModel2, tracker, 8);
                        composer11.b0(value18);
                    }
                    kotlin.jvm.functions.Function0 onRename = (kotlin.jvm.functions.Function0) value18;
                    composer11.p(false);
                    AudioSettings.menuItem(renameLabel, 2131231193, 0L, onRename, composer11, 48, 4);
                }
                composer11.p(false);
                // Delete comes last, uses the warning colour and the same label id as kind 8's
                // delete, and appears only when deleteClicked is non-null.
                if (favouriteListItemModel2.deleteClicked != null) {
                    String deleteItemLabel = R6.b_2.M(2131951929, composer11);
                    long error3 = ThemeAccess.currentTheme(composer11).colors.warning;
                    composer11.R(-1633490746);
                    boolean changedInstance21 = composer11.f(favouriteListItemModel2) | composer11.h(tracker);
                    Object value19 = composer11.H();

                    if (changedInstance21 || value19 == empty) {
                        value19 = new LocationMenuAction(favouriteListItemModel2, tracker, 9);
                        composer11.b0(value19);
                    }
                    kotlin.jvm.functions.Function0 onDeleteItem = (kotlin.jvm.functions.Function0) value19;
                    composer11.p(false);
                    AudioSettings.menuItem(deleteItemLabel, 2131231191, error3, onDeleteItem, composer11, 48, 0);
                }
                return unit;
            case 11:
                // Kind 11 fills a Button row: an icon sized by the theme's icon dimension,
                // labelled with a string resource, followed by caller-supplied content.
                androidx.compose.foundation.layout.RowScope button = (androidx.compose.foundation.layout.RowScope) receiver;
                w0.o_2 composer12 = (w0.o_2) composerArg;
                int intValue12 = ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(button, "$this$Button");
                if ((intValue12 & 17) != 16 || !composer12.y()) {
                    String buttonLabel = R6.b_2.M(2131953050, composer12);
                    androidx.compose.ui.Modifier iconModifier = LayoutModifiers.size(fillModifier, ThemeAccess.currentTheme(composer12).dimens.icon);
                    // The icon uses the payload painter and the theme's button-content colour. The
                    // extra Function2 is then invoked with the composer and 0, so its content
                    // follows the icon in the row.
                    l1_2.a((androidx.compose.ui.graphics.painter.Painter) payload, buttonLabel, iconModifier, ThemeAccess.currentTheme(composer12).colors.buttonContent, composer12, 0, 0);
                    ((kotlin.jvm.functions.Function2) extra).invoke(composer12, 0);
                } else {
                    composer12.L();
                }
                return unit;
            default:
                // Every kind outside 0 to 11 lands here. There is no flag test, so the sound
                // button is emitted on every call.
                androidx.compose.animation.AnimatedVisibilityScope boxScope2 = (androidx.compose.animation.AnimatedVisibilityScope) receiver;
                w0.o_2 composer13 = (w0.o_2) composerArg;
                ((Number) flags).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(boxScope2, "$this$AnimatedButtonVisibility");
                // The icon number is read from the state's current p5 value on every pass, so a
                // change in that state shows up as a different icon.
                int value20 = ((p5) ((androidx.compose.runtime.MutableState) extra).getValue()).icon;
                composer13.R(5004770);
                MapControls controls = (MapControls) payload;
                boolean changedInstance24 = composer13.h(controls);
                Object value21 = composer13.H();
                // The click handler, MenuButtonLambda kind 3 over the map controls, is rebuilt
                // only when the controls check reports true or the empty sentinel comes back.
                if (changedInstance24 || value21 == empty) {
                    value21 = new MenuButtonLambda(controls, 3);
                    composer13.b0(value21);
                }
                kotlin.jvm.functions.Function0 function03 = (kotlin.jvm.functions.Function0) value21;
                composer13.p(false);
                // Button size comes from the theme's buttonSize dimension, and the string
                // SoundButton is passed as a tag argument; the other values are passed through
                // unchanged.
                DebugLog.soundButton(value20, function03, null, 0.0f, ThemeAccess.currentTheme(composer13).dimens.buttonSize, 0L, 0L, 0.0f, 0.0f, "SoundButton", composer13, 805306368, 492);
                return unit;
        }
    }
}
