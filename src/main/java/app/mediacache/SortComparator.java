/*
 * A single Comparator whose kind, fixed at construction, selects one of many unrelated orderings.
 * compare casts both arguments to the type that its kind expects, so passing another type throws a
 * ClassCastException. Kind 15 builds kinds 18 and 19 internally to pick and compare each list's
 * best route. Any kind outside 0 to 28 falls to the default case.
 */
package app.mediacache;

import app.list.Item;

import media.BuildVersion;

import session.TokenResponseListener;
import session.TokenState;

import app.keys.Key;

import app.audio.EventType;
import app.ordering.ChainStep;
import app.ordering.ComparisonChain;
import app.ordering.UserLocation;

import app.tracks.Cost;
import app.tracks.Point;
import app.tracks.Route;
import app.tracks.Track;

import app.route.Leg;

import app.measure.Measure;

import app.layout.Fragment;

import app.auth.AuthInterceptor;

import app.style.Attr;
import app.style.Attributes;
import app.style.Property;
import app.style.Style;

import kotlin.jvm.internal.Intrinsics;

import app.tiles.PresenceState;

import app.rank.Ranked;

import app.groups.Group;
import app.groups.Stamp;

import app.timing.Timed;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public final class SortComparator implements Comparator {
   public final int kind;

   public SortComparator(int kind) {
      this.kind = kind;
   }

   @Override
   public final int compare(Object t1, Object t2) {
      int order = -1;
      int same = 0;
      switch(this.kind) {
      case 0:
         Map.Entry cacheEntryA = (Map.Entry)t1;
         Map.Entry cacheEntryB = (Map.Entry)t2;
         // Newest first: B's time minus A's, reduced with Long.signum so that a large difference
         // can't overflow an int. For example, A at 100 and B at 300 give signum(200) = 1, which
         // places A after B.
         return Long.signum(((CacheEntry)cacheEntryB.getValue()).lastModified - ((CacheEntry)cacheEntryA.getValue()).lastModified);
      case 1:
         Ranked rankedA = (Ranked)t1;
         Ranked rankedB = (Ranked)t2;
         // Highest rank first, because the arguments are swapped.
         return Integer.compare(rankedB.rank, rankedA.rank);
      case 2:
         TokenResponseListener listenerA = (TokenResponseListener)t1;
         TokenResponseListener listenerB = (TokenResponseListener)t2;
         TokenState stateA = listenerA.getSession();
         TokenState stateB = listenerB.getSession();
         int levelA = stateA.value;
         int levelB = stateB.value;
         // Descending by session value: A greater than B gives -1, equal values give 0 and a
         // smaller A gives 1.
         if(levelA <= levelB) {
            if(levelA == levelB) {
               order = 0;
            } else {
               order = 1;
            }
         }

         return order;
      case 3:
         String textA = (String)t1;
         String textB = (String)t2;
         // Orders strings by the integer before their first colon, so "10:a" follows "2:b". Text
         // without a colon is parsed whole, and a non-number throws NumberFormatException.
         return Integer.parseInt(textA.split(":")[0]) - Integer.parseInt(textB.split(":")[0]);
      case 4:
         Group groupA = (Group)t1;
         Group groupB = (Group)t2;
         return Integer.compare(groupA.slot.rank, groupB.slot.rank);
      case 5:
         Stamp stampA = (Stamp)t1;
         Stamp stampB = (Stamp)t2;
         return Long.compare(stampA.timestamp, stampB.timestamp);
      case 6:
         EventType eventA = (EventType)t1;
         EventType eventB = (EventType)t2;
         int priorityA;
         // A null event counts as priority 0, so it sorts among priority-0 events, after negative
         // priorities and before positive ones.
         if(eventA != null) {
            priorityA = eventA.priority;
         } else {
            priorityA = 0;
         }

         if(eventB != null) {
            same = eventB.priority;
         }

         return priorityA - same;
      case 7:
         Key keyA = (Key)t1;
         Key keyB = (Key)t2;
         // Highest score first, with ties broken by label and then by code, both ascending.
         int byScore = Integer.compare(keyB.score, keyA.score);
         if(byScore == 0) {
            byScore = keyA.label.compareTo(keyB.label);
            if(byScore == 0) {
               byScore = keyA.code.compareTo(keyB.code);
            }
         }

         return byScore;
      case 8:
         Key rivalA = (Key)t1;
         Key rivalB = (Key)t2;
         // Unlike kind 7, every step is descending: priority, then label, then code.
         int byPriority = Integer.compare(rivalB.priority, rivalA.priority);
         if(byPriority == 0) {
            byPriority = rivalB.label.compareTo(rivalA.label);
            if(byPriority == 0) {
               byPriority = rivalB.code.compareTo(rivalA.code);
            }
         }

         return byPriority;
      case 9:
         // Kind 9 is ascending and kind 10 descending. Double.compare places NaN above every other
         // value and -0.0 below 0.0.
         return Double.compare(((Double)t1).doubleValue(), ((Double)t2).doubleValue());
      case 10:
         Double numberA = (Double)t1;
         Double numberB = (Double)t2;
         return Double.compare(numberB.doubleValue(), numberA.doubleValue());
      case 11:
         Timed timedA = (Timed)t1;
         Timed timedB = (Timed)t2;
         long timeA = timedA.time;
         long timeB = timedB.time;
         int sdkInt = BuildVersion.SDK_INT;
         // Ascending by time: an earlier time gives -1 and equal times give 0.
         if(timeA >= timeB) {
            if(timeA == timeB) {
               order = 0;
            } else {
               order = 1;
            }
         }

         return order;
      case 12:
         Item itemA = (Item)t1;
         Item itemB = (Item)t2;
         // Higher position first.
         return itemB.position - itemA.position;
      case 13:
         Integer indexA = (Integer)t1;
         Integer indexB = (Integer)t2;
         int relation;
         // -1 marks an absent index, which sorts before every real one, and two -1 values tie.
         // Other values compare by difference, so 3 against 5 gives -2.
         if(indexA.intValue() == -1) {
            if(indexB.intValue() == -1) {
               relation = 0;
            } else {
               relation = -1;
            }
         } else if(indexB.intValue() == -1) {
            relation = 1;
         } else {
            relation = indexA.intValue() - indexB.intValue();
         }

         return relation;
      case 14:
         List tracksA = (List)t1;
         List tracksB = (List)t2;
         // Only the first track of each list is compared. An empty list has no element 0 and
         // throws.
         Track trackA = (Track)tracksA.get(0);
         Track trackB = (Track)tracksB.get(0);
         return Integer.compare(trackA.index, trackB.index);
      case 15:
         List routesA = (List)t1;
         List routesB = (List)t2;
         // The chain is seeded with the Route.compare result of each list's maximum route under
         // kind 18. It is then given the two list sizes, and then each list's maximum under kind
         // 19, compared with kind 19.
         return ComparisonChain.forSign(Route.compare((Route)Collections.max(routesA, new SortComparator(18)),
               (Route)Collections.max(routesB, new SortComparator(18)))).compareInt(routesA.size(), routesB.size())
               .compareWith((Route)Collections.max(routesA, new SortComparator(19)), (Route)Collections.max(routesB, new SortComparator(19)),
               new SortComparator(19)).getResult();
      case 16:
         List pointsA = (List)t1;
         List pointsB = (List)t2;
         // Compares each list's largest point by natural order. Collections.max throws on an empty
         // list.
         Point maxPointA = (Point)Collections.max(pointsA);
         Point maxPointB = (Point)Collections.max(pointsB);
         return maxPointA.compareTo(maxPointB);
      case 17:
         List legsA = (List)t1;
         List legsB = (List)t2;
         // Only the first leg of each list is compared, by the legs' natural order.
         Leg legA = (Leg)legsA.get(0);
         Leg legB = (Leg)legsB.get(0);
         return legA.compareTo(legB);
      case 18:
         Route routeA = (Route)t1;
         Route routeB = (Route)t2;
         return Route.compare(routeA, routeB);
      case 19:
         Route first = (Route)t1;
         Route second = (Route)t2;
         UserLocation ordering;
         // The cost ordering is chosen from the first route alone: as-is when it uses both highway
         // and ferry, reversed otherwise. Arrival is compared first, and departure breaks ties.
         if(first.highway && first.ferry) {
            ordering = Cost.DEFAULT;
         } else {
            ordering = Cost.DEFAULT.reverse();
         }

         ChainStep active = ChainStep.INSTANCE;
         first.segments.getClass();
         return active.then(first.arrival, second.arrival, ordering).compareWith(first.departure, second.departure, ordering).getResult();
      case 20:
         byte[] bytesA = (byte[])t1;
         byte[] bytesB = (byte[])t2;
         // Shorter arrays sort first. Equal-length arrays compare by their first differing signed
         // byte, so 0x80 (-128) sorts below 0x01. Identical arrays give 0.
         if(bytesA.length != bytesB.length) {
            return bytesA.length - bytesB.length;
         } else {
            for(int i = 0; i < bytesA.length; ++i) {
               byte byteA = bytesA[i];
               byte byteB = bytesB[i];
               if(byteA != byteB) {
                  return byteA - byteB;
               }
            }

            return same;
         }
      case 21:
         Measure measureA = (Measure)t1;
         Measure measureB = (Measure)t2;
         return measureA.count - measureB.count;
      case 22:
         Measure ratioA = (Measure)t1;
         Measure ratioB = (Measure)t2;
         return Float.compare(ratioA.ratio, ratioB.ratio);
      case 23:
         Fragment fragmentA = (Fragment)t1;
         Fragment fragmentB = (Fragment)t2;
         float layoutWeightA = fragmentA.layout.params.weight;
         float layoutWeightB = fragmentB.layout.params.weight;
         int byWeight;
         // Lower layout weight first. Equal weights fall back to the ids, where compareValues puts
         // null before any value.
         if(layoutWeightA == layoutWeightB) {
            byWeight = kotlin.comparisons.ComparisonsKt.compareValues(fragmentA.getId(), fragmentB.getId());
         } else {
            byWeight = Float.compare(layoutWeightA, layoutWeightB);
         }

         return byWeight;
      case 24:
         Style styleA = (Style)t1;
         Style styleB = (Style)t2;
         Attributes attributes = styleA.attributes;
         Property weightKey = Attr.weight;
         Object rawA = attributes.values.get(weightKey);
         // A style without a weight attribute counts as weight 0 on either side.
         float valueA = ((Number)(rawA == null ? Float.valueOf(0.0F) : rawA)).floatValue();
         Object rawB = styleB.attributes.values.get(weightKey);
         return Float.compare(valueA, ((Number)(rawB == null ? Float.valueOf(0.0F) : rawB)).floatValue());
      case 25:
         InstrumentData reportA = (InstrumentData)t1;
         InstrumentData reportB = (InstrumentData)t2;
         // Kinds 25 and 26 both use InstrumentData's natural order.
         return reportA.compareTo(reportB);
      case 26:
         return ((InstrumentData)t1).compareTo((InstrumentData)t2);
      case 27:
         ErrorReportData errorA = (ErrorReportData)t1;
         ErrorReportData errorB = (ErrorReportData)t2;
         return errorA.compareTo(errorB);
      case 28:
         AuthInterceptor spanA = (AuthInterceptor)t1;
         AuthInterceptor spanB = (AuthInterceptor)t2;
         // Ascending by span length, end minus start. For example, a span from 2 to 7 (length 5)
         // sorts before one from 0 to 9 (length 9).
         return ((Number)spanA.end).intValue() - ((Number)spanA.start).intValue()
               - (((Number)spanB.end).intValue() - ((Number)spanB.start).intValue());
      default:
         Map.Entry entryA = (Map.Entry)t1;
         Map.Entry entryB = (Map.Entry)t2;
         // Both entries must be non-null; otherwise these checks throw, naming t1 or t2.
         Intrinsics.checkNotNullParameter(entryA, "t1");
         Intrinsics.checkNotNullParameter(entryB, "t2");
         // Descending by PresenceState name; every kind not listed above lands here.
         return kotlin.comparisons.ComparisonsKt.compareValues(((PresenceState)entryB.getValue()).name(), ((PresenceState)entryA.getValue()).name());
      }
   }
}
