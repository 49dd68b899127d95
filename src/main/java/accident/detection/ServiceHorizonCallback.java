/*
 * Supplies a history horizon for one of AccidentService's two ActionQueues. Mode 0 gives the
 * larger of the GPS before and after horizons, and any other mode gives the larger of the
 * full-history horizons, so one value covers both look-back and look-ahead.
 */
package accident.detection;

import kotlin.jvm.functions.Function0;

public final class ServiceHorizonCallback implements Function0 {
    public final int mode;
    public final AccidentService service;

    public ServiceHorizonCallback(AccidentService service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return Math.max(service.config.gpsHorizonHistoryBefore(), service.config.gpsHorizonHistoryAfter());
            default:
                return Math.max(service.config.fullHorizonHistoryBefore(), service.config.fullHorizonHistoryAfter());
        }
    }
}
