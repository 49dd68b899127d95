/*
 * Holds a fixed set of corner radii as public final floats: six sizes come from the constructor
 * and the rest are copies of some of them. equals compares nine of the fields with Float.compare,
 * hashCode folds the same nine through UiUtils.hashFloat with listGroup added last, and toString
 * prints them through UnitBoxes.dp. small and medium are left out of all three. Nothing is lost by
 * that, since they always equal s and m.
 */
package app.theme;

import units.UnitBoxes;

import debug.DebugFormat;

import text.ActionParser;

import app.ui.UiUtils;

public final class Corners {

    public final float xs;
    public final float s;
    public final float m;
    public final float l;
    public final float xl;
    public final float xxxl;
    public final float menu;
    public final float drawer;
    public final float listGroup;
    /** The s and m radii under the names small and medium. */
    public final float small;
    public final float medium;

    /**
     * No radius is checked, so zero, negative or NaN values are stored as given. Every copy is
     * taken once here and, with all fields final, can never drift from its source.
     */
    public Corners(float xs, float s, float m, float l, float xl, float xxxl) {
        this.xs = xs;
        this.s = s;
        this.m = m;
        this.l = l;
        this.xl = xl;
        this.xxxl = xxxl;
        // menu, drawer and listGroup reuse the l, xl and m radii.
        this.menu = l;
        this.drawer = xl;
        this.listGroup = m;
        this.small = s;
        this.medium = m;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Corners)) {
            return false;
        }
        Corners other = (Corners) obj;
        // Float.compare is used instead of ==. It makes NaN equal NaN, so an instance holding NaN
        // still equals itself. It also makes 0.0f and -0.0f differ, so two objects built from
        // those radii are unequal.
        return Float.compare(this.xs, other.xs) == 0 && Float.compare(this.s, other.s) == 0 && Float.compare(this.m, other.m) == 0 && Float.compare(this.l, other.l) == 0 && Float.compare(this.xl, other.xl) == 0 && Float.compare(this.xxxl, other.xxxl) == 0 && Float.compare(this.menu, other.menu) == 0 && Float.compare(this.drawer, other.drawer) == 0 && Float.compare(this.listGroup, other.listGroup) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode follows the float's bit pattern and agrees with Float.compare on NaN and
        // signed zero, which keeps equal objects hashing alike. A field added to equals must join
        // this chain too.
        return Float.hashCode(this.listGroup) + UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(UiUtils.hashFloat(Float.hashCode(this.xs) * 31, this.s, 31), this.m, 31), this.l, 31), this.xl, 31), this.xxxl, 31), this.menu, 31), this.drawer, 31);
    }

    @Override
    public final String toString() {
        String xsText = UnitBoxes.dp(this.xs).toString();
        String sText = UnitBoxes.dp(this.s).toString();
        String mText = UnitBoxes.dp(this.m).toString();
        String lText = UnitBoxes.dp(this.l).toString();
        String xlText = UnitBoxes.dp(this.xl).toString();
        String xxxlText = UnitBoxes.dp(this.xxxl).toString();
        String menuText = UnitBoxes.dp(this.menu).toString();
        String drawerText = UnitBoxes.dp(this.drawer).toString();
        String listGroupText = UnitBoxes.dp(this.listGroup).toString();
        // Labels and value texts alternate across the ActionParser.i, appendAll and finish calls,
        // so the text reads Corners(xs=..., listGroup=...). small and medium are not printed.
        StringBuilder builder = ActionParser.i("Corners(xs=", xsText, ", s=", sText, ", m=");
        UiUtils.appendAll(builder, mText, ", l=", lText, ", xl=");
        UiUtils.appendAll(builder, xlText, ", xxxl=", xxxlText, ", menu=");
        UiUtils.appendAll(builder, menuText, ", drawer=", drawerText, ", listGroup=");
        return DebugFormat.finish(builder, listGroupText, ")");
    }
}
