/*
 * Builds a map screen's control columns, settings rows and dialogs as Compose nodes through the
 * ScreenView composer, alongside utilities for touch velocity, curve fitting, a cached-response
 * text format, dependency ordering, zoom and turn codes, location conversion and Kotlin reflection
 * checks. Each composable folds its arguments' change states into a dirty bit set. It skips its
 * body when all of them read unchanged; otherwise it emits nodes, keeps callbacks in the
 * composer's remembered slots and leaves a restart block on its scope. Every group or node start
 * must meet its end in order. The section methods stack the column methods in a full-size box and
 * offset them with the spacing helpers.
 */
package widgets;

import ui.ModifierMaterializer;

import layout.BoxPolicies;
import layout.RowPolicies;

import ui.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

import kotlin.jvm.functions.Function2;
import app.node.NodeSetters;

import kotlin.collections.ArraysKt;

import app.compose.DispatchingFunction2;
import app.compose.MapScreensKt;
import app.compose.MapViewComposables;

import errors.ArgumentChecker;
import binding.Introspector;

import app.compose.lambdas.ComposableCallLambda;
import app.compose.lambdas.SwitchedComposable;

import java.util.Iterator;

import app.map.StepDispatcher;

import androidx.compose.ui.Modifier;

import app.ui.actions.ValueTransformLambda;
import app.ui.actions.ValueChangeAdapter;
import app.ui.actions.DateFieldWrapper;
import app.ui.actions.ComposeDispatcher;
import app.ui.actions.DualComposeAction;
import app.ui.actions.PaddedContentAction;

import app.ui.UiUtils;

import kotlinx.serialization.internal.AbstractPolymorphicSerializerKt;

import cache.CachedResponse;


import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo;

import pointer.PointerChanges;
import androidx.compose.ui.input.pointer.PointerInputChange;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.welrira.scribe.model.LogCategory;
import com.welrira.scribe.model.events.LegacyLogEvent;
import com.welrira.telematics_data_collector.protocol.GpsPositionDTO;
import com.welrira.telematics_data_collector.protocol.LocationDTO;
import com.welrira.telematics_data_collector.protocol.LocationProvider;
import com.welrira.telematics_data_collector.protocol.MovementType;

import layout.Arrangements;
import layout.ColumnPolicies;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProviderKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.platform.CompositionLocalsKt;

import java.io.File;
import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import okio.BufferedSource;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ColorScheme;
import material.ColorTokens;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import material.RadioDefaults;
import app.calendar.jobs.l3;
import androidx.compose.material3.SliderColors;
import material.SliderDefaults;
import androidx.compose.material3.SliderKt;

import runtime.StateValue;
import androidx.compose.runtime.ProvidableCompositionLocal;
import runtime.MutableValue;
import runtime.LocalMap;
import runtime.RestartScope;
import runtime.ScreenView;

import androidx.compose.ui.graphics.Shape;

/**
 * Subclasses supply createFor and descriptorFor, which resolveEntry combines. Every other member
 * is static, so most callers use the class only as a namespace and never create an instance.
 */
public abstract class UiComponents {
    public static app.model.CarDetails cachedInstance;
    public static boolean enabled;

    /**
     * Emits a column of zoom, compass, location and layers controls whose gaps shrink when four
     * items would not fit in the size given as spacing. renderAdaptiveSection passes the int state
     * filled by its size callback, and that state starts at 0. flags carries the caller's known
     * change states, three bits per argument: modifier first, viewModel second, spacing third.
     */
    public static final void renderItemsColumn(int spacing, int flags, Modifier modifier,
            map.controls.MapControls viewModel, ScreenView composer) {
        // The group key must be closed by endRestartGroup on every path, including the skip path.
        // Otherwise the composer's group stack goes out of step for every later caller.
        composer.startRestartGroup(-1807569703);
        int dirty;
        // Slot 1 (bits 1-3) belongs to modifier. When the caller left it blank, the composer is
        // asked and the slot gets 4 (changed) or 2 (unchanged); otherwise the caller's state is
        // kept as is.
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Slot 2 (bits 4-6) is viewModel. Bit 6 of flags selects changedInstance, an identity
        // comparison, in place of changed, which compares by equality.
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        // Slot 3 (bits 7-9) is spacing, compared as an int, so 256 marks it changed and 128
        // unchanged.
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInt(spacing) ? 256 : 128;
        }
        // The mask 0x93 keeps bit 0, which forces a run, and the unchanged bit of each of the
        // three slots; 146 means all three are unchanged and nothing is forced. Example: flags 0
        // with only spacing changed gives dirty 2|16|256 = 274, and 274 & 0x93 = 18, so the body
        // runs.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only horizontal padding is added to the caller's modifier; the vertical amount is 0.
            Modifier padded = layout.LayoutModifiers.padding(app.theme.ThemeAccess.current(composer).spacing.horizontal,
                    0.0F, 2, modifier);
            // The measure policy stacks children from the top and aligns them at the start edge.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                    Alignments.START, composer, 0);
            // The compound key hash, the current composition locals and the materialized modifier
            // are captured before the node opens. They are then written into it by the setters
            // below.
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(padded, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Opens a reusable layout node. A new node is created while the composer is inserting;
            // otherwise the existing node is reused. composer.end(true) near the end of this
            // branch closes it, and every child emitted in between belongs to this column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, locals, key hash, then modifier.
            // Each update only touches the node when its value differs from what the node already
            // holds.
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs. This
            // way an unchanged hash costs no node update on recomposition.
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            // These theme sizes feed the fit test below. Example: itemSize 48, small 8, icon 24
            // plus horizontal 16 gives iconWidth 40.
            float itemSize = app.theme.ThemeAccess.current(composer).sizes.item;
            float small = app.theme.ThemeAccess.current(composer).spacing.small;
            float iconWidth = app.theme.ThemeAccess.current(composer).sizes.icon
                    + app.theme.ThemeAccess.current(composer).spacing.horizontal;
            // Density converts the pixel-based spacing into the same dp unit as the theme sizes.
            androidx.compose.ui.unit.Density screenDensity = (androidx.compose.ui.unit.Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            float horizontal = app.theme.ThemeAccess.current(composer).spacing.horizontal;
            composer.startReplaceGroup(5004770);
            // The gap is recomputed only when spacing's slot reads exactly "changed" (256), or
            // when nothing is cached yet. An "unchanged" state supplied by the caller therefore
            // keeps the old gap, even if the theme changed.
            int spacingChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedGap = composer.rememberedValue();
            if (spacingChanged != 0 || cachedGap == runtime.ComposerDefaults.EMPTY) {
                float gap;
                // A spacing of 0 or less, as before the first size report, falls back to the small
                // gap.
                if (spacing > 0) {
                    float available = spacing / screenDensity.getDensity();
                    float count = 4;
                    // Example with density 3 and spacing 810: available is 270 and remaining = 270
                    // − 192 − 40 − 16 = 22. That is not above 4 × 8 = 32, so the gap becomes 22 /
                    // 4 = 5.5. With spacing 1080, available is 360, remaining is 112 and the gap
                    // stays 8. A negative remaining value gives a negative gap.
                    float remaining = available - itemSize * count - iconWidth - horizontal;
                    // shrink the gap when four items with default gaps do not fit
                    if (Float.compare(remaining, count * small) <= 0) {
                        gap = remaining / count;
                    } else {
                        gap = small;
                    }
                } else {
                    gap = small;
                }
                // The gap is boxed and remembered so that later compositions reuse it until
                // spacing reads changed again.
                cachedGap = Float.valueOf(gap);
                composer.updateRememberedValue(cachedGap);
            }
            float gapValue = ((Float) cachedGap).floatValue();
            composer.end(false);
            composer.startReplaceGroup(-1253707603);
            // An extra leading spacer appears only when the gap differs from the theme's small
            // spacing. A gap that comes out exactly equal to small adds no leading spacer.
            boolean isDefaultGap = Float.compare(gapValue, small) == 0;
            Modifier emptyModifier = Modifier.Companion;
            if (!isDefaultGap) {
                layout.Spacers.spacer(layout.LayoutModifiers.height(emptyModifier, gapValue), composer);
            }
            composer.end(false);
            // Moves viewModel's state from slot 2 to slot 1, since viewModel is the first argument
            // of each control call. Example: dirty 0x30 shifted right by 3 is 6, and 6 & 0xe keeps
            // 6.
            int viewModelFlags = dirty >> 3 & 0xe;
            // The four controls are drawn in a fixed order, each followed by a spacer of the same
            // gap except the last.
            panels.ControlPanels.zoomControls(viewModel, composer, viewModelFlags);
            layout.Spacers.spacer(layout.LayoutModifiers.height(emptyModifier, gapValue), composer);
            panels.ControlPanels.compassControl(viewModel, composer, viewModelFlags);
            layout.Spacers.spacer(layout.LayoutModifiers.height(emptyModifier, gapValue), composer);
            panels.ControlPanels.locationControl(viewModel, composer, viewModelFlags);
            layout.Spacers.spacer(layout.LayoutModifiers.height(emptyModifier, gapValue), composer);
            panels.ControlPanels.layersControl(viewModel, composer, viewModelFlags);
            // end(true) closes the column node opened by startReusableNode.
            composer.end(true);
        }
        // A null scope means nothing read during this call can trigger a restart, so no restart
        // block is needed.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block keeps the original flags, not dirty, so a restarted call computes
            // its own change states again.
            restartScope.updateScope = new app.compose.dialog.DelegatingScreenContent(modifier, viewModel, spacing, flags, 4);
        }
    }

    /**
     * Emits the padded column with badge, zoom, compass, location and layers controls separated by
     * the theme's small spacing. The badge is shown only when the ORANGE flavor flag is enabled
     * and isOrange is true. The three flag slots hold modifier, viewModel and isOrange, in the
     * same scheme as renderItemsColumn.
     */
    public static final void renderColumnWithDivider(Modifier modifier, map.controls.MapControls viewModel,
            boolean isOrange, ScreenView composer, int flags) {
        composer.startRestartGroup(-954802188);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            // Slot 3 is isOrange, compared as a boolean.
            dirty |= composer.changedBoolean(isOrange) ? 256 : 128;
        }
        // The body is skipped only when all three slots read unchanged and no run is forced, as in
        // renderItemsColumn.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = layout.LayoutModifiers.padding(app.theme.ThemeAccess.current(composer).spacing.horizontal,
                    0.0F, 2, modifier);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                    Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(padded, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            // small is read once here and reused for all four spacers below.
            float small = app.theme.ThemeAccess.current(composer).spacing.small;
            boolean showBadge;
            // Both conditions must hold: the flavor flag alone or isOrange alone leaves the badge
            // hidden.
            if (app.flow.Flavor.ORANGE.enabled && isOrange) {
                showBadge = true;
            } else {
                showBadge = false;
            }
            // The content lambda wraps AnimatedButtonLambda variant 4 and is remembered under its
            // own key. It is passed every time, and showBadge decides whether the badge is shown.
            panels.ControlPanels.orangeBadge(48, lambdas.ComposableLambdas.remember(-668783208,
                    new map.controls.AnimatedButtonLambda(viewModel, 4), composer), composer, showBadge);
            composer.startReplaceGroup(1801938166);
            Modifier emptyModifier = Modifier.Companion;
            // The spacer under the badge is added only when the badge is shown, so a hidden badge
            // leaves no empty gap at the top.
            if (showBadge) {
                layout.Spacers.spacer(layout.LayoutModifiers.height(emptyModifier, small), composer);
            }
            composer.end(false);
            int viewModelFlags = dirty >> 3 & 0xe;
            // The four controls share the viewModel state moved into slot 1.
            panels.ControlPanels.zoomControls(viewModel, composer, viewModelFlags);
            layout.Spacers.spacer(layout.LayoutModifiers.height(emptyModifier, small), composer);
            panels.ControlPanels.compassControl(viewModel, composer, viewModelFlags);
            layout.Spacers.spacer(layout.LayoutModifiers.height(emptyModifier, small), composer);
            panels.ControlPanels.locationControl(viewModel, composer, viewModelFlags);
            layout.Spacers.spacer(layout.LayoutModifiers.height(emptyModifier, small), composer);
            panels.ControlPanels.layersControl(viewModel, composer, viewModelFlags);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ToggleLambda variant 0 restarts this method; renderColumnWithSpacer uses variant 1
            // with the same arguments.
            restartScope.updateScope = new map.controls.ToggleLambda(modifier, viewModel, isOrange, flags, 0);
        }
    }

    /**
     * Emits the same badge-headed column as renderColumnWithDivider, but only with zoom, compass
     * and location, without the layers control. It reads the small spacing from the theme at each
     * spacer.
     */
    public static final void renderColumnWithSpacer(Modifier modifier, map.controls.MapControls viewModel,
            boolean isOrange, ScreenView composer, int flags) {
        composer.startRestartGroup(-18446312);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedBoolean(isOrange) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = layout.LayoutModifiers.padding(app.theme.ThemeAccess.current(composer).spacing.horizontal,
                    0.0F, 2, modifier);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                    Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(padded, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            boolean showBadge;
            if (app.flow.Flavor.ORANGE.enabled && isOrange) {
                showBadge = true;
            } else {
                showBadge = false;
            }
            // AnimatedButtonLambda variant 5 is remembered under this method's own key, separate
            // from the variant 4 used by renderColumnWithDivider.
            panels.ControlPanels.orangeBadge(48, lambdas.ComposableLambdas.remember(738311412,
                    new map.controls.AnimatedButtonLambda(viewModel, 5), composer), composer, showBadge);
            composer.startReplaceGroup(106931875);
            Modifier emptyModifier = Modifier.Companion;
            // The spacer follows the badge only when the badge is visible.
            if (showBadge) {
                layout.Spacers.spacer(layout.LayoutModifiers.height(emptyModifier,
                        app.theme.ThemeAccess.current(composer).spacing.small), composer);
            }
            composer.end(false);
            int viewModelFlags = dirty >> 3 & 0xe;
            panels.ControlPanels.zoomControls(viewModel, composer, viewModelFlags);
            layout.Spacers.spacer(layout.LayoutModifiers.height(emptyModifier,
                    app.theme.ThemeAccess.current(composer).spacing.small), composer);
            panels.ControlPanels.compassControl(viewModel, composer, viewModelFlags);
            layout.Spacers.spacer(layout.LayoutModifiers.height(emptyModifier,
                    app.theme.ThemeAccess.current(composer).spacing.small), composer);
            panels.ControlPanels.locationControl(viewModel, composer, viewModelFlags);
            // The column ends after the location control, with no trailing spacer.
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new map.controls.ToggleLambda(modifier, viewModel, isOrange, flags, 1);
        }
    }

    /**
     * Emits a full-width view built by MapViewComposables.mapView, with rounded corners and an
     * outline shadow. Only the modifier argument is tracked for change.
     */
    public static final void renderIconButton(Modifier modifier, ScreenView composer, int flags) {
        composer.startRestartGroup(-998409161);
        // The modifier's state is asked directly and never taken from flags. The result is 4
        // (changed) or 2 (unchanged); together with bit 0 of flags, the low two bits read 2 only
        // when it is unchanged and not forced. Example: flags 0 and an unchanged modifier give 2 &
        // 3 = 2, so the body is skipped while the composer is skipping.
        if ((((composer.changed(modifier) ? 4 : 2) | flags) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The corner radius comes from a dimension resource read through the composer.
            androidx.compose.foundation.shape.RoundedCornerShape roundedShape = shapes.Shapes.rounded(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(2131166501, composer.real, 0));
            MapViewComposables views = MapViewComposables.INSTANCE;
            // fillMaxWidth comes before the caller's modifier, so the caller cannot narrow the
            // view below full width. The shadow is applied last with the outline colour and the
            // rounded shape.
            Modifier decorated = shapes.Shapes.shadow(
                    layout.LayoutModifiers.fillMaxWidth(Modifier.Companion, 1.0F).then(modifier),
                    app.theme.ThemeAccess.current(composer).shapes.outline, roundedShape);
            composer.startReplaceGroup(1849434622);
            Object cachedFactory = composer.rememberedValue();
            // The factory is created only when the slot is empty and is never replaced afterwards.
            // Every later composition reuses the same instance.
            if (cachedFactory == runtime.ComposerDefaults.EMPTY) {
                cachedFactory = new ValueTransformLambda(7);
                composer.updateRememberedValue(cachedFactory);
            }
            kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) cachedFactory;
            composer.end(false);
            // The remembered factory and the decorated modifier are handed on together.
            views.mapView(3456, 2, decorated, null, factory, (w0.o_2) composer);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new app.compose.DispatchLambda(modifier, flags, 7);
        }
    }

    /**
     * Emits an item's optional additional info above its name, both in the theme's secondary text
     * colour, through l3.b. A null itemModel throws before any group opens, so the group stack
     * stays balanced.
     */
    public static final void renderItemTexts(app.favourites.RouteListItemModel itemModel, ScreenView composer, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemModel, "itemModel");
        composer.startRestartGroup(-1764065184);
        // When the caller left slot 1 blank, itemModel's state is folded in; the skip needs the
        // low two bits to read 2.
        if ((((flags & 6) == 0 ? flags | (composer.changed(itemModel) ? 4 : 2) : flags) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replace group wraps the optional first line, so its presence can change between
            // compositions without disturbing later slots.
            composer.startReplaceGroup(1245444403);
            String subtitle = itemModel.additionalInfo;
            // A null additionalInfo emits nothing here; only the name follows.
            if (subtitle != null) {
                TextStyle captionStyle = app.theme.ThemeAccess.current(composer).typography.caption;
                l3.b(subtitle, null, app.theme.ThemeAccess.current(composer).colors.secondaryText, 0L, null, null, 0L,
                        null, 0L, 2, false, 1, 0, null, captionStyle, composer, 0, 3120, 55290);
            }
            composer.end(false);
            TextStyle bodyStyle = app.theme.ThemeAccess.current(composer).typography.body;
            long textColor = app.theme.ThemeAccess.current(composer).colors.secondaryText;
            // The name uses the body style; the additional info above uses the caption style.
            l3.b(itemModel.name, null, textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle,
                    composer, 0, 3120, 55290);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ComposableCallLambda variant 5 receives itemModel and the caller's flags.
            restartScope.updateScope = new ComposableCallLambda(itemModel, flags, 5);
        }
    }

    /**
     * The distance phrase for a maneuver distanceKm kilometres ahead, the nearest one (see
     * app.voice.DistanceEvents); null under 100 m.
     */
    public static app.audio.EventType floatToDistanceScale(float distanceKm, boolean roundDown) {
        return app.voice.DistanceEvents.forDistance(distanceKm, roundDown);
    }

    /** The direction phrase for a navigation turn code (app.model.TurnCue.turn); null for unknown codes. */
    public static app.audio.EventType byteToDistanceScale(byte turn) {
        // Code 9 has no case, so it returns null like every code outside -1..11.
        switch (turn) {
            case -1:
                return app.audio.EventType.PASS_JUNCTION;
            case 0:
                return app.audio.EventType.GO_STRAIGHT;
            case 1:
                return app.audio.EventType.TURN_SLIGHTLY_LEFT;
            case 2:
                return app.audio.EventType.TURN_SLIGHTLY_RIGHT;
            case 3:
                return app.audio.EventType.TURN_LEFT;
            case 4:
                return app.audio.EventType.TURN_RIGHT;
            case 5:
                return app.audio.EventType.TURN_SHARPLY_LEFT;
            case 6:
                return app.audio.EventType.TURN_SHARPLY_RIGHT;
            case 7:
                return app.audio.EventType.TURN_BACK;
            case 8:
                return app.audio.EventType.ROUNDABOUT;
            case 10:
                return app.audio.EventType.HOLD_LEFT_LANE;
            case 11:
                return app.audio.EventType.HOLD_RIGHT_LANE;
            default:
                return null;
        }
    }

    /**
     * Stores module under the Kotlin class of its runtime type. A second module of the same class
     * replaces the first, because HashMap.put keeps one value per key.
     */
    public static final void putByClass(HashMap map, core.StateEntry module) {
        // The check names the map "<this>", so a null map is reported as a null receiver.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "<this>");
        Class moduleClass = module.getClass();
        map.put(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(moduleClass), module);
    }

    /**
     * Feeds one pointer change into the velocity tracker. Each historical sample and the current
     * position are added, unless the change is a release. A press clears earlier samples, and a
     * release long after the last recorded event clears them as well. The stored last-move time
     * always ends as this change's uptime.
     */
    public static final void updateTouchState(androidx.compose.ui.input.pointer.util.VelocityTracker tracker, PointerInputChange change) {
        boolean isDown = PointerChanges.isDown(change);
        // Reset happens before any sample is added, so a new press never mixes with the previous
        // gesture's samples.
        if (isDown) {
            // clears both axes' samples and the last event time
            tracker.resetTracking();
        }
        boolean isUp = PointerChanges.isUp(change);
        long uptime = change.getUptimeMillis();
        // A release adds no position of its own, and its historical samples are skipped as well.
        if (!isUp) {
            List history = change.getHistorical();
            // A missing history is treated as empty, so only the current position is added.
            if (history == null) {
                history = kotlin.collections.CollectionsKt.emptyList();
            }
            int size = history.size();
            // Historical samples are added in list order before the current position, so the
            // tracker receives times in increasing order.
            for (int index = 0; index < size; index++) {
                androidx.compose.ui.input.pointer.HistoricalChange historical = (androidx.compose.ui.input.pointer.HistoricalChange) history.get(index);
                long sampleTime = historical.getUptimeMillis();
                long position = velocity.Trackers.position(historical);
                velocity.Trackers.addPosition(tracker, sampleTime, velocity.Trackers.x(position), velocity.Trackers.y(position));
            }
            long position = velocity.Trackers.position(change);
            velocity.Trackers.addPosition(tracker, uptime, velocity.Trackers.x(position), velocity.Trackers.y(position));
        }
        // a release long after the last event starts a fresh gesture
        if (PointerChanges.isUp(change) && uptime - tracker.getLastMoveEventTimeStamp$ui_release() > 40L) {
            tracker.resetTracking();
        }
        // The timestamp is set after the release check, so that check compares against the
        // previous event and not against this one.
        tracker.setLastMoveEventTimeStamp$ui_release(uptime);
    }

    /**
     * Appends value to builder. A given transform takes precedence; otherwise text is appended as
     * is, a Character as a single char, and anything else through toString.
     */
    public static void appendValue(StringBuilder builder, Object value, kotlin.jvm.functions.Function1 transform) throws IOException {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "<this>");
        // With a transform, its result is appended whatever the type of value, including null.
        if (transform != null) {
            ((Appendable) builder).append((CharSequence) transform.invoke(value));
            return;
        }
        // A null value takes the CharSequence branch; StringBuilder appends a null CharSequence as
        // the four characters "null".
        if (value == null ? true : value instanceof CharSequence) {
            ((Appendable) builder).append((CharSequence) value);
            return;
        }
        // A Character goes through the char overload, so it is appended as the character itself.
        if (value instanceof Character) {
            ((Appendable) builder).append(((Character) value).charValue());
            return;
        }
        ((Appendable) builder).append((CharSequence) value.toString());
    }

    /**
     * Returns 1.5 item heights plus the small spacing. Example: item 48 and small 8 give 72 + 8 =
     * 80. renderScreen and renderMainSection use it as the top column's vertical offset.
     */
    public static final float computeSpacing(ScreenView composer) {
        composer.startReplaceGroup(1464911178);
        float spaces = app.theme.ThemeAccess.current(composer).sizes.item * 1.5F + app.theme.ThemeAccess.current(composer).spacing.small;
        composer.end(false);
        return spaces;
    }

    /**
     * Bit 0 of defaultsMask makes isOrange count as false. With the ORANGE flavor enabled and
     * isOrange true, the result is half an item plus half the small spacing; otherwise it is one
     * item plus the small spacing. Example: item 48 and small 8 give 24 + 4 = 28 in the first case
     * and 56 in the second.
     */
    public static final float computeHalfSpacing(int defaultsMask, ScreenView composer, boolean isOrange) {
        composer.startReplaceGroup(-416162286);
        // renderLayoutSection passes mask 1 for its top offset, so that offset is always item plus
        // small, whatever isOrange is.
        boolean orangeActive = (defaultsMask & 1) != 0 ? false : isOrange;
        float spaces;
        if (app.flow.Flavor.ORANGE.enabled && orangeActive) {
            // Each branch opens its own replace group, so the composer can tell the two outcomes
            // apart when the flavor or isOrange changes.
            composer.startReplaceGroup(1680060239);
            float halfItem = app.theme.ThemeAccess.current(composer).sizes.item * 0.5F;
            spaces = app.theme.ThemeAccess.current(composer).spacing.small * 0.5F + halfItem;
            composer.end(false);
        } else {
            composer.startReplaceGroup(1680161981);
            spaces = app.theme.ThemeAccess.current(composer).sizes.item + app.theme.ThemeAccess.current(composer).spacing.small;
            composer.end(false);
        }
        composer.end(false);
        return spaces;
    }

    /**
     * With the ORANGE flavor enabled and isOrange true, returns one item plus half the small
     * spacing; otherwise 1.5 items plus the small spacing. Example: item 48 and small 8 give 52 or
     * 80. It offsets the bottom column in renderScreen and renderMainSection.
     */
    public static final float computeSpacingWithFlag(boolean isOrange, ScreenView composer) {
        composer.startReplaceGroup(-1418872215);
        float spaces;
        if (app.flow.Flavor.ORANGE.enabled && isOrange) {
            composer.startReplaceGroup(-2031561549);
            float itemSize = app.theme.ThemeAccess.current(composer).sizes.item;
            spaces = app.theme.ThemeAccess.current(composer).spacing.small * 0.5F + itemSize;
            composer.end(false);
        } else {
            composer.startReplaceGroup(-2031558861);
            float scaledItem = app.theme.ThemeAccess.current(composer).sizes.item * 1.5F;
            spaces = app.theme.ThemeAccess.current(composer).spacing.small + scaledItem;
            composer.end(false);
        }
        composer.end(false);
        return spaces;
    }

    /**
     * Lists the item indices a lazy layout must keep composed. First come pinned items found
     * outside the beyond-bounds range, in pin order; then every index of that range in ascending
     * order. Example: range 3..5 with pinned items now at 1 and 4 gives [1, 3, 4, 5]; 4 is not
     * added twice because it lies inside the range.
     */
    public static final List computeVisibleIndices(androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider, androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList pinnedList,
            androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo beyondBoundsInfo) {
        // With no intervals and no pinned items the result is the shared empty list, not a new
        // ArrayList.
        if (!beyondBoundsInfo.hasIntervals() && pinnedList.isEmpty()) {
            return kotlin.collections.CollectionsKt.emptyList();
        }
        ArrayList indices = new ArrayList<>();
        boolean hasIntervals = beyondBoundsInfo.hasIntervals();
        int index = 0;
        kotlin.ranges.IntProgression range;
        if (hasIntervals) {
            // A negative start throws IllegalArgumentException before any index is collected.
            int minIndex = beyondBoundsInfo.getStart();
            if (minIndex < 0) {
                throw new IllegalArgumentException("negative minIndex");
            }
            int maxIndex = beyondBoundsInfo.getEnd();
            // The end is clamped to the last item. With zero items lastIndex is -1, so the range
            // is empty and only pinned indices can be returned.
            int lastIndex = Math.min(maxIndex, itemProvider.getItemCount() - 1);
            range = new kotlin.ranges.IntRange(minIndex, lastIndex);
        } else {
            // Kotlin's empty IntRange runs from 1 to 0, so every pinned index counts as outside it
            // in the loop below.
            range = kotlin.ranges.IntRange.Companion.getEMPTY();
        }
        int pinnedCount = pinnedList.size();
        for (; index < pinnedCount; index++) {
            androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList.PinnedItem item = pinnedList.get(index);
            Object key = item.getKey();
            // A pinned item is looked up by key, starting from its last known index, so an item
            // that moved is still found at its new position.
            int found = androidx.compose.foundation.lazy.layout.LazyLayoutItemProviderKt.findIndexByKey(itemProvider, key, item.getIndex());
            int rangeFirst = range.getFirst();
            // Only indices outside the range are added here, since the range loop adds the others.
            // Negative or too-large results are dropped.
            if ((found > range.getLast() || rangeFirst > found) && found >= 0 && found < itemProvider.getItemCount()) {
                indices.add(Integer.valueOf(found));
            }
        }
        int first = range.getFirst();
        int last = range.getLast();
        // The loop stops on first == last, not on first > last, so a range ending at
        // Integer.MAX_VALUE does not overflow past it.
        if (first <= last) {
            while (true) {
                indices.add(Integer.valueOf(first));
                if (first == last) {
                    return indices;
                }
                first++;
            }
        }
        return indices;
    }

    /**
     * Wraps exception in a Kotlin Result failure; a null exception throws before anything is
     * built.
     */
    public static final kotlin.Result.Failure failureOf(Throwable exception) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exception, "exception");
        return new kotlin.Result.Failure(exception);
    }

    /**
     * Deletes file, and for a directory everything under it, depth first. Failures are logged as
     * warnings and never thrown, so the walk goes on past an undeletable entry.
     */
    public static void deleteRecursively(File file) {
        // Children are deleted before their directory, since a directory still holding entries
        // cannot be deleted.
        if (file.isDirectory()) {
            Iterator children = kotlin.jvm.internal.ArrayIteratorKt.iterator(file.listFiles());
            while (children.hasNext()) {
                File child = (File) children.next();
                kotlin.jvm.internal.Intrinsics.checkNotNull(child);
                deleteRecursively(child);
            }
        }
        // When a child is left behind, its directory's delete fails too, so both are logged.
        if (!file.delete()) {
            org.slf4j.LoggerFactory.getLogger(UiComponents.class).warn("file {} not deleted", file);
        }
    }

    /**
     * Checks that a list of components can be ordered by their direct-injection dependencies. It
     * returns normally when no cycle exists and throws DependencyCycleException otherwise. It also
     * rejects two value-type providers of the same interface with IllegalArgumentException. The
     * list itself is left unchanged.
     */
    public static void sortDependencies(ArrayList componentList) {
        int size = componentList.size();
        HashMap providers = new HashMap<>(size);
        Iterator iterator = componentList.iterator();
        int visited;
        while (true) {
            boolean hasNext = iterator.hasNext();
            visited = 0;
            if (!hasNext) {
                break;
            }
            com.google.firebase.components.Component component = (com.google.firebase.components.Component) iterator.next();
            // One node is made per component and added to the set of every interface it provides.
            components.ComponentNode node = new components.ComponentNode(component);
            for (com.google.firebase.components.Qualified provided : (Set<com.google.firebase.components.Qualified>) component.getProvidedInterfaces()) {
                boolean isValue;
                if (component.isValue()) {
                    isValue = true;
                } else {
                    isValue = false;
                }
                // The key pairs the interface with a flag that is false for components whose
                // isValue() is true. Value providers and set providers of one interface therefore
                // live under separate keys.
                components.ProviderKey key = new components.ProviderKey(provided, !isValue);
                if (!providers.containsKey(key)) {
                    providers.put(key, new HashSet<>());
                }
                Set providerNodes = (Set) providers.get(key);
                // A value key may hold one provider only. A second component with isValue() true
                // for the same interface throws "Multiple components provide X.", while set-type
                // keys collect any number of providers.
                if (!providerNodes.isEmpty() && isValue) {
                    String message = "Multiple components provide " + provided + ".";
                    throw new IllegalArgumentException(message);
                }
                providerNodes.add(node);
            }
        }
        // The second pass links edges only after every provider is registered, so the order of
        // components in the list does not matter.
        Iterator valuesIterator = providers.values().iterator();
        while (valuesIterator.hasNext()) {
            for (components.ComponentNode node : (Set<components.ComponentNode>) valuesIterator.next()) {
                for (com.google.firebase.components.Dependency dependency : (Set<com.google.firebase.components.Dependency>) node.component.getDependencies()) {
                    // Only direct-injection dependencies form edges; other kinds are ignored by
                    // this check.
                    if (dependency.isDirectInjection()) {
                        boolean isSet = dependency.isSet();
                        com.google.firebase.components.Qualified required = dependency.getInterface();
                        // The lookup key pairs the required interface with the dependency's own
                        // set flag, matching how providers were keyed above.
                        Set requiredNodes = (Set) providers.get(new components.ProviderKey(required, isSet));
                        // A dependency with no provider in the list adds no edge and raises no
                        // error here.
                        if (requiredNodes == null) {
                            continue;
                        }
                        // Each edge is stored on both ends: the dependent lists its providers and
                        // each provider lists the dependent. The walk below relies on both sides.
                        for (components.ComponentNode requiredNode : (Set<components.ComponentNode>) requiredNodes) {
                            node.dependencies.add(requiredNode);
                            requiredNode.dependents.add(node);
                        }
                    }
                }
            }
        }
        HashSet allNodes = new HashSet<>();
        for (Set providerNodes : (Collection<Set>) providers.values()) {
            allNodes.addAll(providerNodes);
        }
        HashSet roots = new HashSet<>();
        // Roots are nodes that nothing depends on; these are where the walk starts.
        for (components.ComponentNode node : (HashSet<components.ComponentNode>) allNodes) {
            if (node.dependents.isEmpty()) {
                roots.add(node);
            }
        }
        // topological walk; anything left unvisited is part of a cycle
        while (!roots.isEmpty()) {
            // Each step takes any root, counts it and removes its outgoing edges. A provider whose
            // last dependent is removed becomes a new root. Example: a depends on b and b on c;
            // then a, b and c are visited in turn and visited reaches 3.
            components.ComponentNode node = (components.ComponentNode) roots.iterator().next();
            roots.remove(node);
            visited++;
            for (components.ComponentNode dependency : (HashSet<components.ComponentNode>) node.dependencies) {
                dependency.dependents.remove(node);
                if (dependency.dependents.isEmpty()) {
                    roots.add(dependency);
                }
            }
        }
        // Equal counts mean every component was reached, so the graph has no cycle.
        if (visited == componentList.size()) {
            return;
        }
        ArrayList cycle = new ArrayList<>();
        // Nodes still holding both dependents and dependencies after the walk are the ones
        // reported in the exception.
        for (components.ComponentNode node : (HashSet<components.ComponentNode>) allNodes) {
            if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                cycle.add(node.component);
            }
        }
        String message = "Dependency cycle detected: " + Arrays.toString(cycle.toArray());
        throw new com.google.firebase.components.DependencyCycleException(cycle);
    }

    /**
     * Sums a[i]·b[i] over a's length; b must be at least as long as a. Example: [1, 2] and [3, 4]
     * give 3 + 8 = 11. An empty a gives 0.
     */
    public static final float dotProduct(float[] a, float[] b) {
        int length = a.length;
        float sum = 0.0F;
        for (int index = 0; index < length; index++) {
            sum += a[index] * b[index];
        }
        return sum;
    }

    /**
     * Renders view into a new ARGB_8888 bitmap of the view's current width and height. An unlaid
     * view throws IllegalStateException before any bitmap is allocated.
     */
    public static Bitmap drawViewToBitmap(View view) {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
        if (!view.isLaidOut()) {
            throw new IllegalStateException("View needs to be laid out before calling drawToBitmap()");
        }
        // A width or height of 0 makes Bitmap.createBitmap throw, even for a view that has been
        // laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), config);
        Canvas canvas = new Canvas(bitmap);
        // Shifting by minus the scroll offsets puts the visible scrolled region at the bitmap's
        // origin, instead of the content's top-left corner.
        canvas.translate(-(float) view.getScrollX(), -(float) view.getScrollY());
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Never returns normally. It reports className as an unregistered subtype of the serializer's
     * base class through throwSubtypeNotRegistered.
     */
    public static final void throwSubtypeNotFound(kotlinx.serialization.PolymorphicSerializer serializer, kotlinx.serialization.encoding.Decoder decoder,
            String className) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serializer, "<this>");
        decoder.getSerializersModule().getClass();
        kotlin.reflect.KClass baseClass = serializer.getBaseClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(null, 1);
        // The throw null after the call ends the method even if that call were to return.
        AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(className, baseClass);
        throw null;
    }

    /**
     * Never returns normally. Whatever value is, it reports the value's class as an unregistered
     * subtype of the serializer's base class. A null serializer, encoder or value throws first.
     */
    public static final void encodePolymorphic(kotlinx.serialization.PolymorphicSerializer serializer, kotlinx.serialization.encoding.Encoder encoder,
            Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(serializer, "<this>");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        encoder.getSerializersModule().getClass();
        kotlin.reflect.KClass baseClass = serializer.getBaseClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseClass, "baseClass");
        if (baseClass.isInstance(value)) {
            kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(null, 1);
        }
        Class valueClass = value.getClass();
        kotlin.reflect.KClass valueKClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(valueClass);
        // A class without a simple name, such as an anonymous one, is reported by its KClass
        // string instead.
        String simpleName = valueKClass.getSimpleName();
        AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(simpleName == null ? String.valueOf(valueKClass) : simpleName, baseClass);
        throw null;
    }

    /**
     * Finds a constructor parameter of an annotation class by name. The class must have exactly
     * one constructor; otherwise the result is null. Without a match the result is also null.
     */
    public static kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor getAnnotationParameterByName(kotlin.reflect.jvm.internal.impl.name.Name name,
            kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor annotationClass) {
        // A null argument goes to reportNull, which always throws. Codes 19 and 20 name this
        // method and the parameter in the message.
        if (name == null) {
            reportNull(19);
            throw null;
        }
        if (annotationClass == null) {
            reportNull(20);
            throw null;
        }
        Collection constructors = annotationClass.getConstructors();
        // Zero constructors or several constructors both give null, so an ambiguous annotation
        // class is never searched.
        if (constructors.size() != 1) {
            return null;
        }
        // Parameters are checked in declaration order, and the first one whose name equals name is
        // returned.
        for (kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor parameter : (List<kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor>) ((kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor) (kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor) constructors
                .iterator().next()).getValueParameters()) {
            if (((kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor) parameter).getName().equals(name)) {
                return parameter;
            }
        }
        return null;
    }

    /**
     * Snaps a map scale to the nearest listed zoom level, or returns null when it is near none of
     * them. Candidates are tried from small to large and the first match wins. fixedTolerance uses
     * 0.04 for 0.1, 0.2 and 0.3 and 0.15 for 0.5 and above. Without it, both tolerances come from
     * scale itself.
     */
    public static zoom.ZoomLevel floatToV(float scale, boolean fixedTolerance) {
        // Example tolerances: scale 1 gives (1/12.1 + 0.03) × 0.5 ≈ 0.056, scale 0.5 about 0.043,
        // scale 0.1 about 0.018. The tolerance widens as scale grows.
        float wideTolerance = (1.0F / (10 * scale + 2.1F) + 0.03F) * scale / 2;
        float narrowTolerance = fixedTolerance ? 0.04F : wideTolerance;
        // When fixed, the wide tolerance is replaced after the narrow one has already been chosen,
        // so the computed value is not used at all.
        if (fixedTolerance) {
            wideTolerance = 0.15F;
        }
        // 0.05 to 0.075 inclusive maps straight to the smallest level, whatever the tolerance.
        if (0.05F <= scale && scale <= 0.075F) {
            return zoom.ZoomLevel.SCALE_0050;
        }
        // Example: fixed, scale 0.13 is 0.03 from 0.1, below 0.04, so SCALE_0100. Not fixed, scale
        // 0.08 is 0.02 away but its tolerance is about 0.015, so no level matches and the result
        // is null.
        double distance = Math.abs((double) (scale - 0.1F));
        double narrow = narrowTolerance;
        if (distance < narrow) {
            return zoom.ZoomLevel.SCALE_0100;
        }
        if (Math.abs((double) (scale - 0.2F)) < narrow) {
            return zoom.ZoomLevel.SCALE_0200;
        }
        if (Math.abs((double) (scale - 0.3F)) < narrow) {
            return zoom.ZoomLevel.SCALE_0300;
        }
        // From 0.5 upward the wide tolerance applies. Example: fixed, scale 2.1 is 0.1 from 2.0,
        // below 0.15, so SCALE_2000. Not fixed, its tolerance is about 0.077, so it matches
        // nothing.
        double halfDistance = Math.abs((double) (scale - 0.5F));
        double wide = wideTolerance;
        if (halfDistance < wide) {
            return zoom.ZoomLevel.SCALE_0500;
        }
        if (Math.abs((double) (scale - 1.0F)) < wide) {
            return zoom.ZoomLevel.SCALE_1000;
        }
        if (Math.abs((double) (scale - 2.0F)) < wide) {
            return zoom.ZoomLevel.SCALE_2000;
        }
        if (Math.abs((double) (scale - 3.0F)) < wide) {
            return zoom.ZoomLevel.SCALE_3000;
        }
        // The level at 5 also needs scale no higher than 5.1, so values just above 5.1 return null
        // even inside the tolerance.
        if (Math.abs((double) (scale - 5.0F)) < wide && scale <= 5.1F) {
            return zoom.ZoomLevel.SCALE_5000;
        }
        return null;
    }

    /**
     * Reads a Parcelable of the given type from bundle. Null comes back when the key is missing or
     * holds another type.
     */
    public static Object getParcelableCompat(Bundle bundle, String key, Class type) {
        // From API 34 the typed overload is used, so the platform does the type check.
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelable(key, type);
        }
        // Older releases read untyped, and isInstance then drops a value of the wrong class;
        // isInstance is also false for null.
        Parcelable parcelable = bundle.getParcelable(key);
        if (type.isInstance(parcelable)) {
            return parcelable;
        }
        return null;
    }

    /**
     * Reads a Parcelable list from bundle.
     */
    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String key, Class type) {
        if (Build.VERSION.SDK_INT >= 34) {
            return bundle.getParcelableArrayList(key, type);
        }
        // Before API 34 the element type is not checked here, so the list is returned as stored.
        return bundle.getParcelableArrayList(key);
    }

    /**
     * Maps a code to its zoom level: 0-7, 10 and 11 have levels. Codes 8 and 9, negative codes and
     * codes above 11 give null.
     */
    public static zoom.ZoomLevel zoomLevelFromCode(byte code) {
        short value = (short) code;
        if (value == 0) {
            return zoom.ZoomLevel.CODE_0;
        }
        if (value == 1) {
            return zoom.ZoomLevel.CODE_1;
        }
        if (value == 2) {
            return zoom.ZoomLevel.CODE_2;
        }
        if (value == 3) {
            return zoom.ZoomLevel.CODE_3;
        }
        if (value == 4) {
            return zoom.ZoomLevel.CODE_4;
        }
        if (value == 5) {
            return zoom.ZoomLevel.CODE_5;
        }
        if (value == 6) {
            return zoom.ZoomLevel.CODE_6;
        }
        if (value == 7) {
            return zoom.ZoomLevel.CODE_7;
        }
        if (value == 10) {
            return zoom.ZoomLevel.CODE_10;
        }
        if (value == 11) {
            return zoom.ZoomLevel.CODE_11;
        }
        return null;
    }

    /**
     * Fills a details row: the icon from entry.drawableId, the text from entry.spannedText,
     * optional links, and a long-click listener.
     */
    public static void bindInfoEntry(View view, app.placedetails.PlaceDetailsDataRow entry, Context context) {
        ((ImageView) view.findViewById(2131362533)).setImageResource(entry.drawableId);
        TextView textView = (TextView) view.findViewById(2131362181);
        textView.setText(entry.spannedText);
        int linkMask = entry.linkifyMask;
        // Links are added only for a positive mask; 0 or a negative value leaves the text plain.
        if (linkMask > 0) {
            textView.setLinkTextColor(context.getResources().getColor(2131100579, null));
            Linkify.addLinks(textView, linkMask);
            // LinkMovementMethod is what makes the added link spans react to taps. Without it the
            // links are only coloured.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // The long-click listener is set whether or not links were added.
        textView.setOnLongClickListener(new app.placedetails.LongClickListener(0, textView, entry));
    }

    /**
     * Always throws, never returns. It builds a message from code and throws IllegalStateException
     * for code 18 and IllegalArgumentException for every other code. The callers follow it with
     * throw null only so that the compiler sees the branch end.
     */
    public static void reportNull(int code) {
        // Code 18 reports a null return value, with two placeholders; every other code reports a
        // null argument, with three.
        String template = code != 18 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] arguments = new Object[code != 18 ? 3 : 2];
        // The first placeholder names the parameter. Codes 1-5, 7-11 and 13-17 share names in
        // groups of three, 20 is annotationClass, and any other code falls to "name".
        switch (code) {
            case 1:
            case 7:
            case 13:
                arguments[0] = "membersFromSupertypes";
                break;
            case 2:
            case 8:
            case 14:
                arguments[0] = "membersFromCurrent";
                break;
            case 3:
            case 9:
            case 15:
                arguments[0] = "classDescriptor";
                break;
            case 4:
            case 10:
            case 16:
                arguments[0] = "errorReporter";
                break;
            case 5:
            case 11:
            case 17:
                arguments[0] = "overridingUtil";
                break;
            case 18:
                arguments[0] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
                break;
            case 20:
                arguments[0] = "annotationClass";
                break;
            default:
                arguments[0] = "name";
                break;
        }
        // For argument codes the second placeholder is the class path; for code 18 it is the
        // method name, since that template has no parameter.
        if (code != 18) {
            arguments[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils";
        } else {
            arguments[1] = "resolveOverrides";
        }
        // The third placeholder names the method. Example: code 13 yields "Argument for @NotNull
        // parameter 'membersFromSupertypes' of
        // kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils.resolveOverrides
        // must not be null".
        switch (code) {
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                arguments[2] = "resolveOverridesForStaticMembers";
                break;
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
                arguments[2] = "resolveOverrides";
                break;
            case 18:
                break;
            case 19:
            case 20:
                arguments[2] = "getAnnotationParameterByName";
                break;
            default:
                arguments[2] = "resolveOverridesForNonStaticMembers";
                break;
        }
        String message = String.format(template, arguments);
        throw code != 18 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }

    /**
     * Merges two strings character by character, starting with ready. ready must have the same
     * length as remaining or be one character longer. Example: "ace" and "bd" give "abcde"; "ab"
     * and "cd" give "acbd".
     */
    public static String interleaveStrings(String ready, String remaining) {
        int lengthDiff = ready.length() - remaining.length();
        // Any other length difference throws, including remaining being longer than ready.
        if (lengthDiff < 0 || lengthDiff > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = ready.length();
        int capacity = remaining.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        for (int index = 0; index < ready.length(); index++) {
            builder.append(ready.charAt(index));
            // When ready is one longer, its last character has no partner and ends the result.
            if (remaining.length() > index) {
                builder.append(remaining.charAt(index));
            }
        }
        return builder.toString();
    }

    /**
     * Emits a slider over the range 1 to 40 whose value comes from valueState. Each change is
     * passed to onValueChanged through a remembered adapter. Its five flag slots are valueState,
     * the two range ends, colors and onValueChanged.
     */
    public static final void renderSlider(kotlinx.coroutines.flow.StateFlow valueState, SliderColors colors,
            kotlin.jvm.functions.Function1 onValueChanged, ScreenView composer, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueState, "valueState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        composer.startRestartGroup(-2106457380);
        int dirty;
        // valueState is compared by identity, so a new flow with the same values still counts as
        // changed.
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(valueState) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            // Slots 2 and 3 hold the constants 1 and 40, so they compare equal on every call after
            // the first.
            dirty |= composer.changedFloat(1.0F) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedFloat(40.0F) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changed(colors) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onValueChanged) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the unchanged bit of all five slots; 9362 means all five are
        // unchanged and no run is forced.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Collecting the flow as state makes this scope recompose on each new value; the value
            // is read as a Number and used as a float.
            StateValue valueSnapshot = runtime.Snapshots.collectAsState(valueState, composer, dirty & 0xe);
            float floatValue = ((Number) valueSnapshot.getValue()).floatValue();
            kotlin.ranges.ClosedFloatingPointRange valueRange = kotlin.ranges.RangesKt.rangeTo(1.0F, 40.0F);
            composer.startReplaceGroup(5004770);
            // The adapter is rebuilt only when onValueChanged's slot reads exactly changed (16384)
            // or nothing is cached yet. A stable callback therefore keeps one adapter across
            // compositions.
            int callbackChanged = (0xe000 & dirty) == 16384 ? 1 : 0;
            Object cachedCallback = composer.rememberedValue();
            if (callbackChanged != 0 || cachedCallback == runtime.ComposerDefaults.EMPTY) {
                cachedCallback = new ValueChangeAdapter(onValueChanged, 1);
                composer.updateRememberedValue(cachedCallback);
            }
            kotlin.jvm.functions.Function1 changeCallback = (kotlin.jvm.functions.Function1) cachedCallback;
            composer.end(false);
            // Track and thumb content are composable lambdas remembered under fixed keys. The
            // thumb receives the colours and the collected value state.
            SliderKt.Slider(floatValue, changeCallback, null, false, null, colors, null, 0,
                    (kotlin.jvm.functions.Function3) lambdas.ComposableLambdas.remember(-1044534752, new PaddedContentAction(colors, 0), composer),
                    (kotlin.jvm.functions.Function3) lambdas.ComposableLambdas.remember(-1706124225, new dialogs.SliderThumb(3, colors, valueSnapshot),
                            composer),
                    valueRange, composer.real, dirty << 6 & 0x70000 | 0x36000000, 0, 220);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new SwitchedComposable(flags, 1, valueState, colors, onValueChanged);
        }
    }

    /**
     * Builds a network-category log event whose text carries the calling thread's name and id.
     * Example: thread "main" with id 2 and message "timeout" gives "T[main : 2] timeout". A null
     * message throws before anything is built.
     */
    public static final LegacyLogEvent buildNetworkLogEvent(String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        LogCategory category = LogCategory.NETWORK_COMMUNICATION;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "<set-?>");
        Thread thread = Thread.currentThread();
        // The thread is read when the event is built, so it shows the caller's thread, not the
        // thread that later writes the log.
        String text = "T[" + thread.getName() + " : " + thread.getId() + "] " + message;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "<set-?>");
        return new LegacyLogEvent("", category, text);
    }

    /** The same network log event as buildNetworkLogEvent; the job executor uses this name. */
    public static final LegacyLogEvent toLegacyLogEvent(String message) {
        return buildNetworkLogEvent(message);
    }

    /**
     * Emits a centered column: an input field bound to the view model's name and error states,
     * then a row with one selectable colour dot per FavoriteGroupColor. The dot matching the icon
     * state is marked. When the caller does not supply the view model, it is taken from the MAP
     * Koin scope.
     */
    public static final void renderMapSection(app.syvibex.dialog.SyviBexActions viewModel, ScreenView composer,
            int flags) {
        composer.startRestartGroup(1941608953);
        app.syvibex.dialog.SyviBexActions resolvedViewModel;
        // (flags | 2) treats the view model slot as unchanged, so only bit 0 (forced run) or a
        // non-skipping composer runs the body.
        if (((flags | 2) & 3) != 2 || !composer.getSkipping()) {
            composer.startDefaults();
            runtime.Sentinel empty = runtime.ComposerDefaults.EMPTY;
            // Bit 0 set with valid defaults means the defaults group can be skipped and the
            // caller's view model is kept.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                // The view model is looked up in the MAP scope and remembered. A new lookup
                // happens only when the scope object changes or nothing is cached yet.
                org.koin.core.scope.Scope koinScope = core.Scopes.currentScope(-1168520582, 855682618, "MAP", composer);
                boolean scopeChanged = composer.changed(null) | composer.changed(koinScope);
                Object injected = composer.rememberedValue();
                if (scopeChanged || injected == empty) {
                    injected = koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.syvibex.dialog.SyviBexActions.class),
                            null, null);
                    composer.updateRememberedValue(injected);
                }
                composer.end(false);
                composer.end(false);
                resolvedViewModel = (app.syvibex.dialog.SyviBexActions) injected;
            }
            composer.endDefaults();
            // Three flows are collected: the name becomes the title, the icon state selects a
            // colour and the error becomes the subtitle. A new value in any of them recomposes
            // this scope.
            StateValue titleState = runtime.Snapshots.collectAsState(resolvedViewModel.getNameState(), composer, 0);
            StateValue colorState = runtime.Snapshots.collectAsState(resolvedViewModel.getIconState(), composer, 0);
            StateValue subtitleState = runtime.Snapshots.collectAsState(resolvedViewModel.getErrorState(), composer, 0);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Modifier emptyModifier = Modifier.Companion;
            // The column centers its children horizontally and stacks them from the top.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, centerHorizontally,
                    composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(emptyModifier, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            runtime.Snapshots.update(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            runtime.Snapshots.update(setLocalMap, columnLocals, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                UiUtils.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            runtime.Snapshots.update(setModifier, columnModifier, composer);
            String title = (String) titleState.getValue();
            String subtitle = (String) subtitleState.getValue();
            composer.startReplaceGroup(5004770);
            // The colour callback is rebuilt whenever the resolved view model is a different
            // instance.
            boolean viewModelChanged = composer.changedInstance(resolvedViewModel);
            Object cachedColorClick = composer.rememberedValue();
            if (viewModelChanged || cachedColorClick == empty) {
                cachedColorClick = new app.compose.SwitchCallback(resolvedViewModel, 8);
                composer.updateRememberedValue(cachedColorClick);
            }
            kotlin.jvm.functions.Function1 onColorClick = (kotlin.jvm.functions.Function1) cachedColorClick;
            composer.end(false);
            // The field receives title and subtitle as plain strings read at this composition, not
            // the states.
            fields.InputFields.InputField(title, subtitle, true, 1, onColorClick, composer.real, 3456);
            // Only top and bottom padding is applied to the row, both taken from the theme.
            Modifier rowPadding = layout.LayoutModifiers.padding(emptyModifier, 0.0F,
                    app.theme.ThemeAccess.current(composer).spacing.top, 0.0F, app.theme.ThemeAccess.current(composer).spacing.bottom, 5);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically,
                    composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(rowPadding, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(setMeasurePolicy, rowPolicy, composer);
            runtime.Snapshots.update(setLocalMap, rowLocals, composer);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                UiUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            runtime.Snapshots.update(setModifier, rowModifier, composer);
            composer.startReplaceGroup(1650462158);
            // Every colour entry gets its own dot, in enum order.
            kotlin.enums.EnumEntries cardColors = app.theme.FavoriteGroupColor.entries;
            cardColors.getClass();
            Iterator iterator = cardColors.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                boolean selected = true;
                if (!hasNext) {
                    break;
                }
                app.theme.FavoriteGroupColor cardColor = (app.theme.FavoriteGroupColor) iterator.next();
                // A dot is selected when its id equals the icon state's int value. When no entry
                // matches, none is selected.
                if (cardColor.id != ((Number) colorState.getValue()).intValue()) {
                    selected = false;
                }
                // The card row gets a null view model and flags 0, so it resolves its own view
                // model from the same scope.
                renderCardRow(selected, cardColor.id, null, composer, 0);
            }
            // The three ends close, in order, the replace group around the loop, the row node and
            // the column node.
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // DialogBodyLambda variant 1 restarts this method with the resolved view model, so a
            // restart does not look it up again.
            restartScope.updateScope = new app.syvibex.dialog.DialogBodyLambda(resolvedViewModel, flags, 1);
        }
    }

    /**
     * Emits a full-size box holding one column with only the layers control. The column is aligned
     * top center, padded horizontally and moved down by half an item. When not supplied, the view
     * model comes from the MAP scope.
     */
    public static final void renderPanel(map.controls.MapControls viewModel, ScreenView composer, int flags) {
        composer.startRestartGroup(599211612);
        if (((flags | 2) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When defaults are still valid, the parameter is kept as passed; otherwise it is
            // replaced by the scoped instance below.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                org.koin.core.scope.Scope koinScope = core.Scopes.currentScope(-1168520582, 855682618, "MAP", composer);
                boolean scopeChanged = composer.changed(null) | composer.changed(koinScope);
                Object injected = composer.rememberedValue();
                if (scopeChanged || injected == runtime.ComposerDefaults.EMPTY) {
                    injected = koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(map.controls.MapControls.class),
                            null, null);
                    composer.updateRememberedValue(injected);
                }
                composer.end(false);
                composer.end(false);
                viewModel = (map.controls.MapControls) injected;
            }
            composer.endDefaults();
            Modifier emptyModifier = Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = layout.LayoutModifiers.fillMaxSize;
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalMap boxLocals = composer.currentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(fillMaxSize, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            runtime.Snapshots.update(setMeasurePolicy, boxPolicy, composer);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            runtime.Snapshots.update(setLocalMap, boxLocals, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                UiUtils.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            runtime.Snapshots.update(setModifier, boxModifier, composer);
            // Alignment within the box is applied first, then padding, then the vertical offset.
            // Example: item 48 moves the column down by 24.
            Modifier aligned = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(emptyModifier, Alignments.TOP_CENTER);
            Modifier padded = layout.LayoutModifiers.padding(app.theme.ThemeAccess.current(composer).spacing.horizontal,
                    0.0F, 2, aligned);
            composer.startReplaceGroup(-36708342);
            float halfItem = app.theme.ThemeAccess.current(composer).sizes.item * 0.5F;
            composer.end(false);
            Modifier verticalPadded = layout.LayoutModifiers.offset(0.0F, halfItem, 1, padded);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                    Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(verticalPadded, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(setMeasurePolicy, columnPolicy, composer);
            runtime.Snapshots.update(setLocalMap, columnLocals, composer);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                UiUtils.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            runtime.Snapshots.update(setModifier, columnModifier, composer);
            // The layers control gets flags 0, so it compares the view model itself.
            panels.ControlPanels.layersControl(viewModel, composer, 0);
            composer.end(true);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new map.controls.TrackingActionLambda(viewModel, flags, 3);
        }
    }

    /**
     * Fits a polynomial of degree at most 2 to the points by least squares and writes its
     * coefficients, lowest power first, into resultCoeffs. The degree is numPoints − 1 when that
     * is smaller. pointsX and pointsY need numPoints entries and resultCoeffs needs degree + 1.
     * Example: (0,1), (1,3), (2,5) give about [1, 2, 0]. A single point gives its y value as the
     * constant.
     */
    public static final void solvePolynomialFit(float[] pointsX, float[] pointsY, int numPoints, float[] resultCoeffs) {
        // Zero points throws IllegalArgumentException before any array is allocated.
        if (numPoints == 0) {
            kotlin.jvm.internal.Intrinsics.throwIllegalArgument("At least one point must be provided");
            throw null;
        }
        // Two points give degree 1, an exact line; one point gives degree 0, a constant.
        int degree = 2;
        if (2 >= numPoints) {
            degree = numPoints - 1;
        }
        int numberOfCoeffs = degree + 1;
        float[][] polynomial = new float[numberOfCoeffs][];
        for (int row = 0; row < numberOfCoeffs; row++) {
            polynomial[row] = new float[numPoints];
        }
        // Row p of the basis holds x to the power p for each point. It is built by multiplying the
        // previous row by x, so row 0 is all ones.
        for (int point = 0; point < numPoints; point++) {
            polynomial[0][point] = 1.0F;
            for (int power = 1; power < numberOfCoeffs; power++) {
                float term = polynomial[power - 1][point] * pointsX[point];
                polynomial[power][point] = term;
            }
        }
        float[][] qMatrix = new float[numberOfCoeffs][];
        for (int row = 0; row < numberOfCoeffs; row++) {
            qMatrix[row] = new float[numPoints];
        }
        float[][] rMatrix = new float[numberOfCoeffs][];
        for (int row = 0; row < numberOfCoeffs; row++) {
            rMatrix[row] = new float[numberOfCoeffs];
        }
        // Gram-Schmidt QR decomposition of the polynomial basis
        for (int column = 0; column < numberOfCoeffs; column++) {
            float[] qColumn = qMatrix[column];
            float[] source = polynomial[column];
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source, "<this>");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(qColumn, "destination");
            // Each column starts as a copy of its basis row; then the projections onto all earlier
            // orthonormal columns are subtracted from it.
            System.arraycopy(source, 0, qColumn, 0, numPoints);
            for (int previous = 0; previous < column; previous++) {
                float[] previousColumn = qMatrix[previous];
                float projection = dotProduct(qColumn, previousColumn);
                for (int point = 0; point < numPoints; point++) {
                    qColumn[point] -= previousColumn[point] * projection;
                }
            }
            // The norm is floored at 1e-6, so columns that vanish, as with repeated x values, do
            // not cause a division by zero.
            float norm = (float) Math.sqrt(dotProduct(qColumn, qColumn));
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverseNorm = 1.0F / norm;
            for (int point = 0; point < numPoints; point++) {
                qColumn[point] *= inverseNorm;
            }
            // R is upper triangular. Entries left of the diagonal are 0, and each other entry is
            // this column's dot product with a basis row.
            float[] rRow = rMatrix[column];
            for (int index = 0; index < numberOfCoeffs; index++) {
                rRow[index] = index < column ? 0.0F : dotProduct(qColumn, polynomial[index]);
            }
        }
        // back substitution
        for (int row = degree; -1 < row; row--) {
            // The right-hand side for this row is the orthonormal column's dot product with the y
            // values.
            float qy = dotProduct(qMatrix[row], pointsY);
            float[] rRow = rMatrix[row];
            int next = row + 1;
            if (next <= degree) {
                int index = degree;
                while (true) {
                    // The terms for coefficients already solved, the higher powers, are subtracted
                    // before dividing by the diagonal.
                    qy -= rRow[index] * resultCoeffs[index];
                    if (index == next) {
                        break;
                    }
                    index--;
                }
            }
            // Rows are solved from the highest power down, so each division only uses coefficients
            // already written.
            resultCoeffs[row] = qy / rRow[row];
        }
    }

    /**
     * Emits an intrinsic-width column of three full-width buttons spaced 8 apart: a positive text
     * row, a neutral button and a negative option row. Seven flag slots track the two actions with
     * their labels, the negative action, a fixed label and modifier.
     */
    public static final void renderThreeButtonDialog(Function0 positiveOnClickAction, int positiveLabel,
            Function0 neutralOnClickAction, int neutralLabel, Function0 negativeOnClickAction,
            Modifier modifier, ScreenView composer, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(positiveOnClickAction, "positiveOnClickAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(neutralOnClickAction, "neutralOnClickAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(negativeOnClickAction, "negativeOnClickAction");
        composer.startRestartGroup(865424822);
        int partialDirty;
        // Slots 1 to 5 hold the positive action, positive label, neutral action, neutral label and
        // negative action. The actions are compared by identity and the labels as ints.
        if ((flags & 6) == 0) {
            partialDirty = (composer.changedInstance(positiveOnClickAction) ? 4 : 2) | flags;
        } else {
            partialDirty = flags;
        }
        if ((flags & 0x30) == 0) {
            partialDirty |= composer.changedInt(positiveLabel) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            partialDirty |= composer.changedInstance(neutralOnClickAction) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            partialDirty |= composer.changedInt(neutralLabel) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            partialDirty |= composer.changedInstance(negativeOnClickAction) ? 16384 : 8192;
        }
        // Slot 6 holds a fixed label id, the same constant on every call.
        if ((0x30000 & flags) == 0) {
            partialDirty |= composer.changedInt(2131951825) ? 131072 : 65536;
        }
        // Slot 7, modifier, is compared by equality.
        int dirty = (0x180000 & flags) == 0 ? partialDirty | (composer.changed(modifier) ? 1048576 : 524288) : partialDirty;
        // 0x92493 keeps bit 0 and the unchanged bit of all seven slots; 599186 means all are
        // unchanged and no run is forced.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.Horizontal startArrangement = Arrangements.START;
            // The column stacks its buttons 8 apart from the top and centers them horizontally.
            Arrangement.HorizontalOrVertical columnArrangement = Arrangements.spacedByAligned(8, Alignments.TOP);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Modifier emptyModifier = Modifier.Companion;
            // The intrinsic-width modifier comes before the caller's, so the column is as wide as
            // its widest button unless the caller sets otherwise.
            Modifier columnBase = layout.LayoutModifiers.intrinsicWidth(emptyModifier).then(modifier);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, centerHorizontally,
                    composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(columnBase, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            Modifier positiveModifier = layout.LayoutModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // Shifting by 6 moves slot 1 (positive action) into slot 3 and slot 2 (positive label)
            // into slot 4, matching the action and label positions of ClickableTextRow. The 6
            // marks its modifier slot as static.
            int positiveFlags = dirty << 6;
            app.util4.AppHelpers.ClickableTextRow(positiveModifier, false, positiveOnClickAction, positiveLabel,
                    (w0.o_2) composer, positiveFlags & 0x380 | 6 | positiveFlags & 0x1c00);
            Modifier neutralModifier = layout.LayoutModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // Shifting by 3 moves the neutral action from slot 3 to slot 2 and the neutral label
            // from slot 4 to slot 3, matching ClickableButton's action and label positions.
            int neutralFlags = dirty >> 3;
            app.util4.AppHelpers.ClickableButton(neutralModifier, neutralOnClickAction, neutralLabel, (w0.o_2) composer,
                    neutralFlags & 0x380 | (neutralFlags & 0x70 | 6));
            Modifier negativeModifier = layout.LayoutModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // Shifting by 6 moves the negative action from slot 5 to slot 3 and the fixed label
            // from slot 6 to slot 4.
            int negativeFlags = dirty >> 6;
            app.util4.AppHelpers.optionRow(negativeFlags & 0x1c00 | (negativeFlags & 0x380 | 6),
                    negativeModifier, negativeOnClickAction, (w0.o_2) composer, false);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new app.map.cbmenu.MenuComposeFunction(positiveOnClickAction, positiveLabel,
                    neutralOnClickAction, neutralLabel, negativeOnClickAction, modifier, flags);
        }
    }

    /**
     * Reads one cached response header block in the format writeHttpHeaders writes. The lines are
     * status code, sent time, received time, a count of header lines, then that many name:value
     * lines. The body and the two trailing parts are left null.
     */
    public static CachedResponse parseHttpResponse(BufferedSource source) throws IOException {
        // Each line must end with a newline; a stream that ends mid-line throws EOFException. A
        // line that is not a number throws NumberFormatException.
        int statusCode = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        long sentRequestMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        long receivedResponseMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        LinkedHashMap headerMap = new LinkedHashMap<>();
        // The count gives the number of header lines, not the number of distinct names, so
        // repeated names each take a line.
        int numberOfLines = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        for (int line = 0; line < numberOfLines; line++) {
            String header = source.readUtf8LineStrict(Long.MAX_VALUE);
            // A line without a colon throws IllegalArgumentException naming that line.
            int colon = text.Strings.indexOf(header, ':', 0, 6);
            if (colon == -1) {
                String message = "Unexpected header: ".concat(header);
                throw new IllegalArgumentException(message.toString());
            }
            String rawName = header.substring(0, colon);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rawName, "substring(...)");
            // The name is trimmed before being lowercased, so " Content-Type " and "content-type"
            // share one key.
            String name = text.Strings.trim(rawName).toString();
            colon++;
            // The value keeps everything after the colon, leading spaces included. Example:
            // "Content-Type: text/html" gives key "content-type" and value " text/html".
            String headerValue = header.substring(colon);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(headerValue, "substring(...)");
            String key = name.toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
            // Values for a repeated name are appended in file order under one list.
            Object values = headerMap.get(key);
            if (values == null) {
                values = new ArrayList<>();
                headerMap.put(key, values);
            }
            ((List) values).add(headerValue);
        }
        // The map is copied and wrapped read-only, with the keys' first-seen order kept by
        // LinkedHashMap.
        return new CachedResponse(statusCode, sentRequestMillis, receivedResponseMillis,
                new cache.Headers(java.util.Collections.unmodifiableMap(new LinkedHashMap<>(headerMap))), null, null);
    }

    /**
     * Emits an intrinsic-width column of two full-width buttons spaced 8 apart: a positive text
     * row and a negative option row with a fixed label. Five slots track the positive action,
     * positive label, negative action, fixed label and modifier.
     */
    public static final void renderTwoButtonDialog(Function0 positiveOnClickAction, int positiveLabel,
            Function0 negativeOnClickAction, Modifier modifier, ScreenView composer, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(positiveOnClickAction, "positiveOnClickAction");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(negativeOnClickAction, "negativeOnClickAction");
        composer.startRestartGroup(826332121);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(positiveOnClickAction) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInt(positiveLabel) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changedInstance(negativeOnClickAction) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            // Slot 4 holds a constant label id, the same on every call.
            dirty |= composer.changedInt(2131951825) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 and the unchanged bit of all five slots; 9362 means all are unchanged
        // and no run is forced.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Arrangement.Horizontal startArrangement = Arrangements.START;
            Arrangement.HorizontalOrVertical columnArrangement = Arrangements.spacedByAligned(8, Alignments.TOP);
            Alignment.Horizontal centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Modifier emptyModifier = Modifier.Companion;
            Modifier columnBase = layout.LayoutModifiers.intrinsicWidth(emptyModifier).then(modifier);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, centerHorizontally,
                    composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(columnBase, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            Modifier positiveModifier = layout.LayoutModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // Shifting by 6 moves the positive action into slot 3 and its label into slot 4 for
            // ClickableTextRow.
            int positiveFlags = dirty << 6;
            app.util4.AppHelpers.ClickableTextRow(positiveModifier, false, positiveOnClickAction, positiveLabel,
                    (w0.o_2) composer, positiveFlags & 0x380 | 6 | positiveFlags & 0x1c00);
            // No shift is needed here: the negative action already sits in slot 3 and the fixed
            // label in slot 4.
            app.util4.AppHelpers.optionRow(dirty & 0x380 | 6 | dirty & 0x1c00,
                    layout.LayoutModifiers.fillMaxWidth(emptyModifier, 1.0F), negativeOnClickAction, (w0.o_2) composer, false);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new twobuttons.TwoButtonRestart(positiveOnClickAction, positiveLabel,
                    negativeOnClickAction, modifier, flags);
        }
    }

    /**
     * Resolves overrides for one member name: it hands both member collections, the class and an
     * OverrideCollector built over a new LinkedHashSet to overridingUtil, then returns that set. A
     * null name, supertype collection, class, reporter or util throws through reportNull.
     * membersFromCurrent is not checked here.
     */
    public static LinkedHashSet collectLinkedSet(kotlin.reflect.jvm.internal.impl.name.Name name, Collection membersFromSupertypes,
            Collection membersFromCurrent, kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor classDescriptor, kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter errorReporter,
            kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil overridingUtil, boolean isStaticContext) {
        if (name == null) {
            reportNull(12);
            throw null;
        }
        if (membersFromSupertypes == null) {
            reportNull(13);
            throw null;
        }
        if (classDescriptor == null) {
            reportNull(15);
            throw null;
        }
        if (errorReporter == null) {
            reportNull(16);
            throw null;
        }
        if (overridingUtil == null) {
            reportNull(17);
            throw null;
        }
        // LinkedHashSet keeps the order in which the collector adds members.
        LinkedHashSet resolved = new LinkedHashSet<>();
        overridingUtil.generateOverridesInFunctionGroup(name, membersFromSupertypes, membersFromCurrent, classDescriptor,
                new overrides.OverrideCollector(errorReporter, resolved, isStaticContext));
        return resolved;
    }

    /**
     * Packs two floats into one long: the first float's raw bits in the upper 32 bits, the
     * second's in the lower 32. Example: 1.0f and 2.0f give 0x3F80000040000000.
     */
    public static final long packFloatPair(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        // Masking with 0xffffffffL stops a negative second value's sign extension from overwriting
        // the upper half.
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Checks its own arguments, then resolves overrides in the non-static context. A null
     * membersFromSupertypes is reported by collectLinkedSet, under that method's codes.
     */
    public static LinkedHashSet collectLinkedSetDefault(kotlin.reflect.jvm.internal.impl.name.Name name, AbstractCollection membersFromSupertypes,
            Collection membersFromCurrent, kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor classDescriptor, kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter errorReporter,
            kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil overridingUtil) {
        if (name == null) {
            reportNull(0);
            throw null;
        }
        if (classDescriptor == null) {
            reportNull(3);
            throw null;
        }
        if (errorReporter == null) {
            reportNull(4);
            throw null;
        }
        if (overridingUtil == null) {
            reportNull(5);
            throw null;
        }
        return collectLinkedSet(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter,
                overridingUtil, false);
    }

    /**
     * Same packing as packFloatPair: first value in the upper 32 bits, second in the lower 32.
     */
    public static final long packFloatPairAlt(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Checks its own arguments, then resolves overrides in the static context for a Java class.
     */
    public static LinkedHashSet collectLinkedSetFiltered(kotlin.reflect.jvm.internal.impl.name.Name name, Collection membersFromSupertypes,
            AbstractCollection membersFromCurrent, kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor classDescriptor,
            kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter errorReporter, kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil overridingUtil) {
        if (name == null) {
            reportNull(6);
            throw null;
        }
        if (membersFromSupertypes == null) {
            reportNull(7);
            throw null;
        }
        if (classDescriptor == null) {
            reportNull(9);
            throw null;
        }
        if (errorReporter == null) {
            reportNull(10);
            throw null;
        }
        if (overridingUtil == null) {
            reportNull(11);
            throw null;
        }
        return collectLinkedSet(name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter,
                overridingUtil, true);
    }

    /**
     * Shows a confirm dialog while the view model's visible state is true. Its message depends on
     * the mode state, with confirm, cancel and dismiss callbacks bound to the view model. When not
     * supplied, the view model is taken from the MAP scope.
     */
    public static final void renderTitleAndButtons(app.syvibex.dialog.SyviBexActions viewModel, ScreenView composer,
            int flags) {
        composer.startRestartGroup(-1135801109);
        if (((flags | 2) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            runtime.Sentinel empty = runtime.ComposerDefaults.EMPTY;
            // The caller's view model is kept only when bit 0 is set and defaults are valid;
            // otherwise it is replaced by the scoped instance.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                org.koin.core.scope.Scope koinScope = core.Scopes.currentScope(-1168520582, 855682618, "MAP", composer);
                boolean scopeChanged = composer.changed(null) | composer.changed(koinScope);
                Object injected = composer.rememberedValue();
                if (scopeChanged || injected == empty) {
                    injected = koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.syvibex.dialog.SyviBexActions.class),
                            null, null);
                    composer.updateRememberedValue(injected);
                }
                composer.end(false);
                composer.end(false);
                viewModel = (app.syvibex.dialog.SyviBexActions) injected;
            }
            composer.endDefaults();
            StateValue visibleState = runtime.Snapshots.collectAsState(viewModel.getVisibleState(), composer, 0);
            // The mode flow is collected and its enum ordinal chooses the message.
            int ordinal = ((app.syvibex.dialog.VehicleRouteSettings) runtime.Snapshots.collectAsState(viewModel.getModeState(), composer, 0)
                    .getValue()).ordinal();
            int messageId;
            // Ordinals 0 and 1 share one message and ordinal 2 has another. Any further ordinal
            // throws ArgumentChecker instead of showing a dialog.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw new ArgumentChecker();
                }
                messageId = 2131952161;
            } else {
                messageId = 2131952160;
            }
            boolean visible = (Boolean) visibleState.getValue();
            composer.startReplaceGroup(5004770);
            // Each of the three callbacks is rebuilt only when the view model is a different
            // instance. They differ only in the variant number 0, 1 or 2.
            boolean confirmChanged = composer.changedInstance(viewModel);
            Object cachedConfirm = composer.rememberedValue();
            if (confirmChanged || cachedConfirm == empty) {
                cachedConfirm = new app.syvibex.dialog.DialogActionCallback(viewModel, 0);
                composer.updateRememberedValue(cachedConfirm);
            }
            Function0 onConfirm = (Function0) cachedConfirm;
            composer.end(false);
            // The confirm and cancel buttons pair a fixed label id with their callback.
            buttons.DialogAction confirmAction = new buttons.DialogAction(2131953343, onConfirm);
            composer.startReplaceGroup(5004770);
            boolean cancelChanged = composer.changedInstance(viewModel);
            Object cachedCancel = composer.rememberedValue();
            if (cancelChanged || cachedCancel == empty) {
                cachedCancel = new app.syvibex.dialog.DialogActionCallback(viewModel, 1);
                composer.updateRememberedValue(cachedCancel);
            }
            Function0 onCancel = (Function0) cachedCancel;
            composer.end(false);
            buttons.DialogAction cancelAction = new buttons.DialogAction(2131951825, onCancel);
            composer.startReplaceGroup(5004770);
            boolean dismissChanged = composer.changedInstance(viewModel);
            Object cachedDismiss = composer.rememberedValue();
            if (dismissChanged || cachedDismiss == empty) {
                cachedDismiss = new app.syvibex.dialog.DialogActionCallback(viewModel, 2);
                composer.updateRememberedValue(cachedDismiss);
            }
            Function0 onDismiss = (Function0) cachedDismiss;
            composer.end(false);
            // The dismiss callback is passed apart from the two buttons, together with the dialog
            // content lambda.
            binding.Dialogs.confirmDialog(visible, messageId, confirmAction, cancelAction, onDismiss,
                    app.syvibex.dialog.DialogComposables.dialogLambda, composer, 196608);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new app.syvibex.dialog.DialogBodyLambda(viewModel, flags, 0);
        }
    }

    /**
     * Emits a settings row with a title and a value label, a slider from 1 to 40, and a
     * value-input dialog. The dialog shows while a remembered flag is true; clicking the value
     * label runs a setter over that flag. Slider colours follow the theme variant for item. Four
     * slots track title, valueState, item's ordinal and onValueChanged.
     */
    public static final void renderSettingRow(String title, kotlinx.coroutines.flow.StateFlow valueState, app.navigation2.RouteSettings item,
            kotlin.jvm.functions.Function1 onValueChanged, ScreenView composer, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueState, "valueState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onValueChanged, "onValueChanged");
        composer.startRestartGroup(-499370391);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(valueState) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            // item is compared by ordinal, with null counted as -1, so two null items read as
            // equal.
            dirty |= composer.changedInt(item == null ? -1 : item.ordinal()) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onValueChanged) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the unchanged bit of all four slots; 1170 means all are unchanged
        // and no run is forced.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            // The flag starts false and is created once; it survives recomposition but not the row
            // leaving the composition.
            Object cachedShown = composer.rememberedValue();
            runtime.Sentinel empty = runtime.ComposerDefaults.EMPTY;
            if (cachedShown == empty) {
                cachedShown = runtime.Snapshots.mutableStateOf(Boolean.FALSE, runtime.Sentinel.STRUCTURAL_POLICY);
                composer.updateRememberedValue(cachedShown);
            }
            MutableValue infoShown = (MutableValue) cachedShown;
            // This setter over the flag is created once and becomes the dialog's dismiss callback.
            Object cachedHide = UiUtils.cachedValue(5004770, composer, false);
            if (cachedHide == empty) {
                cachedHide = new app.ui.actions.BooleanStateSetter(infoShown, 12);
                composer.updateRememberedValue(cachedHide);
            }
            Function0 hideInfo = (Function0) cachedHide;
            composer.end(false);
            app.theme.FloatingIconHost scheme = app.theme.ThemeAccess.current(composer).colors;
            int itemFlags = dirty >> 6 & 0xe;
            scheme.getClass();
            composer.startReplaceGroup(-601463298);
            int trackSteps = SliderDefaults.TRACK_STEPS;
            // Active track and thumb share the variant's primary colour, and the inactive track
            // uses the scheme's track colour.
            SliderColors sliderColors = SliderDefaults.colors(scheme.forVariant(item).primary, scheme.forVariant(item).primary,
                    scheme.track, composer.real, 0);
            composer.end(false);
            int valueFlags = dirty >> 3 & 0xe;
            // valueFlags moves valueState's state from slot 2 to slot 1 for collectAsState;
            // renderSlider reuses it.
            StateValue valueSnapshot = runtime.Snapshots.collectAsState(valueState, composer, valueFlags);
            Arrangement.Horizontal startArrangement = Arrangements.START;
            // The outer column spaces its children by the theme's row gap and aligns them at the
            // start.
            Arrangement.HorizontalOrVertical columnArrangement = Arrangements.spacedByAligned(
                    app.theme.ThemeAccess.current(composer).spacing.rowGap, Alignments.TOP);
            Alignment.Horizontal startAlignment = Alignments.START;
            Modifier emptyModifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnArrangement, startAlignment,
                    composer, 48);
            int columnKeyHash = composer.compoundKeyHash;
            LocalMap columnLocals = composer.currentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(emptyModifier, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            runtime.Snapshots.update(setMeasurePolicy, columnPolicy, composer);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            runtime.Snapshots.update(setLocalMap, columnLocals, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                UiUtils.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            runtime.Snapshots.update(setModifier, columnModifier, composer);
            TextStyle titleStyle = app.theme.ThemeAccess.current(composer).typography.label;
            int titleFlags = dirty & 0xe;
            l3.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    titleFlags, 0, 65534);
            // The inner column places the value label and slider with space between them, aligned
            // at the end.
            MeasurePolicy valuePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.SPACE_BETWEEN,
                    Alignments.END, composer, 54);
            int valueKeyHash = composer.compoundKeyHash;
            LocalMap valueLocals = composer.currentCompositionLocalMap();
            Modifier valueModifier = ModifierMaterializer.materialize(emptyModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(setMeasurePolicy, valuePolicy, composer);
            runtime.Snapshots.update(setLocalMap, valueLocals, composer);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), valueKeyHash)) {
                UiUtils.setCompositeKeyHash(valueKeyHash, composer, valueKeyHash, setKeyHash);
            }
            runtime.Snapshots.update(setModifier, valueModifier, composer);
            // The label joins the float value and a unit string with one space. Example: 12.5
            // gives "12.5 " followed by the unit.
            String valueLabel = ((Number) valueSnapshot.getValue()).floatValue() + " "
                    + app.resources.StringLookup.string(2131952211, composer);
            TextStyle valueStyle = app.theme.ThemeAccess.current(composer).typography.label;
            composer.startReplaceGroup(5004770);
            // The second setter over the same flag is created once and is run by clicks on the
            // value label.
            Object cachedShow = composer.rememberedValue();
            MutableValue shownState;
            if (cachedShow == empty) {
                cachedShow = new app.ui.actions.BooleanStateSetter(shownState = infoShown, 13);
                composer.updateRememberedValue(cachedShow);
            } else {
                shownState = infoShown;
            }
            Function0 showInfo = (Function0) cachedShow;
            composer.end(false);
            l3.b(valueLabel, ui.FoundationModifiers.clickable(emptyModifier, false, null, showInfo, 7), 0L, 0L,
                    null, null, 0L, textalign.TextAligns.of(2), 0L, 0, false, 0, 0, null, valueStyle, composer, 0, 0,
                    65020);
            // Flags for renderSlider: valueState's state in slot 1, 0x1b0 marking slots 2 and 3
            // (the constants 1 and 40) as static, and onValueChanged moved from slot 4 to slot 5.
            // Slot 4 (colors) is left blank, so the slider checks it itself.
            renderSlider(valueState, sliderColors, onValueChanged, composer, valueFlags | 0x1b0 | 0xe000 & dirty << 3);
            composer.end(true);
            composer.end(true);
            // The dialog is read after both column nodes close, so it is not part of the row's
            // layout.
            if ((Boolean) shownState.getValue()) {
                String currentValue = String.valueOf(((Number) valueSnapshot.getValue()).floatValue());
                String unitLabel = app.resources.StringLookup.string(2131952211, composer);
                String tip = app.resources.StringLookup.string(2131953401, composer);
                String dialogTitle = app.resources.StringLookup.string(2131953493, composer);
                composer.startReplaceGroup(-1224400529);
                // The submit callback pairs onValueChanged with the dismiss setter. It is rebuilt
                // only when onValueChanged's slot reads exactly changed (2048) or nothing is
                // cached yet.
                int callbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object cachedSubmit = composer.rememberedValue();
                Function0 dismiss;
                if (callbackChanged == 0 && cachedSubmit != empty) {
                    dismiss = hideInfo;
                } else {
                    cachedSubmit = new DispatchingFunction2(19, onValueChanged, dismiss = hideInfo);
                    composer.updateRememberedValue(cachedSubmit);
                }
                kotlin.jvm.functions.Function1 onSubmit = (kotlin.jvm.functions.Function1) cachedSubmit;
                // The validator lambda is created once and never replaced.
                Object cachedValidator = UiUtils.cachedValue(1849434622, composer, false);
                if (cachedValidator == empty) {
                    cachedValidator = new ValueTransformLambda(1);
                    composer.updateRememberedValue(cachedValidator);
                }
                kotlin.jvm.functions.Function1 validator = (kotlin.jvm.functions.Function1) cachedValidator;
                composer.end(false);
                // The dialog receives the title, the current value as text, the unit, a tip and a
                // dialog title, along with the callbacks, 3 and item.
                panels.ControlPanels.valueInputDialog(title, currentValue, unitLabel, tip, onSubmit, validator, 3,
                        dialogTitle, dismiss, item, composer, titleFlags | 0x30d80000, itemFlags);
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new settings.SliderRowRestart(title, valueState, item, onValueChanged, flags);
        }
    }

    /**
     * Posts a notification that opens an activity with a copy of intent under a fixed action.
     * Tapping it removes it. Context must not be null. Nothing is posted when no notification
     * manager is available.
     */
    public static void showUpdateNotification(Context context, Intent intent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        app.log.ReleaseLog tracker = debug.DebugLog.releaseLog;
        debug.DebugLog.log("AUN sAUN");
        // Copying keeps the caller's intent unchanged when the action and flags are set.
        Intent updateIntent = new Intent(intent);
        updateIntent.setAction("com.welrira.ui.activity.menus.AppUpdateNotificationReceiver.UPDATE_ACTION");
        updateIntent.setFlags(268468224);
        // Request code 0 with the same intent target yields one shared pending intent for every
        // call.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, updateIntent, 335544320);
        // The builder comes from AppHelpers.ensureNotificationChannel, which takes care of the
        // notification channel before this method fills the builder in.
        androidx.core.app.NotificationCompat.Builder builder = app.util4.AppHelpers.ensureNotificationChannel(context, 2);
        builder.setSmallIcon(2131232156);
        builder.setColor(context.getColor(2131100480));
        builder.setContentTitle(context.getText(2131952760));
        builder.setContentText(context.getText(2131952264));
        builder.setPriority(0);
        builder.setContentIntent(pendingIntent);
        // Auto-cancel removes the notification once its content is tapped.
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        NotificationManager manager = (NotificationManager) context.getSystemService("notification");
        if (manager == null) {
            return;
        }
        // The fixed id 13 means a later call replaces the shown notification instead of adding a
        // second one.
        manager.notify(13, notification);
    }

    /**
     * Emits one circular colour dot, size 21, in the colour for colorId, surrounded by a ring when
     * isSelected. A tap runs an IconSetterCallback for colorId on the view model. When not
     * supplied, the view model is taken from the MAP scope.
     */
    public static final void renderCardRow(boolean isSelected, int colorId, app.syvibex.dialog.SyviBexActions viewModel,
            ScreenView composer, int flags) {
        composer.startRestartGroup(674209727);
        // isSelected and colorId are always asked from the composer, whatever flags says, and the
        // view model slot is fixed at 0x80 (unchanged).
        int dirty = (composer.changedBoolean(isSelected) ? 4 : 2) | flags | (composer.changedInt(colorId) ? 32 : 16)
                | 0x80;
        app.syvibex.dialog.SyviBexActions resolvedViewModel;
        // 0x93 keeps bit 0 and the three unchanged bits; 146 means both arguments are unchanged
        // and no run is forced.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedViewModel = viewModel;
        } else {
            composer.startDefaults();
            runtime.Sentinel empty = runtime.ComposerDefaults.EMPTY;
            int defaultsDirty;
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The view model slot is cleared after defaults resolve, so only colorId's state
                // drives the click test below.
                defaultsDirty = dirty & ~0x380;
                resolvedViewModel = viewModel;
            } else {
                org.koin.core.scope.Scope koinScope = core.Scopes.currentScope(-1168520582, 855682618, "MAP", composer);
                boolean scopeChanged = composer.changed(null) | composer.changed(koinScope);
                Object injected = composer.rememberedValue();
                if (scopeChanged || injected == empty) {
                    injected = koinScope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.syvibex.dialog.SyviBexActions.class),
                            null, null);
                    composer.updateRememberedValue(injected);
                }
                composer.end(false);
                composer.end(false);
                resolvedViewModel = (app.syvibex.dialog.SyviBexActions) injected;
                defaultsDirty = dirty & ~0x380;
            }
            composer.endDefaults();
            long cardColor = app.theme.FavoriteGroupColors.colorForId(colorId, (w0.o_2) composer);
            Modifier emptyModifier = Modifier.Companion;
            androidx.compose.foundation.shape.RoundedCornerShape circle = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = androidx.compose.ui.draw.ClipKt.clip(emptyModifier, circle);
            composer.startReplaceGroup(-1633490746);
            // The tap callback is rebuilt when colorId's slot reads changed (32) or the view model
            // is a different instance.
            boolean clickChanged = (defaultsDirty & 0x70) == 32 | composer.changedInstance(resolvedViewModel);
            Object cachedSelect = composer.rememberedValue();
            if (clickChanged || cachedSelect == empty) {
                cachedSelect = new app.syvibex.dialog.IconSetterCallback(resolvedViewModel, colorId);
                composer.updateRememberedValue(cachedSelect);
            }
            Function0 onSelect = (Function0) cachedSelect;
            composer.end(false);
            // The circular clip comes before the clickable, so taps and the ripple stay inside the
            // circle. Padding and size 30 are applied outside them.
            Modifier cardModifier = layout.LayoutModifiers.size(layout.LayoutModifiers.padding(
                    ui.FoundationModifiers.clickable(clipped, false, null, onSelect, 7),
                    app.theme.ThemeAccess.current(composer).spacing.cardPadding), 30);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(cardModifier, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, boxPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            composer.startReplaceGroup(-1982682970);
            Shape rectangle = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            // The ring is a 28-size circle with a 1-wide border in the card colour over a
            // transparent fill. It is drawn first, so the dot lies on top of it.
            if (isSelected) {
                BoxPolicies.box(ui.FoundationModifiers.background(layout.LayoutModifiers.size(
                        shapes.Shapes.border(androidx.compose.ui.draw.ClipKt.clip(emptyModifier, circle), 1,
                                cardColor, circle), 28), app.calendar.jobs.ComposeColors.Transparent, rectangle), composer, 0);
            }
            composer.end(false);
            // The dot is drawn on every call; only the ring depends on selection.
            BoxPolicies.box(ui.FoundationModifiers.background(layout.LayoutModifiers.size(
                    androidx.compose.ui.draw.ClipKt.clip(emptyModifier, circle), 21), cardColor, rectangle),
                    composer, 0);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new app.syvibex.dialog.ComposableRetainedLambda(isSelected, colorId, resolvedViewModel, flags);
        }
    }

    /**
     * Rethrows the exception held by a Kotlin Result failure and returns normally for any other
     * value, null included.
     */
    public static final void sneakyRethrow(Object value) {
        try {
            if (value instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) value).exception;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets a checked exception pass without being declared or wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Emits a padded column of top controls, side controls and the layers control, separated by
     * the small spacing. Two slots track modifier and viewModel.
     */
    public static final void renderBody(Modifier modifier, map.controls.MapControls viewModel,
            ScreenView composer, int flags) {
        composer.startRestartGroup(662284091);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        // 0x13 keeps bit 0 and the unchanged bits of both slots; 18 means both are unchanged and
        // no run is forced.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = layout.LayoutModifiers.padding(app.theme.ThemeAccess.current(composer).spacing.horizontal,
                    0.0F, 2, modifier);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                    Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(padded, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            // viewModel's state moves from slot 2 to slot 1, its position in the control calls.
            int viewModelFlags = dirty >> 3 & 0xe;
            panels.ControlPanels.topControls(viewModel, composer, viewModelFlags);
            Modifier emptyModifier = Modifier.Companion;
            layout.Spacers.spacer(layout.LayoutModifiers.height(emptyModifier,
                    app.theme.ThemeAccess.current(composer).spacing.small), composer);
            panels.ControlPanels.sideControls(viewModel, composer, viewModelFlags);
            layout.Spacers.spacer(layout.LayoutModifiers.height(emptyModifier,
                    app.theme.ThemeAccess.current(composer).spacing.small), composer);
            panels.ControlPanels.layersControl(viewModel, composer, viewModelFlags);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new map.controls.ZoomControlsLambda(modifier, viewModel, flags, 2);
        }
    }

    /**
     * Converts an Android location into a GPS position transfer object. It keeps longitude,
     * latitude, speed, bearing and accuracy, a timestamp and a provider kind, with movement type
     * always UNKNOWN and an empty extras map.
     */
    public static final GpsPositionDTO toGpsPositionDto(Location location) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "<this>");
        // A mock location is stamped with the current time; a real one keeps the time the location
        // itself reports.
        app.telemetry.InstantTimestamp timestamp = location.isFromMockProvider() ? new app.telemetry.InstantTimestamp(new datetime.Moment(java.time.Instant.now()))
                : new app.telemetry.InstantTimestamp(new datetime.Moment(java.time.Instant.ofEpochMilli(location.getTime())));
        Object companion = GpsPositionDTO.Companion;
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();
        LocationDTO locationDto = new LocationDTO(longitude, latitude);
        // Speed, bearing and accuracy are widened from float to double.
        double speed = location.getSpeed();
        double bearing = location.getBearing();
        double accuracy = location.getAccuracy();
        MovementType movementType = MovementType.UNKNOWN;
        LocationProvider provider;
        // A mock location is always marked GPS_MOCK, whatever provider name it carries.
        if (location.isFromMockProvider()) {
            provider = LocationProvider.GPS_MOCK;
        } else {
            String providerName = location.getProvider();
            if (providerName != null) {
                // The switch on hash codes is settled by equals, so only the exact names "gps",
                // "fused" and "network" map to known providers. A colliding or differently cased
                // name becomes UNKNOWN.
                int hashCode = providerName.hashCode();
                if (hashCode != 102570) {
                    if (hashCode != 97798435) {
                        if (hashCode == 1843485230 && providerName.equals("network")) {
                            provider = LocationProvider.NETWORK;
                        } else {
                            provider = LocationProvider.UNKNOWN;
                        }
                    } else if (providerName.equals("fused")) {
                        provider = LocationProvider.FUSED;
                    } else {
                        provider = LocationProvider.UNKNOWN;
                    }
                } else if (providerName.equals("gps")) {
                    provider = LocationProvider.GPS;
                } else {
                    provider = LocationProvider.UNKNOWN;
                }
            } else {
                provider = LocationProvider.UNKNOWN;
            }
        }
        long millis = timestamp.millis;
        // millis comes from the timestamp chosen above, not from location.getTime() again.
        return new GpsPositionDTO(locationDto, millis, speed, bearing, accuracy, movementType, provider, kotlin.collections.MapsKt.emptyMap());
    }

    /**
     * Emits a full-size box with the body column near the top and the spacer column near the
     * bottom, offset by the screen orientation. isOrange comes from the view model's state flow.
     */
    public static final void renderScreen(map.controls.MapControls viewModel, ScreenView composer, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.startRestartGroup(1165183569);
        // viewModel's state is always asked from the composer; the caller's flags are only
        // combined with it.
        int dirty = (composer.changed(viewModel) ? 4 : 2) | flags;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Collecting the flag as state makes the screen recompose whenever it changes.
            boolean isOrange = MapScreensKt.collectAsBoolean(viewModel.orangeState(), composer.real);
            Modifier emptyModifier = Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = layout.LayoutModifiers.fillMaxSize;
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(fillMaxSize, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, boxPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Reading the configuration local makes the layout change when the orientation
            // changes.
            int orientation = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation;
            Alignment bottomCenter = Alignments.BOTTOM_CENTER;
            Alignment topCenter = Alignments.TOP_CENTER;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE; in that case both columns use
            // smaller offsets.
            if (orientation == 2) {
                composer.startReplaceGroup(1310026273);
                Modifier topAligned = boxScope.align(emptyModifier, topCenter);
                composer.startReplaceGroup(-2002638512);
                // In landscape the top column moves down by half an item. Example: item 48 gives
                // 24.
                float halfItem = app.theme.ThemeAccess.current(composer).sizes.item * 0.5F;
                composer.end(false);
                Modifier topPadded = layout.LayoutModifiers.offset(0.0F, halfItem, 1, topAligned);
                // viewModel's state moves from slot 1 to slot 2, its position in renderBody and
                // renderColumnWithSpacer.
                int viewModelFlags = dirty << 3 & 0x70;
                renderBody(topPadded, viewModel, composer, viewModelFlags);
                Modifier bottomAligned = boxScope.align(emptyModifier, bottomCenter);
                composer.startReplaceGroup(202533877);
                float bottomOffset;
                // The bottom offset is half of minus the small spacing when the badge is on, which
                // raises the column slightly; otherwise it is half an item. Example: small 8 gives
                // −4, item 48 gives 24.
                if (app.flow.Flavor.ORANGE.enabled && isOrange) {
                    composer.startReplaceGroup(1361531486);
                    bottomOffset = -app.theme.ThemeAccess.current(composer).spacing.small;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1361533535);
                    bottomOffset = app.theme.ThemeAccess.current(composer).sizes.item;
                    composer.end(false);
                }
                float halfOffset = bottomOffset * 0.5F;
                composer.end(false);
                renderColumnWithSpacer(layout.LayoutModifiers.offset(0.0F, halfOffset, 1, bottomAligned),
                        viewModel, isOrange, composer, viewModelFlags);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1310434915);
                Modifier topAligned = boxScope.align(emptyModifier, topCenter);
                // Outside landscape the top column moves down by computeSpacing, 1.5 items plus
                // small.
                Modifier topPadded = layout.LayoutModifiers.offset(0.0F, computeSpacing(composer), 1,
                        topAligned);
                int viewModelFlags = dirty << 3 & 0x70;
                renderBody(topPadded, viewModel, composer, viewModelFlags);
                Modifier bottomAligned = boxScope.align(emptyModifier, bottomCenter);
                // The bottom column's offset comes from computeSpacingWithFlag, which depends on
                // the flavor flag and isOrange.
                renderColumnWithSpacer(layout.LayoutModifiers.offset(0.0F,
                        computeSpacingWithFlag(isOrange, composer), 1, bottomAligned), viewModel, isOrange, composer,
                        viewModelFlags);
                composer.end(false);
            }
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new map.controls.TrackingActionLambda(viewModel, flags, 2);
        }
    }

    /**
     * Writes the header block parseHttpResponse reads: code, sent time, received time, total
     * header line count, then one name:value line per value. Every line ends with byte 10, a
     * newline.
     */
    public static void writeHttpHeaders(CachedResponse response, okio.BufferedSink sink) throws IOException {
        sink.writeDecimalLong(response.code);
        sink.writeByte(10);
        sink.writeDecimalLong(response.sentRequestMillis);
        sink.writeByte(10);
        sink.writeDecimalLong(response.receivedResponseMillis);
        sink.writeByte(10);
        Set entries = response.headers.map.entrySet();
        // The count is the total number of values, not of names. Example: {a: [1, 2], b: [3]}
        // writes 3 and then a:1, a:2, b:3.
        int lineCount = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            lineCount += ((List) entry.getValue()).size();
        }
        sink.writeDecimalLong(lineCount);
        sink.writeByte(10);
        // Entries are written in the map's own iteration order, and each name is repeated once per
        // value.
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            for (String headerValue : (List<String>) entry.getValue()) {
                sink.writeUtf8((String) entry.getKey());
                sink.writeUtf8(":");
                sink.writeUtf8(headerValue);
                sink.writeByte(10);
            }
        }
    }

    /**
     * Emits a full-width row with the title on the left, optionally preceded by an attention
     * image, and a checkbox on the right bound to valueState. Changes go to onCheckedChangeAction
     * through a remembered adapter. Bit 4 of flags2 means isAttentionVisible was not supplied and
     * defaults to false.
     */
    public static final void renderCheckboxRow(String title, kotlinx.coroutines.flow.StateFlow valueState, boolean isAttentionVisible,
            app.navigation2.RouteSettings item, kotlin.jvm.functions.Function1 onCheckedChangeAction, ScreenView composer, int flags,
            int flags2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueState, "valueState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCheckedChangeAction, "onCheckedChangeAction");
        composer.startRestartGroup(1799184698);
        int partialDirty;
        if ((flags & 6) == 0) {
            partialDirty = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            partialDirty = flags;
        }
        if ((flags & 0x30) == 0) {
            partialDirty |= composer.changedInstance(valueState) ? 32 : 16;
        }
        // A defaulted attention flag marks slot 3 as static (0x180) instead of asking the
        // composer.
        int attentionDefault = flags2 & 4;
        if (attentionDefault != 0) {
            partialDirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            partialDirty |= composer.changedBoolean(isAttentionVisible) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            // item is compared by ordinal, with null as -1.
            partialDirty |= composer.changedInt(item == null ? -1 : item.ordinal()) ? 2048 : 1024;
        }
        int dirty = (flags & 0x6000) == 0 ? partialDirty | (composer.changedInstance(onCheckedChangeAction) ? 16384 : 8192)
                : partialDirty;
        // 0x2493 keeps bit 0 and the unchanged bit of all five slots; 9362 means all are unchanged
        // and no run is forced.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The default is applied only inside the body, and the restart block receives the
            // value as changed here.
            if (attentionDefault != 0) {
                isAttentionVisible = false;
            }
            // valueState's state moves from slot 2 to slot 1 for collectAsState.
            StateValue checkedState = runtime.Snapshots.collectAsState(valueState, composer, dirty >> 3 & 0xe);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangements.SPACE_BETWEEN;
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillWidth = layout.LayoutModifiers.fillMaxWidth(emptyModifier, 1.0F);
            // Space-between places the label group at the start and the checkbox at the end, both
            // centered vertically.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(fillWidth, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            runtime.Snapshots.update(setMeasurePolicy, rowPolicy, composer);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            runtime.Snapshots.update(setLocalMap, rowLocals, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                UiUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            runtime.Snapshots.update(setModifier, rowModifier, composer);
            // The inner row keeps the optional image and the title side by side.
            MeasurePolicy labelPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START,
                    Alignments.TOP, composer, 0);
            int labelKeyHash = composer.compoundKeyHash;
            LocalMap labelLocals = composer.currentCompositionLocalMap();
            Modifier labelModifier = ModifierMaterializer.materialize(emptyModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(setMeasurePolicy, labelPolicy, composer);
            runtime.Snapshots.update(setLocalMap, labelLocals, composer);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), labelKeyHash)) {
                UiUtils.setCompositeKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash);
            }
            runtime.Snapshots.update(setModifier, labelModifier, composer);
            composer.startReplaceGroup(2003868239);
            // The image sits in its own replace group, so it can appear or vanish without shifting
            // later slots.
            if (isAttentionVisible) {
                androidx.compose.foundation.ImageKt.Image(app.compose.MapScreensKt.painterResource(2131232259, composer.real), "Attention mark", null, null,
                        null, 0.0F, null, composer.real, 48, 124);
            }
            composer.end(false);
            l3.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    app.theme.ThemeAccess.current(composer).typography.label, composer, dirty & 0xe, 0, 65534);
            composer.end(true);
            boolean checked = (Boolean) checkedState.getValue();
            composer.startReplaceGroup(5004770);
            // The adapter is rebuilt when the callback's slot reads exactly changed (16384) or
            // nothing is cached yet.
            int callbackChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object cachedCallback = composer.rememberedValue();
            if (callbackChanged != 0 || cachedCallback == runtime.ComposerDefaults.EMPTY) {
                cachedCallback = new ValueChangeAdapter(onCheckedChangeAction, 0);
                composer.updateRememberedValue(cachedCallback);
            }
            kotlin.jvm.functions.Function1 onChecked = (kotlin.jvm.functions.Function1) cachedCallback;
            composer.end(false);
            // Checkbox colours come from the theme for item.
            CheckboxKt.Checkbox(checked, onChecked, null, false,
                    app.theme.ThemeAccess.current(composer).colors.checkboxColors(item, false, composer), null, composer.real, 0, 44);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new composables.CheckboxRowRestart(title, valueState, isAttentionVisible, item,
                    onCheckedChangeAction, flags, flags2);
        }
    }

    /**
     * Emits a full-width row with the title on the left and, on the right, an optional icon and
     * the value text. The icon appears only when onClickAction is given and onLongClickAction is
     * not, and it runs onClickAction. The value text runs onLongClickAction when tapped. flags2
     * bits 4, 8, 16, 32 and 64 mark the hidden third argument, isAttentionVisible, item and the
     * two actions as defaulted.
     */
    public static final void renderTextFieldRow(String title, String value, boolean isAttentionVisible,
            app.navigation2.RouteSettings item, Function0 onClickAction, Function0 onLongClickAction,
            ScreenView composer, int flags, int flags2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        composer.startRestartGroup(1285149998);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        // Slot 3 belongs to an argument not taken by this method; it is either static or compared
        // as the constant false.
        if ((flags2 & 4) != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= composer.changedBoolean(false) ? 256 : 128;
        }
        // A defaulted attention flag becomes false and its slot (4) is marked static.
        int attentionDefault = flags2 & 8;
        if (attentionDefault != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= composer.changedBoolean(isAttentionVisible) ? 2048 : 1024;
        }
        // A defaulted item becomes null; otherwise item is compared by ordinal, with null as -1.
        int itemDefault = flags2 & 0x10;
        if (itemDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= composer.changedInt(item == null ? -1 : item.ordinal()) ? 16384 : 8192;
        }
        // Defaulted actions become null in the body. The parameter is still copied here, so the
        // skip path keeps the caller's value.
        int clickDefault = flags2 & 0x20;
        Function0 iconClick;
        if (clickDefault != 0) {
            dirty |= 0x30000;
            iconClick = onClickAction;
        } else if ((0x30000 & flags) == 0) {
            iconClick = onClickAction;
            dirty |= composer.changedInstance(onClickAction) ? 131072 : 65536;
        } else {
            iconClick = onClickAction;
        }
        int longClickDefault = flags2 & 0x40;
        Function0 valueClick;
        if (longClickDefault != 0) {
            dirty |= 0x180000;
            valueClick = onLongClickAction;
        } else if ((0x180000 & flags) == 0) {
            valueClick = onLongClickAction;
            dirty |= composer.changedInstance(onLongClickAction) ? 1048576 : 524288;
        } else {
            valueClick = onLongClickAction;
        }
        app.navigation2.RouteSettings resolvedItem;
        // 0x92493 keeps bit 0 and the unchanged bit of all seven slots; 599186 means all are
        // unchanged and no run is forced.
        if ((dirty & 0x92493) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedItem = item;
        } else {
            // Defaults are applied only when the body runs; the skip path keeps the passed values
            // for the restart block.
            isAttentionVisible = attentionDefault != 0 ? false : isAttentionVisible;
            resolvedItem = itemDefault != 0 ? null : item;
            if (clickDefault != 0) {
                iconClick = null;
            }
            if (longClickDefault != 0) {
                valueClick = null;
            }
            Arrangement.HorizontalOrVertical spaceBetween = Arrangements.SPACE_BETWEEN;
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillWidth = layout.LayoutModifiers.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int rowKeyHash = composer.compoundKeyHash;
            LocalMap rowLocals = composer.currentCompositionLocalMap();
            Modifier rowModifier = ModifierMaterializer.materialize(fillWidth, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            runtime.Snapshots.update(setMeasurePolicy, rowPolicy, composer);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            runtime.Snapshots.update(setLocalMap, rowLocals, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                UiUtils.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            runtime.Snapshots.update(setModifier, rowModifier, composer);
            composer.startReplaceGroup(-2031044942);
            TextStyle titleStyle = app.theme.ThemeAccess.current(composer).typography.label;
            composer.end(false);
            l3.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe, 0, 65534);
            Arrangement.HorizontalOrVertical valueArrangement = Arrangements.spacedBy(8);
            Modifier wrapWidth = layout.LayoutModifiers.wrapContentWidth(emptyModifier, 3);
            MeasurePolicy valuePolicy = RowPolicies.rowMeasurePolicy(valueArrangement, centerVertically,
                    composer, 54);
            int valueKeyHash = composer.compoundKeyHash;
            LocalMap valueLocals = composer.currentCompositionLocalMap();
            Modifier valueModifier = ModifierMaterializer.materialize(wrapWidth, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(setMeasurePolicy, valuePolicy, composer);
            runtime.Snapshots.update(setLocalMap, valueLocals, composer);
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), valueKeyHash)) {
                UiUtils.setCompositeKeyHash(valueKeyHash, composer, valueKeyHash, setKeyHash);
            }
            runtime.Snapshots.update(setModifier, valueModifier, composer);
            composer.startReplaceGroup(1761260849);
            // With both actions set, the icon is left out and only the value text responds to
            // taps.
            if (iconClick != null && valueClick == null) {
                androidx.compose.ui.graphics.painter.Painter iconPainter = app.compose.MapScreensKt.painterResource(
                        resolvedItem != null && resolvedItem.badge != null ? 2131231665 : 2131231576, composer.real);
                androidx.compose.ui.layout.ContentScale fit = androidx.compose.ui.layout.ContentScale.Companion.getFit();
                androidx.compose.foundation.ImageKt.Image(iconPainter, null,
                        ui.FoundationModifiers.clickable(layout.LayoutModifiers.size(
                                layout.LayoutModifiers.padding(emptyModifier, 1), 24), false, null, iconClick, 7),
                        null, fit, 0.0F, null, composer.real, 24624, 104);
            }
            composer.end(false);
            // Shifting by 3 moves value's state into slot 1 and the attention flag into slot 3,
            // with 0x30 marking the modifier static. The shift by 6 moves the value action from
            // slot 7 to slot 5.
            int shifted = dirty >> 3;
            fields.ValueFields.ValueText(value, emptyModifier, isAttentionVisible, 0L, valueClick, composer.real,
                    shifted & 0x380 | (shifted & 0xe | 0x30) | 0xe000 & dirty >> 6, 8);
            composer.end(true);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new DateFieldWrapper(title, value, isAttentionVisible, resolvedItem, iconClick,
                    valueClick, flags, flags2);
        }
    }

    /**
     * Emits a full-width row with the title, bold when attention is shown, and an editable value
     * field. The field gets the value, placeholder, item, icon, error text, change callback and
     * done callback. flags2 bits 8, 32, 64, 128 and 256 mark attention, item, icon, error and
     * change callback as defaulted.
     */
    public static final void renderEditableField(String title, String value, String placeholder,
            boolean isAttentionVisible, app.navigation2.RouteSettings item, int iconRes, String errorText,
            kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function1 onDone, ScreenView composer, int flags, int flags2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.startRestartGroup(-2118946525);
        int baseDirty;
        if ((flags & 6) == 0) {
            baseDirty = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            baseDirty = flags;
        }
        if ((flags & 0x30) == 0) {
            baseDirty |= composer.changed(value) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            baseDirty |= composer.changed(placeholder) ? 256 : 128;
        }
        int attentionDefault = flags2 & 8;
        if (attentionDefault != 0) {
            baseDirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            baseDirty |= composer.changedBoolean(isAttentionVisible) ? 2048 : 1024;
        }
        // Slot 5 is always marked static, since it belongs to an argument not taken by this
        // method.
        int partialDirty = baseDirty | 0x6000;
        // A defaulted item becomes null and its slot (6) is marked static, together with slot 5.
        int itemDefault = flags2 & 0x20;
        if (itemDefault != 0) {
            partialDirty = 0x36000 | baseDirty;
        } else if ((0x30000 & flags) == 0) {
            partialDirty |= composer.changedInt(item == null ? -1 : item.ordinal()) ? 131072 : 65536;
        }
        // A defaulted icon becomes 0; otherwise iconRes is compared as an int.
        int iconDefault = flags2 & 0x40;
        if (iconDefault != 0) {
            partialDirty |= 0x180000;
        } else if ((0x180000 & flags) == 0) {
            partialDirty |= composer.changedInt(iconRes) ? 1048576 : 524288;
        }
        // A defaulted error becomes null; otherwise errorText is compared by equality.
        int errorDefault = flags2 & 0x80;
        String resolvedError;
        if (errorDefault != 0) {
            partialDirty |= 0xc00000;
            resolvedError = errorText;
        } else if ((0xc00000 & flags) == 0) {
            resolvedError = errorText;
            partialDirty |= composer.changed(errorText) ? 8388608 : 4194304;
        } else {
            resolvedError = errorText;
        }
        // A defaulted change callback is replaced in the body by a lambda remembered once.
        int changeDefault = flags2 & 0x100;
        if (changeDefault != 0) {
            partialDirty |= 0x6000000;
        } else if ((flags & 0x6000000) == 0) {
            partialDirty |= composer.changedInstance(onValueChange) ? 67108864 : 33554432;
        }
        int dirty = (flags & 0x30000000) == 0 ? partialDirty | (composer.changedInstance(onDone) ? 536870912 : 268435456)
                : partialDirty;
        app.navigation2.RouteSettings resolvedItem;
        kotlin.jvm.functions.Function1 resolvedOnChange;
        // 0x12492493 keeps bit 0 and the unchanged bit of all ten slots; 306783378 means all are
        // unchanged and no run is forced.
        if ((dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedItem = item;
            resolvedOnChange = onValueChange;
        } else {
            if (attentionDefault != 0) {
                isAttentionVisible = false;
            }
            // The resolved item and change callback are what the restart block receives, so a
            // restart reuses the same remembered default.
            resolvedItem = itemDefault != 0 ? null : item;
            iconRes = iconDefault != 0 ? 0 : iconRes;
            resolvedError = errorDefault != 0 ? null : resolvedError;
            // The default callback is created once per call site and kept across compositions.
            if (changeDefault != 0) {
                composer.startReplaceGroup(1849434622);
                Object cachedChange = composer.rememberedValue();
                if (cachedChange == runtime.ComposerDefaults.EMPTY) {
                    cachedChange = new ValueTransformLambda(2);
                    composer.updateRememberedValue(cachedChange);
                }
                resolvedOnChange = (kotlin.jvm.functions.Function1) cachedChange;
                composer.end(false);
            } else {
                resolvedOnChange = onValueChange;
            }
            Arrangement.HorizontalOrVertical spaceBetween = Arrangements.SPACE_BETWEEN;
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Modifier fillWidth = layout.LayoutModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(fillWidth, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, rowPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            TextStyle titleStyle;
            // Each style sits in its own replace group, so switching attention swaps groups
            // cleanly.
            if (isAttentionVisible) {
                composer.startReplaceGroup(1412663078);
                titleStyle = app.theme.ThemeAccess.current(composer).typography.labelEmphasis;
                composer.end(false);
            } else {
                composer.startReplaceGroup(1412729573);
                titleStyle = app.theme.ThemeAccess.current(composer).typography.label;
                composer.end(false);
            }
            l3.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    dirty & 0xe, 0, 65534);
            // The field receives the recorded states shifted down one slot, with bits 7-9 cleared
            // for the constant 0 argument.
            fields.ValueFields.EditableValueField(value, placeholder, 0, resolvedItem, iconRes, resolvedError, resolvedOnChange,
                    onDone, composer.real, dirty >> 3 & 0xffffc7e);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new app.ui.actions.ParamComposeAction(title, value, placeholder, isAttentionVisible,
                    resolvedItem, iconRes, resolvedError, resolvedOnChange, onDone, flags, flags2);
        }
    }

    /**
     * Emits a full-width row with a radio button and the title spaced 8 apart. A tap on either
     * runs onClick. Both share one interaction source, so pressing the title also shows the radio
     * button's press state.
     */
    public static final void renderClickableRow(String title, boolean selected, Function0 onClick,
            ScreenView composer, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-2112464424);
        // Every slot is asked from the composer; slot 3 is always marked static (0x180), since it
        // belongs to an argument not taken here.
        int dirty = flags | (composer.changed(title) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16) | 0x180
                | (composer.changedInstance(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object cachedSource = composer.rememberedValue();
            // A new interaction source is obtained only when the slot is empty; otherwise the
            // cached one is reused.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == runtime.ComposerDefaults.EMPTY
                    ? interaction.InteractionSources.create(composer)
                    : cachedSource);
            composer.end(false);
            Arrangement.HorizontalOrVertical rowArrangement = Arrangements.spacedBy(8);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillWidth = layout.LayoutModifiers.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(rowArrangement, centerVertically, composer,
                    54);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(fillWidth, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, rowPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            app.theme.FloatingIconHost scheme = app.theme.ThemeAccess.current(composer).colors;
            int shifted = dirty >> 6;
            scheme.getClass();
            composer.startReplaceGroup(117810520);
            composer.startReplaceGroup(1183131);
            // routeStyles must be initialised before this row is drawn, or
            // UninitializedPropertyAccessException is thrown.
            LinkedHashMap variantColors = (LinkedHashMap) scheme.routeStyles;
            if (variantColors == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("routeStyles");
                throw null;
            }
            // The map is read with a null key. When no entry exists, the scheme's default route
            // style supplies the primary colour.
            app.theme.PromoVariantColors promoColors = (app.theme.PromoVariantColors) variantColors.get(null);
            RadioButtonColors radioColors = RadioDefaults.colors((promoColors == null ? scheme.defaultRouteStyle : promoColors).primary,
                    composer.real, 0);
            composer.end(false);
            composer.end(false);
            // selected's state moves from slot 2 to slot 1 and onClick's from slot 4 to slot 2,
            // matching RadioButton's arguments.
            RadioButtonKt.RadioButton(selected, onClick, null, false, radioColors, interactionSource, composer.real,
                    dirty >> 3 & 0xe | 0x30000 | shifted & 0x70, 12);
            // The title uses the same source and onClick as the button, so both react to a tap
            // with the same action.
            l3.b(title, ui.FoundationModifiers.clickable(emptyModifier, interactionSource, null, false, null,
                    onClick, 28), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    app.theme.ThemeAccess.current(composer).typography.label, composer, dirty & 0xe, 0, 65532);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ComposeDispatcher(flags, 0, title, onClick, selected);
        }
    }

    /**
     * Emits a full-width row with a clickable title and a switch bound to the value flow. A tap on
     * the title runs a remembered toggle action; the switch calls onCheckedChange directly. Bit 8
     * of flags2 marks the attention flag as defaulted to false, and a true flag switches the title
     * to the emphasis style.
     */
    public static final void renderSwitchRow(String title, kotlinx.coroutines.flow.StateFlow value, boolean isAttentionVisible,
            kotlin.jvm.functions.Function1 onCheckedChange, ScreenView composer, int flags, int flags2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onCheckedChange, "onCheckedChange");
        composer.startRestartGroup(1327596449);
        // title and value are always asked from the composer, and slot 3 is always marked static.
        int baseDirty = (composer.changed(title) ? 4 : 2) | flags | (composer.changedInstance(value) ? 32 : 16);
        int partialDirty = baseDirty | 0x180;
        // A defaulted attention flag marks both slot 3 and slot 4 static (0xd80).
        int attentionDefault = flags2 & 8;
        if (attentionDefault != 0) {
            partialDirty = baseDirty | 0xd80;
        } else if ((flags & 0xc00) == 0) {
            partialDirty |= composer.changedBoolean(isAttentionVisible) ? 2048 : 1024;
        }
        int dirty = partialDirty | (composer.changedInstance(onCheckedChange) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (attentionDefault != 0) {
                isAttentionVisible = false;
            }
            composer.startReplaceGroup(1849434622);
            Object cachedSource = composer.rememberedValue();
            runtime.Sentinel empty = runtime.ComposerDefaults.EMPTY;
            // The interaction source is shared by the title's clickable and the switch, so
            // pressing the title shows on the switch.
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource) (cachedSource == empty
                    ? interaction.InteractionSources.create(composer)
                    : cachedSource);
            composer.end(false);
            Arrangement.HorizontalOrVertical spaceBetween = Arrangements.SPACE_BETWEEN;
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillWidth = layout.LayoutModifiers.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(fillWidth, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, rowPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            StateValue toggleState = runtime.Snapshots.collectAsState(value, composer, dirty >> 3 & 0xe);
            composer.startReplaceGroup(-1633490746);
            // The toggle action is rebuilt when onCheckedChange's slot reads exactly changed or
            // the collected state object changes.
            boolean toggleChanged = (0xe000 & dirty) == 16384 | composer.changed(toggleState);
            Object cachedToggle = composer.rememberedValue();
            if (toggleChanged || cachedToggle == empty) {
                cachedToggle = new settings.ToggleValueAction(onCheckedChange, toggleState, 0);
                composer.updateRememberedValue(cachedToggle);
            }
            Function0 onToggle = (Function0) cachedToggle;
            composer.end(false);
            // The title is clickable without its own indication, using the shared source.
            Modifier clickableLabel = ui.FoundationModifiers.clickable(emptyModifier, interactionSource, null, false,
                    null, onToggle, 28);
            TextStyle titleStyle;
            if (isAttentionVisible) {
                composer.startReplaceGroup(-1936777080);
                titleStyle = app.theme.ThemeAccess.current(composer).typography.labelEmphasis;
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1936710585);
                titleStyle = app.theme.ThemeAccess.current(composer).typography.label;
                composer.end(false);
            }
            l3.b(title, clickableLabel, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, dirty & 0xe, 0, 65532);
            boolean checked = (Boolean) toggleState.getValue();
            app.theme.FloatingIconHost scheme = app.theme.ThemeAccess.current(composer).colors;
            scheme.getClass();
            composer.startReplaceGroup(14793060);
            composer.startReplaceGroup(-442844377);
            // routeStyles must be initialised, or UninitializedPropertyAccessException is thrown.
            LinkedHashMap variantColors = (LinkedHashMap) scheme.routeStyles;
            if (variantColors == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("routeStyles");
                throw null;
            }
            app.theme.PromoVariantColors promoColors = (app.theme.PromoVariantColors) variantColors.get(null);
            // The checked track takes the route style's primary colour, or the default style's
            // when the map has no entry for a null key.
            long checkedTrack = (promoColors == null ? scheme.defaultRouteStyle : promoColors).primary;
            float trackWidth = tokens.SwitchTokens.TRACK_WIDTH;
            // The remaining colours come from numbered colour tokens; checked border and disabled
            // checked border are transparent.
            long checkedThumb = ColorTokens.fromToken(10, composer);
            long transparent = app.calendar.jobs.ComposeColors.Transparent;
            long checkedIcon = ColorTokens.fromToken(11, composer);
            long uncheckedThumb = ColorTokens.fromToken(24, composer);
            long uncheckedTrack = ColorTokens.fromToken(39, composer);
            long uncheckedBorder = ColorTokens.fromToken(24, composer);
            long uncheckedIcon = ColorTokens.fromToken(39, composer);
            long opaqueThumb = app.calendar.jobs.ComposeColors.copyAlpha(1.0F, ColorTokens.fromToken(35, composer));
            Object schemeKey = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // Each disabled colour is a token colour at reduced alpha, 0.12 or 0.38, composited
            // over the current colour scheme's surface, so the result is opaque.
            long disabledCheckedThumb = graphics.Graphics.compositeOver(opaqueThumb,
                    app.calendar.jobs.ColorSchemes.surface((androidx.compose.material3.ColorScheme) composer.consume(schemeKey)));
            long disabledCheckedTrack = graphics.Graphics.compositeOver(
                    app.calendar.jobs.ComposeColors.copyAlpha(0.12F, ColorTokens.fromToken(18, composer)),
                    app.calendar.jobs.ColorSchemes.surface((androidx.compose.material3.ColorScheme) composer.consume(schemeKey)));
            long disabledCheckedIcon = graphics.Graphics.compositeOver(
                    app.calendar.jobs.ComposeColors.copyAlpha(0.38F, ColorTokens.fromToken(18, composer)),
                    app.calendar.jobs.ColorSchemes.surface((androidx.compose.material3.ColorScheme) composer.consume(schemeKey)));
            long disabledUncheckedThumb = graphics.Graphics.compositeOver(
                    app.calendar.jobs.ComposeColors.copyAlpha(0.38F, ColorTokens.fromToken(18, composer)),
                    app.calendar.jobs.ColorSchemes.surface((androidx.compose.material3.ColorScheme) composer.consume(schemeKey)));
            long disabledUncheckedTrack = graphics.Graphics.compositeOver(
                    app.calendar.jobs.ComposeColors.copyAlpha(0.12F, ColorTokens.fromToken(39, composer)),
                    app.calendar.jobs.ColorSchemes.surface((androidx.compose.material3.ColorScheme) composer.consume(schemeKey)));
            long disabledUncheckedBorder = graphics.Graphics.compositeOver(
                    app.calendar.jobs.ComposeColors.copyAlpha(0.12F, ColorTokens.fromToken(18, composer)),
                    app.calendar.jobs.ColorSchemes.surface((androidx.compose.material3.ColorScheme) composer.consume(schemeKey)));
            long disabledUncheckedIcon = graphics.Graphics.compositeOver(
                    app.calendar.jobs.ComposeColors.copyAlpha(0.38F, ColorTokens.fromToken(39, composer)),
                    app.calendar.jobs.ColorSchemes.surface((androidx.compose.material3.ColorScheme) composer.consume(schemeKey)));
            // The sixteen colours are passed in this order: checked thumb, track, border and icon,
            // unchecked ones likewise, then the disabled checked and disabled unchecked sets.
            SwitchColors switchColors = material.Switches.colors(checkedThumb, checkedTrack, transparent, checkedIcon,
                    uncheckedThumb, uncheckedTrack, uncheckedBorder, uncheckedIcon, disabledCheckedThumb,
                    disabledCheckedTrack, transparent, disabledCheckedIcon, disabledUncheckedThumb,
                    disabledUncheckedTrack, disabledUncheckedBorder, disabledUncheckedIcon);
            composer.end(false);
            composer.end(false);
            // onCheckedChange's state moves from slot 5 to slot 2, matching the switch's second
            // argument.
            androidx.compose.material3.SwitchKt.Switch(checked, onCheckedChange, null, null, false, switchColors, interactionSource,
                    composer.real, dirty >> 9 & 0x70 | 0x180000, 28);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new DualComposeAction(title, value, isAttentionVisible, onCheckedChange, flags,
                    flags2, 0);
        }
    }

    /**
     * Emits a full-size box with the body column near the top and the spacer column near the
     * bottom, using the portrait offsets from renderScreen whatever the orientation.
     */
    public static final void renderMainSection(map.controls.MapControls viewModel, ScreenView composer,
            int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.startRestartGroup(-1677854363);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | flags;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The flag is collected as state, so a change recomposes this box.
            boolean isOrange = MapScreensKt.collectAsBoolean(viewModel.orangeState(), composer.real);
            Modifier emptyModifier = Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = layout.LayoutModifiers.fillMaxSize;
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(fillMaxSize, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, boxPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier topAligned = boxScope.align(emptyModifier, Alignments.TOP_CENTER);
            // The top column moves down by 1.5 items plus the small spacing.
            Modifier topPadded = layout.LayoutModifiers.offset(0.0F, computeSpacing(composer), 1, topAligned);
            int viewModelFlags = dirty << 3 & 0x70;
            renderBody(topPadded, viewModel, composer, viewModelFlags);
            Modifier bottomAligned = boxScope.align(emptyModifier, Alignments.BOTTOM_CENTER);
            // The bottom offset follows computeSpacingWithFlag, so it changes with the flavor flag
            // and isOrange.
            renderColumnWithSpacer(layout.LayoutModifiers.offset(0.0F,
                    computeSpacingWithFlag(isOrange, composer), 1, bottomAligned), viewModel, isOrange, composer,
                    viewModelFlags);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new map.controls.TrackingActionLambda(viewModel, flags, 4);
        }
    }

    /**
     * Emits a column with the optional badge above a status block. The status block is shown while
     * the hidden state is false and built from the active and scanning states. The column is laid
     * out with Modifier.Companion, and the modifier argument is only handed on when the body is
     * skipped.
     */
    public static final void renderStatusRows(Modifier modifier, map.controls.MapControls viewModel,
            ScreenView composer, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.startRestartGroup(-538872659);
        // Slot 1 is always marked static (6), so the modifier never counts as changed.
        int baseDirty = flags | 6;
        Modifier resolvedModifier;
        // Only viewModel's slot and bit 0 decide the skip: 0x13 with result 18 means unchanged and
        // not forced.
        if ((((flags & 0x30) == 0
                ? baseDirty | (((flags & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32
                        : 16)
                : baseDirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            // This plain modifier is also what the restart block receives after a run.
            resolvedModifier = Modifier.Companion;
            boolean scanning = MapScreensKt.collectAsBoolean(viewModel.scanningState(), composer.real);
            boolean active = MapScreensKt.collectAsBoolean(viewModel.activeState(), composer.real);
            boolean hidden = MapScreensKt.collectAsBoolean(viewModel.hiddenState(), composer.real);
            boolean isOrange = MapScreensKt.collectAsBoolean(viewModel.orangeState(), composer.real);
            Arrangement.Vertical topArrangement = Arrangements.TOP;
            Alignment.Horizontal startAlignment = Alignments.START;
            boolean noBadge = false;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment,
                    composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(resolvedModifier, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            // The badge needs both the flavor flag and the collected flag; otherwise noBadge,
            // which is false, is used.
            boolean showBadge = app.flow.Flavor.ORANGE.enabled && isOrange ? true : noBadge;
            panels.ControlPanels.orangeBadge(48, lambdas.ComposableLambdas.remember(-1928213167,
                    new map.controls.AnimatedButtonLambda(viewModel, 3), composer), composer, showBadge);
            // The status content is remembered under a fixed key and receives the active flag, the
            // view model and the scanning flag read here.
            MapViewComposables.INSTANCE.animateVisibility(!hidden, null, lambdas.ComposableLambdas.remember(-175987204,
                    new mapcontrols.StatusContent(active, viewModel, scanning), composer), (w0.o_2) composer, 3456, 2);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new map.controls.ZoomControlsLambda(resolvedModifier, viewModel, flags, 3);
        }
    }

    /**
     * Emits a map view using a factory remembered once. On a run, the restart block receives
     * Modifier.Companion in place of the argument.
     */
    public static final void renderHeaderWithOnClick(Modifier modifier, ScreenView composer, int flags) {
        composer.startRestartGroup(1132608908);
        // (flags | 6) & 3 reads 2 unless bit 0 is set, so only a forced run or a non-skipping
        // composer runs the body.
        if (((flags | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            MapViewComposables views = MapViewComposables.INSTANCE;
            composer.startReplaceGroup(1849434622);
            Object cachedFactory = composer.rememberedValue();
            // The factory is built only when the slot is empty and is never replaced afterwards.
            if (cachedFactory == runtime.ComposerDefaults.EMPTY) {
                cachedFactory = new StepDispatcher(0);
                composer.updateRememberedValue(cachedFactory);
            }
            kotlin.jvm.functions.Function1 factory = (kotlin.jvm.functions.Function1) cachedFactory;
            composer.end(false);
            views.mapView(3462, 2, emptyModifier, null, factory, (w0.o_2) composer);
            modifier = emptyModifier;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new handlers.HeaderRestart(flags, 1, modifier);
        }
    }

    /**
     * Emits a padded column of top controls and side controls separated by the theme's medium
     * spacing. Both slots are always asked from the composer.
     */
    public static final void renderSimpleColumn(Modifier modifier, map.controls.MapControls viewModel,
            ScreenView composer, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.startRestartGroup(-358321150);
        // 0x13 keeps bit 0 and both unchanged bits; 18 means modifier and viewModel are unchanged
        // and no run is forced.
        int dirty = (composer.changed(modifier) ? 4 : 2) | flags | (composer.changed(viewModel) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = layout.LayoutModifiers.padding(app.theme.ThemeAccess.current(composer).spacing.horizontal,
                    0.0F, 2, modifier);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                    Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(padded, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            int viewModelFlags = dirty >> 3 & 0xe;
            panels.ControlPanels.topControls(viewModel, composer, viewModelFlags);
            // This column uses the medium spacing; renderBodyColumn uses the small one.
            layout.Spacers.spacer(layout.LayoutModifiers.height(Modifier.Companion,
                    app.theme.ThemeAccess.current(composer).spacing.medium), composer);
            panels.ControlPanels.sideControls(viewModel, composer, viewModelFlags);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new app.compose.DispatchingFunction2(modifier, flags, 21, viewModel);
        }
    }

    /**
     * The composable body of {@code dialogContent} as the two-argument (composer, changed) block
     * that composable lambdas run; DialogContent itself is a Kotlin class with a composable invoke,
     * not a function object.
     */
    private static Function2 dialogBody(app.compose.dialog.DialogContent dialogContent) {
        return (composerArg, changedArg) -> {
            // changedArg arrives boxed and is unboxed as a Number before the content is invoked.
            dialogContent.invoke((androidx.compose.runtime.Composer) composerArg, ((Number) changedArg).intValue());
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * Shows a dialog holding content, with onDismissRequest as its dismiss callback.
     * isWidthMatched is the first DialogProperties argument, and bit 2 of flags2 defaults it to
     * false. Four slots track the callback, the width flag, the height flag and content.
     */
    public static final void renderDialog(Function0 onDismissRequest, boolean isWidthMatched,
            boolean isHeightMatched, androidx.compose.runtime.internal.ComposableLambda content, ScreenView composer, int flags, int flags2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.startRestartGroup(461421814);
        int baseDirty;
        if ((flags & 6) == 0) {
            baseDirty = (composer.changedInstance(onDismissRequest) ? 4 : 2) | flags;
        } else {
            baseDirty = flags;
        }
        // A defaulted width flag marks slot 2 static; otherwise it is compared as a boolean.
        int widthDefault = flags2 & 2;
        if (widthDefault != 0) {
            baseDirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            baseDirty |= composer.changedBoolean(isWidthMatched) ? 32 : 16;
        }
        // Slot 3, the height flag, is always marked static.
        int dirty = baseDirty | 0x180;
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the unchanged bit of all four slots; 1170 means all are unchanged
        // and no run is forced.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (widthDefault != 0) {
                isWidthMatched = false;
            }
            // The content is wrapped in DialogContent and remembered under a fixed key, then run
            // through dialogBody as a two-argument block.
            Function2 dialogContent = lambdas.ComposableLambdas.remember(-226054977,
                    dialogBody(new app.compose.dialog.DialogContent((Function2) content, 4)), composer);
            // The other two DialogProperties booleans are false; onDismissRequest's slot is passed
            // as slot 1.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, new androidx.compose.ui.window.DialogProperties(isWidthMatched, false, false),
                    dialogContent, composer.real, dirty & 0xe | 0x180, 0);
            isHeightMatched = true;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new popups.DialogRestart(onDismissRequest, isWidthMatched, isHeightMatched,
                    content, flags, flags2);
        }
    }

    /**
     * Emits a full-size box whose size is reported to a remembered int state, with one control
     * column at the bottom center. In landscape it is the items column, whose gaps adapt to that
     * size; otherwise the divider column, offset by computeHalfSpacing.
     */
    public static final void renderAdaptiveSection(map.controls.MapControls viewModel, ScreenView composer,
            int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.startRestartGroup(-572446731);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | flags;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isOrange = MapScreensKt.collectAsBoolean(viewModel.orangeState(), composer.real);
            // The int state starts at 0 and is created once; renderItemsColumn treats 0 as "not
            // measured yet".
            composer.startReplaceGroup(1849434622);
            Object cachedWidth = composer.rememberedValue();
            runtime.Sentinel empty = runtime.ComposerDefaults.EMPTY;
            if (cachedWidth == empty) {
                cachedWidth = runtime.ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(cachedWidth);
            }
            runtime.ComposeCounter widthState = (runtime.ComposeCounter) cachedWidth;
            composer.end(false);
            Modifier emptyModifier = Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = layout.LayoutModifiers.fillMaxSize;
            // The size callback is created once over the same state and handed to
            // onGloballyPositioned.
            composer.startReplaceGroup(5004770);
            Object cachedSizeCallback = composer.rememberedValue();
            if (cachedSizeCallback == empty) {
                cachedSizeCallback = new actions.SizeChangedAction(widthState, 7);
                composer.updateRememberedValue(cachedSizeCallback);
            }
            kotlin.jvm.functions.Function1 onSizeChanged = (kotlin.jvm.functions.Function1) cachedSizeCallback;
            composer.end(false);
            // onGloballyPositioned runs after layout, so the first composition always sees 0 and a
            // second one follows once the size is known.
            Modifier measured = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(fillMaxSize, onSizeChanged);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(measured, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, boxPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE.
            int orientation = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation;
            Alignment bottomCenter = Alignments.BOTTOM_CENTER;
            if (orientation == 2) {
                composer.startReplaceGroup(-480526879);
                Modifier bottomAligned = boxScope.align(emptyModifier, bottomCenter);
                composer.startReplaceGroup(1427847007);
                float bottomOffset;
                if (app.flow.Flavor.ORANGE.enabled && isOrange) {
                    composer.startReplaceGroup(2066410408);
                    bottomOffset = -app.theme.ThemeAccess.current(composer).spacing.small;
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2066412077);
                    // The landscape offset is half of minus the small spacing when the badge is
                    // on; otherwise half of an icon plus the horizontal spacing. Example: icon 24
                    // and horizontal 16 give 20.
                    bottomOffset = app.theme.ThemeAccess.current(composer).sizes.icon
                            + app.theme.ThemeAccess.current(composer).spacing.horizontal;
                    composer.end(false);
                }
                composer.end(false);
                Modifier bottomPadded = layout.LayoutModifiers.offset(0.0F, bottomOffset / 2, 1,
                        bottomAligned);
                // The measured value is read here, so each new size recomposes this box and feeds
                // renderItemsColumn as its spacing.
                renderItemsColumn(widthState.getIntValue(), dirty << 3 & 0x70, bottomPadded, viewModel, composer);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-480292922);
                Modifier bottomAligned = boxScope.align(emptyModifier, bottomCenter);
                // Outside landscape the size state is not read, so size changes do not recompose
                // this branch.
                renderColumnWithDivider(layout.LayoutModifiers.offset(0.0F,
                        computeHalfSpacing(0, composer, isOrange), 1, bottomAligned), viewModel, isOrange, composer,
                        dirty << 3 & 0x70);
                composer.end(false);
            }
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new map.controls.TrackingActionLambda(viewModel, flags, 1);
        }
    }

    /**
     * Emits a full-size box that reports its size to a remembered state. It places the body column
     * at the top center and the divider column at the bottom center, offset by computeHalfSpacing.
     */
    public static final void renderLayoutSection(map.controls.MapControls viewModel, ScreenView composer,
            int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        composer.startRestartGroup(-2028604663);
        int dirty = (composer.changed(viewModel) ? 4 : 2) | flags;
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean isOrange = MapScreensKt.collectAsBoolean(viewModel.orangeState(), composer.real);
            composer.startReplaceGroup(1849434622);
            Object cachedWidth = composer.rememberedValue();
            runtime.Sentinel empty = runtime.ComposerDefaults.EMPTY;
            if (cachedWidth == empty) {
                cachedWidth = runtime.ComposeUtils.mutableIntStateOf(0);
                composer.updateRememberedValue(cachedWidth);
            }
            runtime.ComposeCounter widthState = (runtime.ComposeCounter) cachedWidth;
            composer.end(false);
            Modifier emptyModifier = Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxSize = layout.LayoutModifiers.fillMaxSize;
            composer.startReplaceGroup(5004770);
            Object cachedSizeCallback = composer.rememberedValue();
            if (cachedSizeCallback == empty) {
                cachedSizeCallback = new actions.SizeChangedAction(widthState, 8);
                composer.updateRememberedValue(cachedSizeCallback);
            }
            kotlin.jvm.functions.Function1 onSizeChanged = (kotlin.jvm.functions.Function1) cachedSizeCallback;
            composer.end(false);
            Modifier measured = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(fillMaxSize, onSizeChanged);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(measured, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, boxPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Modifier topAligned = boxScope.align(emptyModifier, Alignments.TOP_CENTER);
            // Mask 1 forces the non-orange result, item plus small, for the top offset.
            Modifier topPadded = layout.LayoutModifiers.offset(0.0F, computeHalfSpacing(1, composer, false),
                    1, topAligned);
            int viewModelFlags = dirty << 3 & 0x70;
            // viewModel's state moves from slot 1 to slot 2 for both column calls.
            renderBodyColumn(topPadded, viewModel, composer, viewModelFlags);
            Modifier bottomAligned = boxScope.align(emptyModifier, Alignments.BOTTOM_CENTER);
            // The bottom offset changes with the flavor flag and isOrange: half an item plus half
            // small, or item plus small.
            renderColumnWithDivider(layout.LayoutModifiers.offset(0.0F,
                    computeHalfSpacing(0, composer, isOrange), 1, bottomAligned), viewModel, isOrange, composer,
                    viewModelFlags);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new map.controls.TrackingActionLambda(viewModel, flags, 0);
        }
    }

    /**
     * Emits a padded column of top controls and side controls separated by the small spacing. Two
     * slots track modifier and viewModel, as in renderBody.
     */
    public static final void renderBodyColumn(Modifier modifier, map.controls.MapControls viewModel,
            ScreenView composer, int flags) {
        composer.startRestartGroup(69152638);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ((flags & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padded = layout.LayoutModifiers.padding(app.theme.ThemeAccess.current(composer).spacing.horizontal,
                    0.0F, 2, modifier);
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP,
                    Alignments.START, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(padded, composer);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            runtime.Snapshots.update(NodeSetters.SET_MEASURE_POLICY, columnPolicy, composer);
            runtime.Snapshots.update(NodeSetters.SET_LOCAL_MAP, localMap, composer);
            Function2 setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            if (composer.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                UiUtils.setCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            runtime.Snapshots.update(NodeSetters.SET_MODIFIER, materialized, composer);
            // viewModel's state moves from slot 2 to slot 1 for the control calls.
            int viewModelFlags = dirty >> 3 & 0xe;
            panels.ControlPanels.topControls(viewModel, composer, viewModelFlags);
            layout.Spacers.spacer(layout.LayoutModifiers.height(Modifier.Companion,
                    app.theme.ThemeAccess.current(composer).spacing.small), composer);
            panels.ControlPanels.sideControls(viewModel, composer, viewModelFlags);
            composer.end(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new map.controls.ZoomControlsLambda(modifier, viewModel, flags, 1);
        }
    }

    /**
     * Looks up type's descriptor through introspector and config, then pairs it with the instance
     * createFor builds for the raw class. 9 is passed as the first ResolvedEntry argument.
     */
    public pairs.ResolvedEntry resolveEntry(binding.TypeRef type, Introspector introspector, binding.Config config) {
        binding.Descriptor descriptor = introspector.forType(type, config);
        // createFor receives the descriptor just resolved, so both parts of the entry come from
        // the same lookup.
        return new pairs.ResolvedEntry(9, descriptor, createFor(type.rawClass, descriptor));
    }

    /**
     * Subclasses build the instance for a raw class from its descriptor; resolveEntry is the only
     * caller shown.
     */
    public abstract UiComponents createFor(Class rawClass, binding.Descriptor descriptor);

    /**
     * Subclasses supply a descriptor for a raw class.
     */
    public abstract binding.Descriptor descriptorFor(Class rawClass);

    /**
     * Generic erasure turns the cast into a no-op, so any Throwable, checked or not, is thrown
     * unchanged without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A labelled value row: same as renderTextFieldRow (onIconClick reacts to the attention icon,
     * onValueClick to the value).
     */
    public static final void renderValueRow(String title, String value, boolean isAttentionVisible,
            app.navigation2.RouteSettings item, Function0 onIconClick, Function0 onValueClick,
            ScreenView composer, int flags, int flags2) {
        renderTextFieldRow(title, value, isAttentionVisible, item, onIconClick, onValueClick, composer, flags, flags2);
    }

    /** A labelled checkbox row bound to a Boolean state: same as renderCheckboxRow. */
    public static final void renderSelectorRow(String title, kotlinx.coroutines.flow.StateFlow valueState, boolean isAttentionVisible,
            app.navigation2.RouteSettings item, kotlin.jvm.functions.Function1 onCheckedChange, ScreenView composer, int flags,
            int flags2) {
        renderCheckboxRow(title, valueState, isAttentionVisible, item, onCheckedChange, composer, flags, flags2);
    }

    /** A screen's action bar ({@link ActionBarComposables#ActionBar}), for the app's composer. */
    public static void actionBar(kotlin.jvm.functions.Function0 onBack, int titleRes, kotlin.jvm.functions.Function0 onAction,
            androidx.compose.ui.Modifier modifier, runtime.Composer composer, int changed) {
        ActionBarComposables.ActionBar(onBack, titleRes, onAction, modifier, composer.real, 0);
    }

    /** {@link #renderMainSection(map.controls.MapControls, ScreenView, int)} for callers holding the app's composer. */
    public static void renderMainSection(map.controls.MapControls viewModel, runtime.Composer composer, int flags) {
        renderMainSection(viewModel, w0.o_2.from(composer), flags);
    }

    /** {@link #renderLayoutSection(map.controls.MapControls, ScreenView, int)} for callers holding the app's composer. */
    public static void renderLayoutSection(map.controls.MapControls viewModel, runtime.Composer composer, int flags) {
        renderLayoutSection(viewModel, w0.o_2.from(composer), flags);
    }

    /** {@link #renderSimpleColumn(Modifier, map.controls.MapControls, ScreenView, int)} for callers holding the app's composer. */
    public static void renderSimpleColumn(Modifier modifier, map.controls.MapControls viewModel, runtime.Composer composer, int flags) {
        renderSimpleColumn(modifier, viewModel, w0.o_2.from(composer), flags);
    }

    /**
     * {@link #renderSettingRow(String, kotlinx.coroutines.flow.StateFlow, app.navigation2.RouteSettings,
     * kotlin.jvm.functions.Function1, ScreenView, int)} for callers holding the runtime's composer.
     */
    public static final void renderSettingRow(String title, kotlinx.coroutines.flow.StateFlow valueState, app.navigation2.RouteSettings item,
            kotlin.jvm.functions.Function1 onValueChanged, androidx.compose.runtime.Composer composer, int flags) {
        // A new ScreenView is created around the runtime composer on each call, then the
        // ScreenView overload does the work.
        renderSettingRow(title, valueState, item, onValueChanged, new ScreenView(composer), flags);
    }
}
