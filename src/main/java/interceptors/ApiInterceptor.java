package interceptors;

import kotlin.jvm.functions.Function1;
import util.AuthInterceptor;

/**
 * One Function1 class for small formatting lambdas; kind selects the body:
 * <ul>
 *   <li>9, 10: the time key (epoch ms) of a GpsSample or an AccelerationSample.</li>
 *   <li>19: one authorization log entry (AuthorizeTask) as "tag: value".</li>
 * </ul>
 */
public final class ApiInterceptor implements Function1 {
    public final int kind;

    public ApiInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 19: {
                AuthInterceptor entry = (AuthInterceptor) obj;
                return entry.tag + ": " + entry.value;
            }
            case 9:
                // Key of a GPS history entry: its time in epoch milliseconds.
                return Long.valueOf(((gps.GpsSample) obj).getMillis());
            case 10:
                // Key of an acceleration sample buffer entry: its time in epoch milliseconds.
                return Long.valueOf(((sensors.AccelerationSample) obj).timestamp.getEpochMillis());
            default:
                throw new IllegalStateException("ApiInterceptor kind " + this.kind + " has no body");
        }
    }
}
