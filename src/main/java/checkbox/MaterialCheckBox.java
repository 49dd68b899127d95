/*
 * A check box that can tint its button with colors derived from the Material theme. The
 * constructor wraps the context in the theme overlay, applies an explicit buttonTint attribute
 * when there is one, and records useMaterialThemeColors. The theme tint is applied on attach when
 * no tint list is set yet, or on demand through setUseMaterialThemeColors. The derived
 * ColorStateList is built on first use and cached.
 */
package checkbox;

import com.google.android.material.internal.ThemeEnforcement;

import com.google.android.material.resources.MaterialResources;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import pl.welrira.market.R;

import com.google.android.material.color.MaterialColors;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

public final class MaterialCheckBox extends AppCompatCheckBox {
    /**
     * Each row is a state set matched to the same index in the colors array; a negative entry
     * requires that state to be absent.
     */
    public static final int[][] TINT_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -16842912}, new int[]{-16842910, android.R.attr.state_checked}, new int[]{-16842910, -16842912}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialCheckBox(Context context, AttributeSet attributeSet) {
        // The overlay must wrap the context before it reaches super, because the view takes its
        // theme from that context.
        super(MaterialThemeOverlay.wrap(context, attributeSet, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attributeSet);
        Context context2 = getContext();
        // Uses the same default attribute and style as the overlay, so the styled values and the
        // theme agree.
        TypedArray attributes = ThemeEnforcement.obtainStyledAttributes(context2, attributeSet, R.styleable.MaterialCheckBox, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        if (attributes.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
            setButtonTintList(MaterialResources.getColorStateList(context2, attributes, R.styleable.MaterialCheckBox_buttonTint));
        }
        this.useMaterialThemeColors = attributes.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);
        // The TypedArray is released here and must not be read after this point.
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built once; later calls return the cached list.
        if (this.materialTintList == null) {
            int checkedColor = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int uncheckedColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);
            int[] colors = new int[4];
            // layer composites the second color over surfaceColor at the given alpha: 1.0 gives
            // the full activated color, while 0.54 and 0.38 give faded onSurface tints for the
            // other three states.
            colors[0] = MaterialColors.layer(surfaceColor, checkedColor, 1.0f);
            colors[1] = MaterialColors.layer(surfaceColor, uncheckedColor, 0.54f);
            colors[2] = MaterialColors.layer(surfaceColor, uncheckedColor, 0.38f);
            colors[3] = MaterialColors.layer(surfaceColor, uncheckedColor, 0.38f);
            this.materialTintList = new ColorStateList(TINT_STATES, colors);
        }
        return this.materialTintList;
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit tint, whether from buttonTint or a setter, takes precedence; the theme tint
        // applies only when no tint is set.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean z) {
        this.useMaterialThemeColors = z;
        if (z) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Passing false clears any tint, including an explicit one.
            setButtonTintList(null);
        }
    }
}
