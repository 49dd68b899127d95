/*
 * Traffic data read from a chunk: a long under valid.until, a PlannerMessage built from traffic
 * and a WarningList from warnings, all written back under the same keys.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.model.PlannerMessage;
import app.model.WarningList;

public final class TrafficInfo implements DataChunkable {
  public final long validUntil;
  public final PlannerMessage traffic;
  public final WarningList warnings;

  public TrafficInfo(DataChunk in) {
    // The cast unboxes, so valid.until must be present as a Long.
    this.validUntil = (Long) in.values.get("valid.until");
    this.traffic = new PlannerMessage((DataChunk) in.values.get("traffic"), 3);
    this.warnings = new WarningList((DataChunk) in.values.get("warnings"));
  }

  @Override
  public DataChunk toDataChunk() {
    DataChunk out = new DataChunk();
    out.putLong(validUntil, "valid.until");
    out.putChunk("traffic", traffic);
    out.putChunk("warnings", warnings);
    return out;
  }
}
