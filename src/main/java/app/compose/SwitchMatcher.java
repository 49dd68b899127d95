package app.compose;

import app.model.FavoriteLocation;
import app.model.PointRecord;
import app.model.Waypoint;
import java.util.function.Predicate;
import kotlin.jvm.functions.Function1;

/**
 * Matcher over route points, picked by {@code kind}. Kind 2 (the only one callers use) keeps the
 * route points that stand for the removed stored-record entry: same record id and same index.
 * Points not made from a record never match. Usable as a Kotlin lambda or a Java predicate.
 */
public final class SwitchMatcher implements Function1<Object, Boolean>, Predicate<Object> {
    public final Long recordId;
    public final Integer recordIndex;
    /** The favourite whose route point is looked for; kept for callers that log or show it. */
    public final FavoriteLocation target;
    public final int kind;

    public SwitchMatcher(Long recordId, Integer recordIndex, FavoriteLocation target, int kind) {
        this.recordId = recordId;
        this.recordIndex = recordIndex;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Object routePoint) {
        switch (kind) {
            case 2:
            default:
                if (!(routePoint instanceof Waypoint)) {
                    return Boolean.FALSE;
                }
                PointRecord record = ((Waypoint) routePoint).getPointRecord();
                return Boolean.valueOf(record != null && record.sameEntry(recordId, recordIndex));
        }
    }

    @Override
    public boolean test(Object routePoint) {
        return invoke(routePoint);
    }
}
