package app.theme;

import java.util.Map;

import app.calendar.jobs.M_2;

/**
 * The colour palette of the theme: the Material colour scheme, the app's own colours (packed
 * Compose colours, in the order {@link ThemeTokens} passes them), the accent, and the colours of
 * each app variant. A variant without colours of its own uses the default ones, which are built
 * from the last colours of the palette; the slot that takes the primary colour in the light theme
 * is their primary.
 */
public final class FloatingIconHost {
    /** The Material colour scheme. */
    public final M_2 a;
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

    public FloatingIconHost(M_2 a, long b, long c, long d, long e, long f, long g, long h, long i, long j,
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
    }

    /** The colours of {@code variant}, or the default ones when it has none (or is null). */
    public PromoVariantColors b(Object variant) {
        Object style = routeStyles == null || variant == null ? null : routeStyles.get(variant);
        return style != null ? (PromoVariantColors) style : defaultRouteStyle;
    }
}
