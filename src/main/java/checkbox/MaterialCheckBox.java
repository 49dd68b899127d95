package checkbox;

import themes.StyledAttributes;

import shared.ScopeHelper;

import overlay.OverlayWrapper;

import res.Styleables;

import colors.ThemeColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import widget.BaseCheckBox;

/**
 * Check box that can tint its button from theme colors when useMaterialThemeColors is set.
 */
public final class MaterialCheckBox extends BaseCheckBox {
    /**
     * Order must match the colors array: enabled and checked, enabled and unchecked, disabled and
     * checked, disabled and unchecked. Negative ids mean "state not set".
     */
    public static final int[][] TINT_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -16842912}, new int[]{-16842910, android.R.attr.state_checked}, new int[]{-16842910, -16842912}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        // The context is wrapped before super so that theme overlays from the attributes reach the
        // view's own context.
        super(OverlayWrapper.wrap(context, attributeSet, 2130969788, 2132018406), attributeSet);
        Context context2 = getContext();
        TypedArray attributes = StyledAttributes.obtain(context2, attributeSet, Styleables.MATERIAL_CHECK_BOX, 2130969788, 2132018406);
        // An explicit button tint from XML is applied; onAttachedToWindow then leaves it alone.
        if (attributes.hasValue(0)) {
            setButtonTintList(ScopeHelper.getColorStateList(context2, attributes, 0));
        }
        this.useMaterialThemeColors = attributes.getBoolean(1, false);
        // The TypedArray is recycled only after every read is done.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once and cached; later theme changes are not picked up.
        if (this.materialTintList == null) {
            int checkedColor = ThemeColors.resolve(this, 2130968869);
            int uncheckedColor = ThemeColors.resolve(this, 2130968888);
            int surfaceColor = ThemeColors.resolve(this, 2130968911);
            int[] colors = new int[4];
            // Checked uses the full color, unchecked 54 % alpha, and both disabled states 38 %,
            // each over the surface color.
            colors[0] = ThemeColors.blend(surfaceColor, 1.0f, checkedColor);
            colors[1] = ThemeColors.blend(surfaceColor, 0.54f, uncheckedColor);
            colors[2] = ThemeColors.blend(surfaceColor, 0.38f, uncheckedColor);
            colors[3] = ThemeColors.blend(surfaceColor, 0.38f, uncheckedColor);
            this.materialTintList = new ColorStateList(TINT_STATES, colors);
        }
        return this.materialTintList;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme tint only when no other tint is set, so a tint from XML or code wins.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Turning it off clears any tint, including one set some other way.
            setButtonTintList(null);
        }
    }
}
