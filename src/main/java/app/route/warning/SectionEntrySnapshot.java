/*
 * Immutable record of a section entry: a warning id, a timestamp, the distance already passed and
 * a reached flag. RouteWarningTracker reads only timestamp and dstPassed from it.
 */
package app.route.warning;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SectionEntrySnapshot {
   public static final Logger LOG = LoggerFactory.getLogger(SectionEntrySnapshot.class);
   public final long warningId;
   public final long timestamp;
   public final double dstPassed;
   public final boolean reached;

   public SectionEntrySnapshot(long warningId, long timestamp, double dstPassed, boolean reached) {
      super();
      this.warningId = warningId;
      this.timestamp = timestamp;
      this.dstPassed = dstPassed;
      this.reached = reached;
   }

   @Override
   public final String toString() {
      // The reached flag is left out of the string.
      return "SectionEntrySnapshot {warningId=" + this.warningId + ", timestamp=" + this.timestamp + ", dstPassed=" + this.dstPassed + "}";
   }
}
