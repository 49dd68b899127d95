/*
 * Route data read from a chunk: highlighted fragments, zoom levels and an aggregation level,
 * written back under the same three keys.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class RouteInfo implements DataChunkable {
  public final HighlightSpan[] routeFragments;
  public final short[] zoomLevels;
  public final short aggregationLevel;
  
  public RouteInfo(DataChunk chunk) {
    // HighlightSpan
    HighlightSpan[] fragments;
    DataChunk[] fragmentChunks = (DataChunk[])chunk.map.get("route.fragments");
    // A missing fragments array leaves routeFragments null rather than empty, and toDataChunk
    // hands that null to putChunks.
    if (fragmentChunks == null) {
      fragments = null;
    } else {
      fragments = new HighlightSpan[fragmentChunks.length];
  
      for(int i = 0; i < fragmentChunks.length; ++ i) {
        HighlightSpan fragment = new HighlightSpan(fragmentChunks[i]);
        fragments[i] = fragment;
      }
    }
    routeFragments = fragments;
    
    // The zoom array taken from the map is stored as is, without a copy here.
    zoomLevels = (short[])chunk.map.get("zoom.levels");
    // aggregation.level is required: a null value throws NullPointerException when unboxed.
    aggregationLevel = ((Short)chunk.map.get("aggregation.level")).shortValue();
  }
  
  @Override
  public DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putChunks("route.fragments", this.routeFragments);
    chunk.putValue(this.zoomLevels, "zoom.levels");
    chunk.putShort("aggregation.level", this.aggregationLevel);
    return chunk;
  }
}
