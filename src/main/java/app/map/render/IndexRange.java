/*
 * An immutable triple of ints (initial, next, end) with value equality, a hash built from all
 * three fields, and a readable text form.
 */
package app.map.render;

import barcode.writer.HashUtil;

public final class IndexRange {
    public final int initialIndex;

    public final int nextIndex;

    public final int endIndex;

    public IndexRange(int initialIndex, int nextIndex, int endIndex) {
       this.initialIndex = initialIndex;
       this.nextIndex = nextIndex;
       this.endIndex = endIndex;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
       if (this == obj) {
          return true;
       } else if (!(obj instanceof IndexRange)) {
          return false;
       } else {
          IndexRange other = (IndexRange)obj;
          // Two ranges are equal only when all three indices match, which keeps equality
          // consistent with hashCode.
          return this.initialIndex == other.initialIndex && this.nextIndex == other.nextIndex && this.endIndex == other.endIndex;
       }
    }

    @Override // java.lang.Object
    public final int hashCode() {
       // Folds initialIndex, then nextIndex, then endIndex into one hash with multiplier 31, so
       // equal ranges always hash alike.
       return Integer.hashCode(this.endIndex) + HashUtil.combineHash(this.nextIndex, Integer.hashCode(this.initialIndex) * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
       // Builds text of the form Indices(initialIndex=1, nextIndex=2, endIndex=3). HashUtil
       // appends the endIndex value and the closing text.
       StringBuilder builder = new StringBuilder("Indices(initialIndex=");
       builder.append(this.initialIndex);
       builder.append(", nextIndex=");
       builder.append(this.nextIndex);
       builder.append(", endIndex=");
       return HashUtil.appendIntAndString(this.endIndex, ")", builder);
    }
}
