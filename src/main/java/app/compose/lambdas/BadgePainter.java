package app.compose.lambdas;

import app.theme.ThemeFonts;

public final class BadgePainter extends T0.c_2 {
    public final androidx.compose.ui.unit.Density density;
    public final float sizeFraction;
    public final long circleColor;
    public final long textColor;
    public final p1.O_2 textMeasurer;
    public final Object label;

    public BadgePainter(androidx.compose.ui.unit.Density density, float sizeFraction, long circleColor, long textColor, p1.O_2 textMeasurer, Object label) {
        super();
        this.density = density;
        this.sizeFraction = sizeFraction;
        this.circleColor = circleColor;
        this.textColor = textColor;
        this.textMeasurer = textMeasurer;
        this.label = label;
    }

    @Override
    public final long h() {
        // Width is left unspecified as NaN; only the height is fixed, from the density-converted
        // size.
        float val1 = Float.NaN;
        float val2 = this.density.g0(sizeFraction);

        return R.a_2.h(val1, val2);
    }

    // Fills the bounds, draws a circle and centres the label on it.
    @Override
    public final void i(g1.F_2 drawScope) {
        R0.b_2 v = drawScope.v;
        O0.f_2.d(v.h());
        float f = O0.f_2.b(v.h()) / 2.0f;
        // Inner radius is 41% of half the height, e.g. height 40 gives 8.2.
        float innerRadius = f * 0.41f;

        long h = v.h();

        R0.d_2.w(drawScope, this.circleColor, 0L, h, 0.0f, null, 122);

        R0.d_2.K(drawScope, this.textColor, innerRadius, v.r0(), null, 120);

        String label = this.label.toString();

        // Text size is 90% of the inner radius so the label fits inside the inner circle.
        long letterWidth = v.Q(innerRadius * 0.9f);

        long color = app.calendar.jobs.ComposeColors.White;

        u1.l_2 fontWeight = ThemeFonts.badgeWeight;

        androidx.compose.ui.text.TextStyle styleSpan = app.theme.TextStyles.textStyle(color, letterWidth, null, null, fontWeight, 0L, 0, 0L, 16777180);

        p1.M_2 smallBox = p1.O_2.a(textMeasurer, label, styleSpan, 1020);

        float x = O0.c_2.d(v.r0());


        float y = O0.c_2.e(v.r0());
        // Subtracting half the text size centres the label on the drawing centre.
        float textX = x - (int) (smallBox.c >> 32) / 2.0f;
        float textY = y - (int) (smallBox.c & 4294967295L) / 2.0f;

        p1.o_2.d(drawScope, smallBox, Fi.c_2.g(textX, textY));
    }
}
