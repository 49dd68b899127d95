package lambdas;

import app.cleanup.MapCameraHolder;
import area.Bounds;
import camera.CameraBounds;
import camera.CameraTraits;
import camera.Padding;
import camera.ZoomAndTarget;
import geo.FixedCoordinate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A camera update function (CameraTraits, MapCameraHolder) picked by {@code kind}. Kind 14 (the
 * one CameraUpdateHelper.updateBounds uses) frames {@code bounds} inside {@code padding}: the
 * traits get the zoom and target at which the map shows the whole box, and the padding. Without a
 * map yet, only the padding is set.
 */
public final class IndexedLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final Object bounds;
    public final Object padding;
    public final int kind;

    public IndexedLambda(Object owner, Object bounds, Object padding, int kind) {
        this.owner = owner;
        this.bounds = bounds;
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object traitsArg, Object holderArg) {
        CameraTraits traits = (CameraTraits) traitsArg;
        MapCameraHolder holder = (MapCameraHolder) holderArg;
        Padding framePadding = (Padding) this.padding;
        traits.padding = framePadding;
        if (this.bounds != null && holder != null && holder.map != null) {
            ZoomAndTarget zoomAndTarget = CameraBounds.computeZoomAndTarget(holder.map, (Bounds) this.bounds, framePadding);
            traits.zoom = zoomAndTarget.zoom;
            traits.target = new FixedCoordinate(zoomAndTarget.target.getLatitude(), zoomAndTarget.target.getLongitude());
        }
        return Unit.INSTANCE;
    }
}
