/*
 * Renderer copy that shares its source's data and applies a fixed scale, wrapping each layer in a
 * ScaledIcon.
 */
package app.icon.cache;

import app.plugins.SummaryViewModel;

import app.chunk.Icon2;
import app.chunk.ScaledIcon;

public final class ScaledIconRenderer extends IconRenderer {
    public final float scale;

    public ScaledIconRenderer(IconRenderer iconRenderer, float f) {
        super(iconRenderer);
        this.scale = f;
    }

    @Override
    public final Icon2 getLayer(int index, int iconId) {
        return new ScaledIcon(super.getLayer(index, iconId), this.scale);
    }

    @Override
    public final void draw(SummaryViewModel bitmap, float f2, float f3, int layer, int id, float f4) {
        synchronized (this) {
            // The last argument passed to the base draw is this renderer's scale, not the value
            // received.
            super.draw(bitmap, f2, f3, layer, id, this.scale * 1.0f);
        }
    }
}
