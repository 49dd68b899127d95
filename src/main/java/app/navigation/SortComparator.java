/*
 * Comparator that bundles many unrelated orderings, chosen by the value given to the constructor.
 * Each case casts both arguments to the element type it expects, so an instance must only sort
 * elements of that type. ClickAction uses case 0 to order search results by distance. The static
 * compareByScore is shared by the label cases 16 and 17. Many cases delegate to Kotlin's
 * compareValues, which treats null as smaller than any value.
 */
package app.navigation;

import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.Collection;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

import app.dashboard.DashboardButtonData;
import app.map.panel.PanelEntry;
import app.map.panel.RankingEntry2;
import app.map.render.LabelCandidate;
import app.model.RouteEvent;
import app.net.NetworkClient;
import app.occlusion.VisibilityInfo;
import app.parcel.ParcelItem;
import app.pointlist.PointListItem;
import app.views.ElevationHelper;
import app.views.ViewRegistry;
import kotlin.comparisons.ComparisonsKt;
import counting.Counted;
import gps.GpsSample;
import barcode.writer.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import ordering.OrderedEntry;
import ratings.RatedItem;
import sensors.AccelerationSample;
import sorting.SortableItem;

/**
 * value selects the ordering in compare; values without a case of their own fall through to the
 * RouteEvent ordering.
 */
public final class SortComparator implements Comparator {
    public final int value;

    public SortComparator(int i) {
        this.value = i;
    }

    /**
     * Orders label candidates by descending routeInfo.priority: priorities 0.8 and 0.5 give -1, so
     * the 0.8 candidate sorts first. The Double values are unboxed, so a null priority throws
     * NullPointerException, and a NaN priority compares equal to everything.
     */
    public static int compareByScore(LabelCandidate labelCandidate, LabelCandidate labelCandidate2) {
        Intrinsics.checkNotNullParameter(labelCandidate, "o1");
        Intrinsics.checkNotNullParameter(labelCandidate2, "o2");
        Double d = labelCandidate.routeInfo.priority;
        Double d2 = labelCandidate2.routeInfo.priority;
        if (d > d2) {
            return -1;
        }
        if (d < d2) {
            return 1;
        }
        return 0;
    }

    @Override
    public final int compare(Object o, Object o2) {
        // result starts as -1, meaning o sorts first; cases 11, 13 and 20 return it unless they
        // overwrite it.
        int result = -1;
        int occludedCount2 = 0;
        switch (this.value) {
            case 0:
                // Cases 0 and 1 are identical and order by ascending distance.
                return ComparisonsKt.compareValues(((PointListItem) o).distance, ((PointListItem) o2).distance);
            case 1:
                return ComparisonsKt.compareValues(((PointListItem) o).distance, ((PointListItem) o2).distance);
            case 2:
                // Views are ordered by ascending top edge, that is, top to bottom within their
                // parent.
                return ((View) o).getTop() - ((View) o2).getTop();
            case 3:
                // Dashboard buttons are ordered by ascending position.
                return ComparisonsKt.compareValues(((DashboardButtonData) o).position, ((DashboardButtonData) o2).position);
            case 4:
                Map.Entry entry = (Map.Entry) o;
                Map.Entry entry2 = (Map.Entry) o2;
                VisibilityInfo visibilityInfo = (VisibilityInfo) entry.getValue();
                int occluderCount = visibilityInfo.isOccluded ? visibilityInfo.occluders.size() : 0;
                VisibilityInfo visibilityInfo2 = (VisibilityInfo) entry2.getValue();
                return occluderCount >= (visibilityInfo2.isOccluded ? visibilityInfo2.occluders.size() : occludedCount2) ? 1 : result;
            case 5:
                // Ascending order field computed by subtraction, as in cases 12 and 22.
                return ((SortableItem) o).order - ((SortableItem) o2).order;
            case 6:
                ((NetworkClient) o2).getClass();
                Integer num = 1;
                ((NetworkClient) o).getClass();
                return ComparisonsKt.compareValues(num, num);
            case 7:
                throw HashUtil.castFailure(o2);
            case 8:
                // Panel entries are ordered by ascending priority, so the lowest value comes
                // first.
                return ComparisonsKt.compareValues(((PanelEntry) o).priority, ((PanelEntry) o2).priority);
            case 9:
                // Ranking entries are ordered by ascending rank.
                return ComparisonsKt.compareValues(((RankingEntry2) o).rank, ((RankingEntry2) o2).rank);
            case 10:
                // Uses the natural ordering of the elements themselves.
                return ((Comparable) o).compareTo((Comparable) o2);
            case 11:
                View view = (View) o;
                View view2 = (View) o2;
                WeakHashMap views = ViewRegistry.views;
                // Views with greater elevation sort first: elevations 8.0 and 2.0 give -1 for the
                // 8.0 view, and equal elevations give 0.
                float elevation = ElevationHelper.getElevation(view);
                float elevation2 = ElevationHelper.getElevation(view2);
                if (!(elevation > elevation2)) {
                    if (elevation < elevation2) {
                        result = 1;
                    } else {
                        result = 0;
                    }
                }
                return result;
            case 12:
                return ((OrderedEntry) o).order - ((OrderedEntry) o2).order;
            case 13:
                ParcelItem parcelItem = (ParcelItem) o;
                ParcelItem parcelItem2 = (ParcelItem) o2;
                // ParcelItems with a recyclerView come before those without. Among items alike in
                // that, flag true comes first, then higher primary, then lower secondary. For
                // primary 5 against 3, the difference 3 - 5 = -2 puts the 5 first. For equal
                // primaries and secondaries 1 against 6, the difference 1 - 6 = -5 puts the 1
                // first.
                RecyclerView recyclerView = parcelItem.recyclerView;
                if ((recyclerView == null) != (parcelItem2.recyclerView == null)) {
                    if (recyclerView != null) {
                        return result;
                    }
                } else {
                    boolean flag = parcelItem.flag;
                    if (flag == parcelItem2.flag) {
                        int primaryDiff = parcelItem2.primary - parcelItem.primary;
                        if (primaryDiff != 0) {
                            return primaryDiff;
                        }
                        int secondaryDiff = parcelItem.secondary - parcelItem2.secondary;
                        if (secondaryDiff != 0) {
                            return secondaryDiff;
                        }
                        return 0;
                    }
                    if (flag) {
                        return result;
                    }
                }
                return 1;
            case 14:
                // Cases 14 and 15 order samples by ascending timestamp, oldest first.
                return ComparisonsKt.compareValues(((GpsSample) o).timestamp, ((GpsSample) o2).timestamp);
            case 15:
                return ComparisonsKt.compareValues(((AccelerationSample) o).timestamp, ((AccelerationSample) o2).timestamp);
            case 16:
                return compareByScore((LabelCandidate) o, (LabelCandidate) o2);
            case 17:
                Pair pair = (Pair) o;
                Pair pair2 = (Pair) o2;
                Intrinsics.checkNotNullParameter(pair, "left");
                Intrinsics.checkNotNullParameter(pair2, "right");
                // Pairs are ordered by their first element through compareByScore, so higher
                // priority comes first; a null first element throws before the cast.
                Object first = pair.first;
                Intrinsics.checkNotNullExpressionValue(first, "first");
                LabelCandidate labelCandidate = (LabelCandidate) first;
                Object first2 = pair2.first;
                Intrinsics.checkNotNullExpressionValue(first2, "first");
                return compareByScore(labelCandidate, (LabelCandidate) first2);
            case 18:
                Pair pair3 = (Pair) o;
                Pair pair4 = (Pair) o2;
                Intrinsics.checkNotNullParameter(pair3, "left");
                Intrinsics.checkNotNullParameter(pair4, "right");
                Object second = pair3.second;
                Intrinsics.checkNotNullExpressionValue(second, "second");
                int occludedCount = 0;
                for (VisibilityInfo info : (Collection<VisibilityInfo>) ((Map) second).values()) {
                    if (info.isOccluded) {
                        occludedCount++;
                    }
                }
                Object second2 = pair4.second;
                Intrinsics.checkNotNullExpressionValue(second2, "second");
                for (VisibilityInfo info2 : (Collection<VisibilityInfo>) ((Map) second2).values()) {
                    if (info2.isOccluded) {
                        occludedCount2++;
                    }
                }
                return occludedCount > occludedCount2 ? 1 : result;
            case 19:
                Pair pair5 = (Pair) o;
                Pair pair6 = (Pair) o2;
                Intrinsics.checkNotNullParameter(pair5, "left");
                Intrinsics.checkNotNullParameter(pair6, "right");
                return ((LabelCandidate) pair5.first).routeInfo.bounds[0] > ((LabelCandidate) pair6.first).routeInfo.bounds[0] ? 1 : result;
            case 20:
                File file = (File) o;
                File file2 = (File) o2;
                long lastModified = file.lastModified();
                long lastModified2 = file2.lastModified();
                // Files are ordered by ascending lastModified, oldest first, and equal times give
                // 0. A missing file reports 0 from lastModified and so sorts first.
                if (lastModified >= lastModified2) {
                    if (lastModified == lastModified2) {
                        result = 0;
                    } else {
                        result = 1;
                    }
                }
                return result;
            case 21:
                return ComparisonsKt.compareValues(((RatedItem) o).rating, ((RatedItem) o2).rating);
            case 22:
                return ((Counted) o).count - ((Counted) o2).count;
            case 23:
                // int arrays are ordered by their first element, ascending; an empty array throws
                // ArrayIndexOutOfBoundsException.
                return ((int[]) o)[0] - ((int[]) o2)[0];
            case 24:
                // Cases 24 and 25 compare case-insensitively by lowercasing with Locale.ROOT, so
                // the result does not depend on the device locale. "apple" sorts before "Banana",
                // though a raw compareTo puts "B" before "a".
                String lowerCase = ((String) o).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                String lowerCase2 = ((String) o2).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase, lowerCase2);
            case 25:
                String lowerCase3 = ((String) o).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase3, "toLowerCase(...)");
                String lowerCase4 = ((String) o2).toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase4, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase3, lowerCase4);
            case 26:
                String str = (String) o;
                // Same ordering as 24 and 25, with an explicit not-null check on each string
                // before lowercasing.
                Intrinsics.checkNotNull(str);
                Locale locale = Locale.ROOT;
                String lowerCase5 = str.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase5, "toLowerCase(...)");
                String str2 = (String) o2;
                Intrinsics.checkNotNull(str2);
                String lowerCase6 = str2.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase6, "toLowerCase(...)");
                return ComparisonsKt.compareValues(lowerCase5, lowerCase6);
            default:
                RouteEvent routeEvent = (RouteEvent) o;
                // Reversed order: o2's timestamp is compared with o's, so the greater timestamp
                // sorts first; a null timestamp on o2 throws.
                return ((RouteEvent) o2).getTimestamp().compareTo(routeEvent.getTimestamp());
        }
    }
}
