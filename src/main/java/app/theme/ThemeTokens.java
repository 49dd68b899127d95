/*
 * Builds, from one Android Context, the theme values the composables read: a colour palette chosen
 * by night mode, typography, elevations, text and layout dimensions, corners, and helpers derived
 * from them. The constructor reads everything into final fields, so an instance reflects the
 * context's configuration and screen density at construction. Dimensions pass through
 * ThemeAccess.toDp, which divides resource pixels by display density. Several fields are aliases
 * holding one shared object. Spacing, Dimens, Shapes and CardCorners come last because they take
 * the already-built groups as inputs.
 */
package app.theme;


import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.internal.PropertyReference1Impl;

import android.content.Context;

import kotlin.reflect.KProperty;

import debug.DebugLog;

import java.util.LinkedHashMap;
import java.util.List;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;

import app.navigation2.LinkType;
import app.navigation2.RouteSettings;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.graphics.Color;
import app.calendar.jobs.ComposeColors;
import app.calendar.jobs.O_2;


public final class ThemeTokens {
    /**
     * Kotlin reflection table with a single entry, the shapes property read through a getter that
     * takes a Composer and an int; index 0 is its only valid index.
     */
    public static final KProperty[] properties;

    /**
     * The palette built for the current night mode; mapButtonColors points at the same instance.
     */
    public final FloatingIconHost colors;
    public final Typography typography;
    public final Elevations elevations;
    public final TextMeasurer textMeasurer;
    public final MarginsAndPaddings marginsAndPaddings;
    public final A0.e_2 baseSpec;
    public final Corners corners;
    /**
     * Six boxed colours kept in resource order, so indexes 0 to 5 match the six ids listed in the
     * constructor.
     */
    public final List paletteColors;
    /** The spacing scale and named paddings; see {@link Spacing}. */
    public final Spacing spacing;
    /** The named sizes, read as dimens, dimen, dimensions, sizes and system; see {@link Dimens}. */
    public final Dimens dimens;
    public final Dimens dimen;
    public final Dimens dimensions;
    public final Dimens sizes;
    public final Dimens system;
    /** The corner radii of shapes; see {@link Shapes}. */
    public final Shapes shapes;
    /** The elevations, also read as elevation, shadows and effects. */
    public final Elevations elevation;
    public final Elevations shadows;
    public final Elevations effects;
    /** The corner radii of cards (a card's shape radius is {@code icons.primary}). */
    public final CardCorners icons;
    /** The colours of the map buttons: the palette's. */
    public final FloatingIconHost mapButtonColors;

    static {
        PropertyReference1Impl shapesReference = new PropertyReference1Impl(ThemeTokens.class, "shapes", "getShapes(Landroidx/compose/runtime/Composer;I)Landroidx/compose/material3/Shapes;", 0);
        properties = new KProperty[]{kotlin.jvm.internal.Reflection.property1(shapesReference)};
    }

    /**
     * Needs a non-null context; the Kotlin intrinsic throws before any resource is read if it is
     * null. Every value is copied into final fields here, so a later change of night mode or
     * density is picked up only by building a new instance.
     */
    public ThemeTokens(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        // night-mode bits of the current configuration
        int nightMode = context.getResources().getConfiguration().uiMode & 48;
        FloatingIconHost palette;
        // 32 is Configuration.UI_MODE_NIGHT_YES, so only an explicit night setting takes the dark
        // branch; UI_MODE_NIGHT_NO (16) and undefined (0) both build the light palette.
        if (nightMode == 32) {
            long primary = ColorKt.Color(context.getColor(2131100518));
            long secondary = ColorKt.Color(context.getColor(2131100524));
            long background = ColorKt.Color(context.getColor(2131100458));
            long surface = ColorKt.Color(context.getColor(2131100547));
            long error = ColorKt.Color(context.getColor(2131100471));
            long onPrimary = ColorKt.Color(context.getColor(2131100482));
            // Roles may share one resource: onSecondary reads the same colour as onPrimary,
            // onBackground the same as onSurface, and surfaceContainerHigh the same as surface, so
            // changing one resource moves every role tied to it.
            long onSecondary = ColorKt.Color(context.getColor(2131100482));
            long onSurface = ColorKt.Color(context.getColor(2131100579));
            long onBackground = ColorKt.Color(context.getColor(2131100579));
            long surfaceContainerHigh = ColorKt.Color(context.getColor(2131100547));
            androidx.compose.runtime.ProvidableCompositionLocal schemeLocal = O_2.a;
            // The remaining dark roles are not resources but fixed values from DarkColorDefaults,
            // so resource changes do not reach them.
            long primaryContainer = DarkColorDefaults.primaryContainer;
            long onPrimaryContainer = DarkColorDefaults.onPrimaryContainer;
            long inversePrimary = DarkColorDefaults.inversePrimary;
            long secondaryContainer = DarkColorDefaults.secondaryContainer;
            long onSecondaryContainer = DarkColorDefaults.onSecondaryContainer;
            long tertiary = DarkColorDefaults.tertiary;
            long onTertiary = DarkColorDefaults.onTertiary;
            long tertiaryContainer = DarkColorDefaults.tertiaryContainer;
            long onTertiaryContainer = DarkColorDefaults.onTertiaryContainer;
            long surfaceVariant = DarkColorDefaults.surfaceVariant;
            long onSurfaceVariant = DarkColorDefaults.onSurfaceVariant;
            long inverseSurface = DarkColorDefaults.inverseSurface;
            long inverseOnSurface = DarkColorDefaults.inverseOnSurface;
            long onError = DarkColorDefaults.onError;
            long errorContainer = DarkColorDefaults.errorContainer;
            long onErrorContainer = DarkColorDefaults.onErrorContainer;
            long outline = DarkColorDefaults.outline;
            long outlineVariant = DarkColorDefaults.outlineVariant;
            long scrim = DarkColorDefaults.scrim;
            long surfaceBright = DarkColorDefaults.surfaceBright;
            long surfaceContainer = DarkColorDefaults.surfaceContainer;
            long surfaceContainerHighest = DarkColorDefaults.surfaceContainerHighest;
            long surfaceContainerLow = DarkColorDefaults.surfaceContainerLow;
            long surfaceContainerLowest = DarkColorDefaults.surfaceContainerLowest;
            long surfaceDim = DarkColorDefaults.surfaceDim;
            // All 36 colours go in by position, so swapping two long arguments still compiles but
            // changes their roles; primary is passed twice, first and twentieth, and surfaceDim
            // comes before surfaceContainer in this call.
            androidx.compose.material3.ColorScheme colorScheme = app.calendar.jobs.ColorSchemes.colorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest);
            long color480 = ColorKt.Color(context.getColor(2131100480));
            long color524 = ColorKt.Color(context.getColor(2131100524));
            long color579 = ColorKt.Color(context.getColor(2131100579));
            long color578 = ColorKt.Color(context.getColor(2131100578));
            long color580 = ColorKt.Color(context.getColor(2131100580));
            long color574 = ColorKt.Color(context.getColor(2131100574));
            long color577 = ColorKt.Color(context.getColor(2131100577));
            long color548 = ColorKt.Color(context.getColor(2131100548));
            long color556 = ColorKt.Color(context.getColor(2131100556));
            long color558 = ColorKt.Color(context.getColor(2131100558));
            long color559 = ColorKt.Color(context.getColor(2131100559));
            long color564 = ColorKt.Color(context.getColor(2131100564));
            long color565 = ColorKt.Color(context.getColor(2131100565));
            long color566 = ColorKt.Color(context.getColor(2131100566));
            long color567 = ColorKt.Color(context.getColor(2131100567));
            long color550 = ColorKt.Color(context.getColor(2131100550));
            long color552 = ColorKt.Color(context.getColor(2131100552));
            long color570 = ColorKt.Color(context.getColor(2131100570));
            long color572 = ColorKt.Color(context.getColor(2131100572));
            long color543 = ColorKt.Color(context.getColor(2131100543));
            // The palette takes the scheme and 29 further colours by position. The dark and light
            // calls differ in two slots: the second colour is the secondary resource here but the
            // primary one in the light branch, and the twentieth reads its own resource here where
            // the light branch reuses the primary resource.
            palette = new FloatingIconHost(colorScheme, color480, color524, color579, color578, color580, color574, color577, color548, color556, color558, color559, color564, color565, color566, color567, color550, color552, color570, color572, ColorKt.Color(context.getColor(2131100486)), ColorKt.Color(context.getColor(2131100487)), ColorKt.Color(context.getColor(2131100481)), ColorKt.Color(context.getColor(2131100537)), color543, ColorKt.Color(context.getColor(2131100544)), ColorKt.Color(context.getColor(2131100546)), ColorKt.Color(context.getColor(2131100468)), ColorKt.Color(context.getColor(2131100479)), ColorKt.Color(context.getColor(2131100569)));
            // The dark accent reads the same resource as the palette's twenty-fourth colour.
            palette.accentToken = new ColorToken(color543);
            kotlin.enums.EnumEntries routes = RouteSettings.entries;
            // Sized so all routes fit without rehashing: Kotlin's mapCapacity gives n/0.75 + 1 for
            // n of three or more, for example 30 routes give 41.
            int expectedSize = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(routes, 10));
            // Raised to at least 16, the default table size, so an enum with fewer than twelve
            // entries still gets 16; for example 5 routes give 7, raised to 16.
            int capacity = expectedSize < 16 ? 16 : expectedSize;
            LinkedHashMap linkedHashMap = new LinkedHashMap<>(capacity);
            // routes with a link get the link style, all others the default one
            for (Object route : routes) {
                RouteSettings it = (RouteSettings) route;
                // Whatever the route's link holds, a non-null link always maps to
                // LinkType.LINK4_UBI, so every linked route gets a style for that one type, while
                // unlinked or null entries get the palette's default.
                LinkType listLink = (it == null || it.link == null) ? null : LinkType.LINK4_UBI;
                linkedHashMap.put(route, listLink != null ? PromoVariantColors.forLink(listLink, context) : palette.defaultRouteStyle);
            }
            // Being a LinkedHashMap, the map iterates in the enum's declaration order, with one
            // entry per RouteSettings constant.
            palette.routeStyles = linkedHashMap;
        } else {
            long primary = ColorKt.Color(context.getColor(2131100518));
            long secondary = ColorKt.Color(context.getColor(2131100524));
            long background = ColorKt.Color(context.getColor(2131100458));
            long surface = ColorKt.Color(context.getColor(2131100547));
            long error = ColorKt.Color(context.getColor(2131100471));
            long onPrimary = ColorKt.Color(context.getColor(2131100482));
            long onSecondary = ColorKt.Color(context.getColor(2131100482));
            long onSurface = ColorKt.Color(context.getColor(2131100579));
            // The light scheme comes from O_2.e with ten colours and a final int passed as is,
            // instead of the full positional list the dark branch builds; the sixth and tenth
            // colours read the same resources as onSurface and surface.
            ColorScheme colorScheme = O_2.e(primary, onPrimary, secondary, onSecondary, background, ColorKt.Color(context.getColor(2131100579)), surface, onSurface, error, ColorKt.Color(context.getColor(2131100547)), 2143166364);
            long color480 = ColorKt.Color(context.getColor(2131100480));
            long color518 = ColorKt.Color(context.getColor(2131100518));
            long color579 = ColorKt.Color(context.getColor(2131100579));
            long color578 = ColorKt.Color(context.getColor(2131100578));
            long color580 = ColorKt.Color(context.getColor(2131100580));
            long color574 = ColorKt.Color(context.getColor(2131100574));
            long color577 = ColorKt.Color(context.getColor(2131100577));
            long color548 = ColorKt.Color(context.getColor(2131100548));
            long color556 = ColorKt.Color(context.getColor(2131100556));
            long color558 = ColorKt.Color(context.getColor(2131100558));
            long color559 = ColorKt.Color(context.getColor(2131100559));
            long color564 = ColorKt.Color(context.getColor(2131100564));
            long color565 = ColorKt.Color(context.getColor(2131100565));
            long color566 = ColorKt.Color(context.getColor(2131100566));
            long color567 = ColorKt.Color(context.getColor(2131100567));
            long color550 = ColorKt.Color(context.getColor(2131100550));
            long color552 = ColorKt.Color(context.getColor(2131100552));
            long color570 = ColorKt.Color(context.getColor(2131100570));
            long color572 = ColorKt.Color(context.getColor(2131100572));
            palette = new FloatingIconHost(colorScheme, color480, color518, color579, color578, color580, color574, color577, color548, color556, color558, color559, color564, color565, color566, color567, color550, color552, color570, color572, ColorKt.Color(context.getColor(2131100518)), ColorKt.Color(context.getColor(2131100487)), ColorKt.Color(context.getColor(2131100481)), ColorKt.Color(context.getColor(2131100537)), ColorKt.Color(context.getColor(2131100543)), ColorKt.Color(context.getColor(2131100544)), ColorKt.Color(context.getColor(2131100546)), ColorKt.Color(context.getColor(2131100468)), ColorKt.Color(context.getColor(2131100479)), ColorKt.Color(context.getColor(2131100569)));
            // Light mode takes the accent from color559, the palette's eleventh colour, not from
            // the resource the dark branch uses.
            palette.accentToken = new ColorToken(color559);
            kotlin.enums.EnumEntries routes = RouteSettings.entries;
            int expectedSize = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(routes, 10));
            int capacity = expectedSize < 16 ? 16 : expectedSize;
            LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(capacity);
            // routes with a link get the link style, all others the default one
            for (Object route2 : routes) {
                RouteSettings it2 = (RouteSettings) route2;
                LinkType listLink2 = (it2 == null || it2.link == null) ? null : LinkType.LINK4_UBI;
                linkedHashMap2.put(route2, listLink2 != null ? PromoVariantColors.forLink(listLink2, context) : palette.defaultRouteStyle);
            }
            palette.routeStyles = linkedHashMap2;
        }
        FloatingIconHost colorTheme = palette;
        // background, surface and error are the same resources in both branches
        palette.setBaseColors(ColorKt.Color(context.getColor(2131100458)), ColorKt.Color(context.getColor(2131100547)), ColorKt.Color(context.getColor(2131100471)));
        // colors, mapButtonColors and the local palette are one object, so the shimmer set next is
        // visible through both fields.
        this.mapButtonColors = colorTheme;
        // Set after setBaseColors, so it reads surface and x as that call leaves them; the list
        // has three stops, with x between two surface stops.
        palette.shimmer = kotlin.collections.CollectionsKt.listOf(new Color[]{ComposeColors.box(palette.surface), ComposeColors.box(palette.x), ComposeColors.box(palette.surface)});
        this.colors = colorTheme;
        this.typography = new Typography(context);
        // Nine elevations in dp: eight from dimension resources converted with toDp, for example
        // 12 px at density 2.0 becomes 6 dp, and a fixed 6 last; the sixth and seventh read the
        // same resource.
        this.elevations = new Elevations(ThemeAccess.toDp(context, 2131166065), ThemeAccess.toDp(context, 2131165391), ThemeAccess.toDp(context, 2131166596), ThemeAccess.toDp(context, 2131165493), ThemeAccess.toDp(context, 2131166692), ThemeAccess.toDp(context, 2131166693), ThemeAccess.toDp(context, 2131166693), ThemeAccess.toDp(context, 2131166057), (float) 6);
        // Text and component sizes in dp, taken strictly by position; resource values scale with
        // density through toDp, while the literals 16, 20, 18, 24 and 56 are the same on every
        // device.
        this.textMeasurer = new TextMeasurer(ThemeAccess.toDp(context, 2131165392), ThemeAccess.toDp(context, 2131166172), ThemeAccess.toDp(context, 2131166147), ThemeAccess.toDp(context, 2131166080), ThemeAccess.toDp(context, 2131165437), ThemeAccess.toDp(context, 2131165340), ThemeAccess.toDp(context, 2131166272), ThemeAccess.toDp(context, 2131166099), ThemeAccess.toDp(context, 2131166500), ThemeAccess.toDp(context, 2131166852), ThemeAccess.toDp(context, 2131166503), ThemeAccess.toDp(context, 2131166134), ThemeAccess.toDp(context, 2131165600), ThemeAccess.toDp(context, 2131166700), ThemeAccess.toDp(context, 2131166694), ThemeAccess.toDp(context, 2131166698), ThemeAccess.toDp(context, 2131166689), ThemeAccess.toDp(context, 2131166690), ThemeAccess.toDp(context, 2131166691), ThemeAccess.toDp(context, 2131166699), ThemeAccess.toDp(context, 2131165551), ThemeAccess.toDp(context, 2131166841), ThemeAccess.toDp(context, 2131165549), ThemeAccess.toDp(context, 2131165550), ThemeAccess.toDp(context, 2131165541), ThemeAccess.toDp(context, 2131165540), ThemeAccess.toDp(context, 2131166275), ThemeAccess.toDp(context, 2131166597), ThemeAccess.toDp(context, 2131166593), ThemeAccess.toDp(context, 2131165279), (float) 16, ThemeAccess.toDp(context, 2131165436), (float) 20, ThemeAccess.toDp(context, 2131165407), ThemeAccess.toDp(context, 2131165404), ThemeAccess.toDp(context, 2131165406), (float) 18, (float) 24, (float) 56);
        // Margins and paddings in dp, again by position: resource values vary per configuration,
        // the literal ones do not, and two of the literals, -12 and -36, are negative.
        this.marginsAndPaddings = new MarginsAndPaddings(ThemeAccess.toDp(context, 2131166078), ThemeAccess.toDp(context, 2131166079), ThemeAccess.toDp(context, 2131166633), ThemeAccess.toDp(context, 2131166173), ThemeAccess.toDp(context, 2131166796), ThemeAccess.toDp(context, 2131166800), ThemeAccess.toDp(context, 2131166559), ThemeAccess.toDp(context, 2131166560), ThemeAccess.toDp(context, 2131166562), ThemeAccess.toDp(context, 2131166542), ThemeAccess.toDp(context, 2131166543), ThemeAccess.toDp(context, 2131165281), ThemeAccess.toDp(context, 2131166688), ThemeAccess.toDp(context, 2131166695), ThemeAccess.toDp(context, 2131166697), ThemeAccess.toDp(context, 2131166696), ThemeAccess.toDp(context, 2131165538), ThemeAccess.toDp(context, 2131165537), ThemeAccess.toDp(context, 2131165539), ThemeAccess.toDp(context, 2131166853), ThemeAccess.toDp(context, 2131165543), ThemeAccess.toDp(context, 2131165542), ThemeAccess.toDp(context, 2131165546), ThemeAccess.toDp(context, 2131165544), ThemeAccess.toDp(context, 2131165545), ThemeAccess.toDp(context, 2131166238), ThemeAccess.toDp(context, 2131166239), (float) 16, (float) 6, (float) 45, (float) 14, (float) 12, (float) -12, (float) 24, (float) 19, ThemeAccess.toDp(context, 2131166595), ThemeAccess.toDp(context, 2131166598), ThemeAccess.toDp(context, 2131166599), ThemeAccess.toDp(context, 2131166552), ThemeAccess.toDp(context, 2131166551), ThemeAccess.toDp(context, 2131166594), ThemeAccess.toDp(context, 2131166862), ThemeAccess.toDp(context, 2131166859), ThemeAccess.toDp(context, 2131166856), ThemeAccess.toDp(context, 2131166855), ThemeAccess.toDp(context, 2131166858), ThemeAccess.toDp(context, 2131166861), ThemeAccess.toDp(context, 2131166854), ThemeAccess.toDp(context, 2131166857), ThemeAccess.toDp(context, 2131166860), ThemeAccess.toDp(context, 2131166828), (float) 57, (float) -36, (float) 84, (float) 16);
        this.baseSpec = new A0.e_2(0);
        // Six corner radii, each a dimension resource converted to dp.
        this.corners = new Corners(ThemeAccess.toDp(context, 2131166253), ThemeAccess.toDp(context, 2131166251), ThemeAccess.toDp(context, 2131166250), ThemeAccess.toDp(context, 2131166249), ThemeAccess.toDp(context, 2131166252), ThemeAccess.toDp(context, 2131166248));
        // These helpers read marginsAndPaddings, textMeasurer, elevations or corners, so they must
        // stay below the assignments of those final fields.
        this.spacing = new Spacing(this.marginsAndPaddings);
        // Dimens is the only helper that also receives the context.
        this.dimens = new Dimens(context, this.marginsAndPaddings, this.textMeasurer, this.elevations, this.corners);
        this.dimen = this.dimens;
        this.dimensions = this.dimens;
        this.sizes = this.dimens;
        this.system = this.dimens;
        // Shapes and icons both take the same corners, so a change to a corner resource reaches
        // both.
        this.shapes = new Shapes(this.corners, this.marginsAndPaddings, this.elevations);
        this.icons = new CardCorners(this.corners);
        this.elevation = this.elevations;
        this.shadows = this.elevations;
        this.effects = this.elevations;
        // Each colour is boxed with ComposeColors.box so the list holds Color objects rather than
        // raw longs.
        this.paletteColors = kotlin.collections.CollectionsKt.listOf(new Color[]{
                ComposeColors.box(ColorKt.Color(context.getColor(2131100702))),
                ComposeColors.box(ColorKt.Color(context.getColor(2131100703))),
                ComposeColors.box(ColorKt.Color(context.getColor(2131100704))),
                ComposeColors.box(ColorKt.Color(context.getColor(2131100705))),
                ComposeColors.box(ColorKt.Color(context.getColor(2131100706))),
                ComposeColors.box(ColorKt.Color(context.getColor(2131100707)))});
        ReleaseLog releaseLog = ReleaseLogHolder.releaseLog;
        // Writes a fixed marker to the debug log each time an instance finishes building.
        DebugLog.log("NTV i");
    }
}
