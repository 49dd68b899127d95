/*
 * Wraps a PlaceSearchResult stored as a nested super chunk and adds a travel time under tr.time.
 * toDataChunk rebuilds the same nesting.
 */
package app.model;

import app.chunk.DataChunk;
import app.search4.PlaceSearchResult;

public final class TravelTimeSummary extends PlaceSearchResult {
  public final Float travelTime;
  
  public TravelTimeSummary(DataChunk chunk) {
    super((DataChunk)chunk.map.get("super"));
    // travelTime stays a boxed Float, so a missing value is kept as null.
    travelTime = (Float)chunk.map.get("tr.time");
  }
  @Override
  public DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putValue(super.toDataChunk(), "super");
    chunk.putValue(this.travelTime, "tr.time");
    return chunk;
  }
}
