/*
 * A named group of SubscriptionOption items. They are built from a chunk's packages array and kept
 * in the ChunkArray items. toDataChunk writes them back under packages, with the group name under
 * name.
 */
package app.model;

import app.chunk.DataChunk;
import text.HashUtil;
import app.support.ChunkArray;
import java.util.Arrays;

public final class PackageGroup extends ChunkArray {
  public final String name;
  
  /**
   * Converts each child chunk under packages into a SubscriptionOption, keeping array order; a
   * null packages value throws NullPointerException at the length read.
   */
  private static SubscriptionOption[] subscriptionOptions(DataChunk chunk) {
    DataChunk[] pp = (DataChunk[]) chunk.map.get("packages");
    SubscriptionOption[] result = new SubscriptionOption[pp.length];
    for (int pi = 0, pn = result.length; pi < pn; pi++) {
      result[pi] = new SubscriptionOption(pp[pi]);
    }
    return result;
  }

  @SuppressWarnings("WeakerAccess")
  public PackageGroup(DataChunk chunk) {
    // The options come from a static helper because the super call must be the constructor's first
    // statement.
    super(subscriptionOptions(chunk));
    String groupName = (String)chunk.map.get("name");
    // A missing name rejects the whole chunk with a NullPointerException from throw null.
    if (groupName == null) {
      throw null;
    } else {
      this.name = groupName;
    }
  }

  @Override
  public DataChunk toDataChunk() {
    DataChunk result = new DataChunk();
    result.putValue(this.name, "name");
    result.putChunks("packages", this.items);
    return result;
  }

  @Override
  public String toString() {
    String options = Arrays.toString(this.items);
    return HashUtil.concat(new StringBuilder(), this.name, "=", options);
  }
}
