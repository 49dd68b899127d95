package app.compose.lambdas;

public final class CenteredTextPainter extends T0.c_2 {
    public final p1.M_2 paragraph;

    public CenteredTextPainter(p1.O_2 textMeasurer, String text, p1.Q_2 style, long color) {
        // The colour is merged into the given style once here, so later style changes do not
        // affect this painter.
        this.paragraph = p1.O_2.a(textMeasurer, text, p1.Q_2.a(style, color, 0L, null, null, 0L, 0, 0L, null, 16777214), 1020);
    }

    @Override
    public final long h() {
        // The intrinsic size equals the laid-out text size.
        return bg.F_2.c0(this.paragraph.c);
    }

    @Override
    public final void i(g1.F_2 drawScope) {
        R0.d_2 v = drawScope.v;
        long size = v.h();
        float width = O0.f_2.d(size);
        float height = O0.f_2.b(size);
        p1.M_2 layout = this.paragraph;
        // Centre the laid-out text inside the drawing bounds.
        p1.o_2.d(drawScope, layout, Fi.c_2.g((width - ((int) (layout.c >> 32))) / 2.0f, (height - ((int) (layout.c & 4294967295L))) / 2.0f));
    }
}
