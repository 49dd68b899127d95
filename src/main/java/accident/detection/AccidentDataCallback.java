/*
 * Turns a batch of history entries into an AccidentService.sendSensorData call for one accident,
 * keyed by its accidentId. Mode 0 passes the batch as accelerations with no GPS samples, and every
 * other mode passes it as GPS samples with no accelerations.
 */
package accident.detection;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import accident.model.Accident;

import java.util.List;
import java.util.UUID;

public final class AccidentDataCallback implements Function1 {
    public final int mode;
    public final AccidentService service;
    public final Accident accident;

    public AccidentDataCallback(AccidentService service, Accident accident, int mode) {
        this.mode = mode;
        this.service = service;
        this.accident = accident;
    }

    @Override
    public final Object invoke(Object p0) {
        // AccidentService creates mode 0 for its fullHistory request and mode 1 for its GPS
        // requests. The batch must be non-null, or checkNotNullParameter throws.
        switch (mode) {
            case 0:
                List collection = (List) p0;
                Intrinsics.checkNotNullParameter(collection, "it");
                UUID uuid = accident.accidentId;
                EmptyList emptyList = EmptyList.INSTANCE;
                service.sendSensorData(uuid, emptyList, collection);
                return Unit.INSTANCE;
            default:
                List collection2 = (List) p0;
                Intrinsics.checkNotNullParameter(collection2, "it");
                UUID id = accident.accidentId;
                EmptyList emptyList2 = EmptyList.INSTANCE;
                service.sendSensorData(id, collection2, emptyList2);
                return Unit.INSTANCE;
        }
    }
}
