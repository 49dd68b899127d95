/*
 * Immutable value pairing a layered icon drawable with a label resource id, with equality, hashing
 * and text all built from both fields.
 */
package belvador.ui;

import android.graphics.drawable.LayerDrawable;

import util.HashUtil;

public final class DistractionPresentationModel {
    public final LayerDrawable distractionIcon;
    public final int labelId;

    public DistractionPresentationModel(LayerDrawable distractionIcon, int labelId) {
        this.distractionIcon = distractionIcon;
        this.labelId = labelId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DistractionPresentationModel)) {
            return false;
        }
        DistractionPresentationModel distractionPresentationModel = (DistractionPresentationModel) other;
        // Equal only when the icons are equal by their own equals and the label ids match.
        return this.distractionIcon.equals(distractionPresentationModel.distractionIcon) && this.labelId == distractionPresentationModel.labelId;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the icon hash plus the label id. Example: icon hash 2 and label id 5
        // give 67.
        return Integer.hashCode(this.labelId) + (this.distractionIcon.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DistractionPresentationModel(distractionIcon=");
        sb.append(this.distractionIcon);
        sb.append(", labelId=");
        return HashUtil.appendAndFinish(this.labelId, ")", sb);
    }

    public final android.graphics.drawable.LayerDrawable getDistractionIcon() {
        return distractionIcon;
    }

    public final int getLabelId() {
        return labelId;
    }
}
