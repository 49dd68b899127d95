package app.theme;

import java.util.List;
import java.util.Map;

import androidx.compose.material3.ColorScheme;

import material.Checkboxes;

/**
 * The colour palette of the theme: the Material colour scheme, the app's own colours (packed
 * Compose colours, in the order {@link ThemeTokens} passes them), the accent, and the colours of
 * each app variant. A variant without colours of its own uses the default ones, which are built
 * from the last colours of the palette; the slot that takes the primary colour in the light theme
 * is their primary.
 */
public final class FloatingIconHost {
    /** The Material colour scheme. */
    public final ColorScheme a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final long j;
    public final long k;
    public final long l;
    public final long m;
    public final long n;
    public final long o;
    public final long p;
    public final long q;
    public final long r;
    public final long s;
    public final long t;
    public final long u;
    public final long v;
    public final long w;
    public final long x;
    public final long y;
    public final long z;
    public final long A;
    public final long B;
    public final long C;
    public final long D;
    /** The variant colours used when a variant has none of its own. */
    public final PromoVariantColors defaultRouteStyle;
    /** The accent colour; set by {@link ThemeTokens} after construction. */
    public ColorToken accentToken;
    /** The colours of each app variant (RouteSettings entry); set by {@link ThemeTokens}. */
    public Map routeStyles;
    /** The Material colour scheme under the names the composables read it by. */
    public final ColorScheme scheme;
    public final ColorScheme colorScheme;
    public final ColorScheme materialScheme;
    public final ColorScheme material;
    /** The primary colour (slot c): tints of icons, selections, indicators and progress. */
    public final long primary;
    public final long iconTint;
    public final long selected;
    public final long indicator;
    public final long progress;
    public final long highlight;
    /** The text colour on surfaces (slot d, on_surface). */
    public final long onSurface;
    public final long text;
    public final long textPrimary;
    public final long primaryText;
    public final long textColor;
    public final long titleColor;
    public final long content;
    /** The button content colour (slot e, button_content_color). */
    public final long buttonContent;
    /** The secondary text colour (slot f). */
    public final long secondary;
    public final long textSecondary;
    public final long secondaryText;
    public final long secondaryTextColor;
    public final long subtitleColor;
    /** The stroke colour (slot x): outlines, dividers, tracks and handles. */
    public final long outline;
    public final long border;
    public final long divider;
    public final long track;
    public final long progressTrack;
    public final long handle;
    /** Background, surface, error and accent colours; set by {@link ThemeTokens} with {@link #setBaseColors}. */
    public long background;
    public long backgroundColor;
    public long backgroundDefault;
    /** The background of a selected (highlighted) list row: the surface colour. */
    public long backgroundSelected;
    public long panelBackground;
    public long surface;
    public long card;
    public long cardSurface;
    public long destructive;
    public long warning;
    public long accent;
    /** The palette itself, as the card code reads its colours ({@code colors.palette.text}). */
    public final FloatingIconHost palette = this;
    /** The colours of the loading shimmer gradient (boxed colours): surface, stroke, surface. */
    public List shimmer;

    public FloatingIconHost(ColorScheme a, long b, long c, long d, long e, long f, long g, long h, long i, long j,
            long k, long l, long m, long n, long o, long p, long q, long r, long s, long t, long u, long v,
            long w, long x, long y, long z, long A, long B, long C, long D) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = A;
        this.B = B;
        this.C = C;
        this.D = D;
        this.defaultRouteStyle = new PromoVariantColors(u, v, w, x, y, z, A, B, C);
        this.scheme = a;
        this.colorScheme = a;
        this.materialScheme = a;
        this.material = a;
        this.primary = c;
        this.iconTint = c;
        this.selected = c;
        this.indicator = c;
        this.progress = c;
        this.highlight = c;
        this.onSurface = d;
        this.text = d;
        this.textPrimary = d;
        this.primaryText = d;
        this.textColor = d;
        this.titleColor = d;
        this.content = d;
        this.buttonContent = e;
        this.secondary = f;
        this.textSecondary = f;
        this.secondaryText = f;
        this.secondaryTextColor = f;
        this.subtitleColor = f;
        this.outline = x;
        this.border = x;
        this.divider = x;
        this.track = x;
        this.progressTrack = x;
        this.handle = x;
    }

    /**
     * Sets the background, surface and error colours of the theme, and the accent from
     * {@link #accentToken}, which must be set first.
     */
    public void setBaseColors(long background, long surface, long error) {
        this.background = background;
        this.backgroundColor = background;
        this.backgroundDefault = background;
        this.backgroundSelected = surface;
        this.panelBackground = background;
        this.surface = surface;
        this.card = surface;
        this.cardSurface = surface;
        this.destructive = error;
        this.warning = error;
        this.accent = accentToken.value;
    }

    /** The colours of the app variant {@code variant}: {@link #b}. */
    public PromoVariantColors get(Object variant) {
        return b(variant);
    }

    /** The colours of the app variant {@code variant} (route screens' name for {@link #b}). */
    public PromoVariantColors forRoute(Object variant) {
        return b(variant);
    }

    /**
     * The label colour of a text button drawn for the app variant {@code variant}: the variant's
     * primary colour (what a Material text button uses for its content), or the default one.
     */
    public ColorToken colorFor(app.navigation2.RouteSettings variant) {
        return new ColorToken(b(variant).primary);
    }

    /** The colours of {@code variant}: {@link #b}. */
    public PromoVariantColors forVariant(Object variant) {
        return b(variant);
    }

    /** The colours of {@code variant}, or the default ones when it has none (or is null). */
    public PromoVariantColors b(Object variant) {
        Object style = routeStyles == null || variant == null ? null : routeStyles.get(variant);
        return style != null ? (PromoVariantColors) style : defaultRouteStyle;
    }

    /**
     * Checkbox colours for the app variant {@code item}: its variant colours (or
     * {@link #defaultRouteStyle} when it has none), primary for a checked box, or secondary when
     * {@code secondary} is set. {@link #routeStyles} must have been set.
     */
    public androidx.compose.material3.CheckboxColors checkboxColors(app.navigation2.RouteSettings item, boolean secondary,
            runtime.Composer composer) {
        if (routeStyles == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("routeStyles");
            throw null;
        }
        PromoVariantColors variantColors = (PromoVariantColors) routeStyles.get(item);
        if (variantColors == null) {
            variantColors = defaultRouteStyle;
        }
        return Checkboxes.colors(secondary ? variantColors.secondary : variantColors.primary, composer.real, 0);
    }

    /** The colours of the app variant {@code variant} (its tone): {@link #b}. */
    public PromoVariantColors tone(app.navigation2.RouteSettings variant) {
        return b(variant);
    }

    /**
     * The date picker's colours for the app variant {@code variant}: selection and today marks in
     * the variant's primary colour, on this palette's surface.
     */
    public androidx.compose.material3.DatePickerColors datePickerColors(app.navigation2.RouteSettings variant, runtime.Composer composer) {
        return DatePickerThemeColors.colors(b(variant).primary, surface, composer.real, 0);
    }

    /**
     * Filled text field colours for the app variant {@code variant}: the cursor, the focused
     * underline and the focused label in the variant's primary colour, text in this palette's text
     * colours, the rest at the theme's defaults.
     */
    public app.calendar.jobs.V2_2 textFieldColors(app.navigation2.RouteSettings variant, runtime.Composer composer) {
        long accent = b(variant).primary;
        return app.calendar.jobs.Z2_2.c(text, text, secondary, 0L, 0L, 0L, 0L, 0L, accent, 0L, null,
                accent, outline, 0L, 0L, accent, secondary, 0L, 0L, 0L, 0L, 0L, 0L, secondary, secondary, 0L,
                composer, 0, 0);
    }
}
