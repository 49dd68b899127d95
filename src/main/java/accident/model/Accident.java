/*
 * Holds one detected accident as a value with final fields: id, peak trigger force, timestamp,
 * trigger source, device, last GPS fix and two sample lists. merge and append each build a new
 * Accident from this one and an argument. merge keeps the larger force and takes timestamp and
 * source from its argument, while id, device and last position stay this one's, and its lists are
 * deduplicated and sorted. append keeps every scalar field of this one and just concatenates the
 * lists. equals and hashCode both use all eight fields.
 */
package accident.model;

import app.navigation.SortComparator;
import app.telemetry.TimePoint;
import app.ui.UiUtils;
import kotlin.collections.CollectionsKt;
import gps.GpsSample;
import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.UUID;

public final class Accident {
    public final List accelerations;
    public final UUID accidentId;
    public final String device;
    public final GpsSample lastPosition;
    public final List positions;
    public final TimePoint timestamp;
    public final double triggerForce;
    public final String triggerSource;

    public Accident(UUID accidentId, double triggerForce, TimePoint timestamp, String triggerSource, String device, GpsSample lastPosition, List positions, List accelerations) {
        // Only triggerSource is checked here, yet hashCode and toString call methods on
        // accidentId, timestamp, positions and accelerations, so callers must pass those non-null
        // too.
        Intrinsics.checkNotNullParameter(triggerSource, "triggerSource");
        this.accidentId = accidentId;
        this.triggerForce = triggerForce;
        this.timestamp = timestamp;
        this.triggerSource = triggerSource;
        this.device = device;
        this.lastPosition = lastPosition;
        this.positions = positions;
        this.accelerations = accelerations;
    }

    public final Accident merge(Accident accident) {
        // For example, forces 2.5 and 4.1 merge to 4.1, whichever side holds the larger.
        double maxTriggerForce = Math.max(this.triggerForce, accident.triggerForce);
        
        // plus puts this list before the other's, and distinct keeps each sample's first
        // occurrence by equals; sortedWith then fixes the final order, so the input order does not
        // matter.
        List mergedPositions = CollectionsKt.distinct(CollectionsKt.plus(this.positions, accident.positions));
        List sortedPositions = CollectionsKt.sortedWith(mergedPositions, new SortComparator(14));
        
        List mergedAccelerations = CollectionsKt.distinct(CollectionsKt.plus(this.accelerations, accident.accelerations));
        List sortedAccelerations = CollectionsKt.sortedWith(mergedAccelerations, new SortComparator(15));
        
        UUID uuid = this.accidentId;
        // Because these two come from the argument, a.merge(b) carries a's id but b's time, so
        // swapping receiver and argument changes the result.
        TimePoint timePoint = accident.timestamp;
        String device = this.device;
        GpsSample gpsSample = this.lastPosition;
        
        return new Accident(uuid, maxTriggerForce, timePoint, accident.triggerSource, device, gpsSample, sortedPositions, sortedAccelerations);
    }

    public final Accident append(Accident accident) {
        Intrinsics.checkNotNullParameter(accident, "other");
        
        // Unlike merge, nothing is deduplicated or sorted: a sample present in both stays twice,
        // after this list's samples.
        List mergedPositions = CollectionsKt.plus(this.positions, accident.positions);
        List mergedAccelerations = CollectionsKt.plus(this.accelerations, accident.accelerations);
        
        return new Accident(this.accidentId, this.triggerForce, this.timestamp, this.triggerSource, this.device, this.lastPosition, mergedPositions, mergedAccelerations);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Accident)) {
            return false;
        }
        Accident accident = (Accident) obj;
        if (!Intrinsics.areEqual(this.accidentId, accident.accidentId)) return false;
        // Double.compare, unlike ==, treats two NaN forces as equal and 0.0 as different from
        // -0.0.
        if (Double.compare(this.triggerForce, accident.triggerForce) != 0) return false;
        if (!Intrinsics.areEqual(this.timestamp, accident.timestamp)) return false;
        if (!Intrinsics.areEqual(this.triggerSource, accident.triggerSource)) return false;
        if (!Intrinsics.areEqual(this.device, accident.device)) return false;
        if (!Intrinsics.areEqual(this.lastPosition, accident.lastPosition)) return false;
        if (!Intrinsics.areEqual(this.positions, accident.positions)) return false;
        if (!Intrinsics.areEqual(this.accelerations, accident.accelerations)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31, in the same order equals checks them.
        int hash = this.accidentId.hashCode();
        int triggerForceHash = UiUtils.hashDouble(this.triggerForce, hash * 31, 31);
        int timestampHash = this.timestamp.hashCode() + triggerForceHash;
        
        int combinedStringHash = StringUtils.hashString(timestampHash * 31, 31, this.triggerSource);
        int deviceHash = StringUtils.hashString(combinedStringHash, 31, this.device);
        
        // A null lastPosition, which equals also allows, contributes 0.
        int lastPositionHash = this.lastPosition == null ? 0 : this.lastPosition.hashCode();
        int step1 = (deviceHash + lastPositionHash) * 31;
        int step2 = (this.positions.hashCode() + step1) * 31;
        
        return this.accelerations.hashCode() + step2;
    }

    @Override
    public final String toString() {
        // Only the list sizes are printed, not their samples.
        int positionsCount = this.positions.size();
        int accelerationsCount = this.accelerations.size();
        
        return "Accident(id=" + this.accidentId + ", triggerForce=" + this.triggerForce + 
               ", timestamp=" + this.timestamp + ", triggerSource='" + this.triggerSource + 
               "', device='" + this.device + "', lastPosition=" + this.lastPosition + 
               ", positions=" + positionsCount + ", accelerations=" + accelerationsCount + ")";
    }

    /** Same as append: this accident continued with the other's samples. */
    public final Accident continueWith(Accident accident) {
        return append(accident);
    }

    /** Same as merge. */
    public final Accident mergeWith(Accident accident) {
        return merge(accident);
    }
}
