/*
 * Immutable bundle of label data: text, text size, icon name, two int arrays of bounds, an
 * optional priority and a visibility flag. It also holds four values read from the given
 * RouteModel at construction.
 */
package app.occlusion;

import app.map.snap.RouteSnapper;
import app.model.ContentHash;
import app.route.RouteModel;
import app.route4.RouteGeometry;

public final class LabelStyle {
    public final int[] bounds;
    public final ContentHash iconStyle;
    public final String iconName;
    public final int[] paddingBounds;
    public final Double priority;
    public final RouteGeometry shadowStyle;
    public final String text;
    public final RouteSnapper textStyle;
    public final float textSize;
    public final boolean visible;

    /**
     * The arrays are kept by reference, so later changes by the caller show through. routeModel
     * must be non-null, since its fields are read at once.
     */
    public LabelStyle(RouteModel routeModel, String text, float f, String pinpoint, int[] iArr, int[] iArr2, Double d, boolean z) {
        this.text = text;
        this.textSize = f;
        this.iconName = pinpoint;
        this.paddingBounds = iArr;
        this.bounds = iArr2;
        this.priority = d;
        this.textStyle = routeModel.snapper;
        this.iconStyle = routeModel.mode;
        this.shadowStyle = routeModel.spatialIndex;
        this.visible = z;
        this.routeToken = routeModel.contentHash;
    }

    /** The content hash of the route the label belongs to (matches the selected route's). */
    public final ContentHash routeToken;
}
