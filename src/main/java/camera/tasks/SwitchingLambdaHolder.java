package camera.tasks;

import camera.CameraTraits;
import camera.Padding;
import geo.Point2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One camera-update function class for several queued camera changes; it is handed to
 * CameraController.updateCamera, which calls it with the copied camera traits (to change in
 * place) and the map's camera holder. mode selects the body:
 * <ul>
 *   <li>12: show a location (first = Padding, second = accuracy in metres as a Double or null,
 *   third = Point2): the camera is centred on the location inside the given padding; zoom,
 *   bearing and tilt are kept. The accuracy only travels along for logging.</li>
 * </ul>
 */
public final class SwitchingLambdaHolder implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int mode;

    public SwitchingLambdaHolder(Object first, Object second, Object third, int mode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object traits, Object cameraHolder) {
        switch (this.mode) {
            case 12: {
                CameraTraits cameraTraits = (CameraTraits) traits;
                cameraTraits.padding = (Padding) this.first;
                cameraTraits.target = (Point2) this.third;
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("SwitchingLambdaHolder mode " + this.mode + " has no body");
        }
    }
}
