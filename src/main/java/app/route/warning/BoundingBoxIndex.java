/*
 * Holds one read-only list that serves as the only value group of a KeyedSource whose single key
 * is 0. One constructor snapshots bounds while walking a route's landmarks, one wraps given boxes,
 * and one keeps a type table's list, read back through getTypeAt. findBoundingBox returns the
 * first stored box that contains a point and falls back to the last box.
 */
package app.route.warning;

import app.checks.Preconditions;
import kotlin.collections.CollectionsKt;
import collections.ListUtils;
import bounds.Bounds;
import app.geo.tiles.BoundsBuilder;
import app.geo.tiles.PackedLandmarks;
import app.index.KeyedSource;
import app.metadata.TypeBuilder;
import app.metadata.TypeProto;
import app.metadata.TypeTable;
import errors.ArgumentChecker;
import app.route.DistanceTable;
import geo.Point2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class BoundingBoxIndex implements KeyedSource {

    public final List boxes;

    @Override
    public final int indexOf(long j) {
        // Negative keys map to position 0 and every other key to -1.
        return j < 0 ? 0 : -1;
    }

    @Override
    public final long keyAt(int i) {
        // Only position 0 exists; any other index fails the check before key 0 is returned.
        Preconditions.check(i == 0);
        return 0L;
    }

    @Override
    public final List valuesFor(long j) {
        // Keys of 0 or more get the whole list; negative keys get an empty list.
        return j >= 0 ? this.boxes : Collections.EMPTY_LIST;
    }

    @Override
    public final int size() {
        return 1;
    }

    public BoundingBoxIndex(ArrayList boundingBoxes) {
        // Collections.unmodifiableList returns a view, so later changes to the caller's list show
        // through it.
        List unmodifiableList = Collections.unmodifiableList(boundingBoxes);
        this.boxes = unmodifiableList;
    }

    public BoundingBoxIndex(TypeTable typeTable) {
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        List types = typeTable.types;
        // Types are rewritten only when bit 0 of the flags is set; otherwise the table's list is
        // kept as it is.
        if ((typeTable.flags & 1) == 1) {
            int firstNullable = typeTable.firstNullable;
            Intrinsics.checkNotNullExpressionValue(types, "getTypeList(...)");
            List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(types, 10));
            int i = 0;
            for (Object obj : types) {
                int next = i + 1;
                // The counter turns negative only after integer overflow, which is reported as an
                // index overflow.
                if (i < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                TypeProto type = (TypeProto) obj;
                // Each type at or after firstNullable is rebuilt with flag bit 2 set and marked
                // nullable; e.g. with firstNullable 2 and four types, the last two change.
                if (i >= firstNullable) {
                    
                    TypeBuilder builder = TypeProto.builder(type);
                    builder.flags |= 2;
                    builder.nullable = true;
                    type = builder.build();
                    
                    // A rebuilt type that is not initialized aborts construction with an
                    // exception.
                    if (!type.isInitialized()) {
                        throw new ArgumentChecker(4);
                    }
                }
                mapped.add(type);
                i = next;
            }
            types = mapped;
        }
        Intrinsics.checkNotNullExpressionValue(types, "run(...)");
        this.boxes = types;
    }

    public BoundingBoxIndex(DistanceTable distances, PackedLandmarks packedLandmarks, ArrayList boundingBoxes) {
        int i = 0;
        ArrayList arrayList = new ArrayList();
        // With no landmarks the list stays empty, and findBoundingBox would then fail on its final
        // lookup.
        if (packedLandmarks.landmarks.length > 0) {
            BoundsBuilder boundsBuilder = new BoundsBuilder(i);
            // All given boxes go into the builder before any landmark.
            Iterator it = boundingBoxes.iterator();
            while (it.hasNext()) {
                boundsBuilder.includeBounds((Bounds) it.next());
            }
            // Each time the distance passes the threshold, the bounds so far are stored and the threshold grows by 10%
            double d = 0.55d;
            // Landmarks are walked from last to first; e.g. snapshots are taken as distances
            // exceed 0.55, then 0.605, then 0.6655, and each threshold rises only after a
            // snapshot.
            for (int length = packedLandmarks.landmarks.length - 1; length >= 0; length--) {
                boundsBuilder.include(packedLandmarks.landmarks[length]);
                if (distances.distanceAt(length) > d) {
                    arrayList.add(boundsBuilder.build());
                    d *= 1.1d;
                }
            }
            // A final snapshot is appended after all landmarks, so the list has at least one entry
            // whenever landmarks exist.
            arrayList.add(boundsBuilder.build());
        }
        List unmodifiableList = Collections.unmodifiableList(arrayList);
        this.boxes = unmodifiableList;
    }

    public Bounds findBoundingBox(Point2 point) {
        List list = this.boxes;
        if (point != null) {
            // Boxes are tested in list order and the first match wins; latitude is checked against
            // the X range and longitude against the Y range, both inclusive.
            for (Bounds bounds : (List<Bounds>) list) {
                double lat = point.getLatitude();
                if (bounds.getMinX() <= lat && lat <= bounds.getMaxX()) {
                    double lng = point.getLongitude();
                    if (bounds.getMinY() <= lng && lng <= bounds.getMaxY()) {
                        return bounds;
                    }
                }
            }
        }
        // A null point, or one outside every box, gets the last box.
        return (Bounds) list.get(list.size() - 1);
    }

    public TypeProto getTypeAt(int i) {
        // Meant for the list built from a TypeTable; the element is cast to TypeProto.
        return (TypeProto) this.boxes.get(i);
    }
}
