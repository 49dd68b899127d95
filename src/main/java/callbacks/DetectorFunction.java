package callbacks;

import app.belvador.distraction.DetectorBase;
import kotlin.jvm.functions.Function0;

/**
 * Window lengths of the distraction detectors' histories, picked by kind. Kind 5: how far back
 * the speed (GPS) history is kept, the detector's distraction driving window in milliseconds.
 */
public final class DetectorFunction implements Function0 {
    public final DetectorBase detector;
    public final int kind;

    public DetectorFunction(DetectorBase detector, int kind) {
        this.detector = detector;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 5:
                return Long.valueOf(this.detector.parameters.distractionDrivingWindow());
            default:
                throw new IllegalStateException("Unknown window kind " + this.kind);
        }
    }
}
