package app.theme;

import Ff.m;

import app.task.l_2;
import app.task.s_2;
import app.task.y_2;

import x4.r_2;

/**
 * Shared font weights and one font family, all created once at class load.
 */
public abstract class FontSets {
    public static final s_2 regular = new s_2(400);
    public static final s_2 medium = new s_2(500);
    public static final s_2 bold = new s_2(700);
    public static final l_2 fontFamily;

    static {
        s_2 black = new s_2(900);
        // Each weight is registered twice, once with style 0 and once with style 1. Missing either
        // entry would leave that weight and style combination without a font file.
        fontFamily = new l_2(m.c0(new y_2[]{
                r_2.h(2131296266, regular, 0, 8),
                r_2.h(2131296262, regular, 1, 8),
                r_2.h(2131296263, medium, 0, 8),
                r_2.h(2131296264, medium, 1, 8),
                r_2.h(2131296260, bold, 0, 8),
                r_2.h(2131296261, bold, 1, 8),
                r_2.h(2131296258, black, 0, 8),
                r_2.h(2131296259, black, 1, 8)}));
    }
}
