/*
 * Holds four untyped slots whose meaning depends on kind: 0 a product (identifier, type, tag,
 * subscribe flag), 1 a text page with paragraphs and a link, 2 four PlannerMessages for day and
 * night in 2d and 3d, and 3 packed landmarks with category arrays and names. The constructor fills
 * the slots by kind. toDataChunk casts them back using the stored kind, so the slot types must
 * match that kind.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import text.StringHelper;
import app.geo.tiles.PackedLandmarks;
import java.util.Arrays;
import java.util.List;

public final class TypedContent implements DataChunkable {
  public final Object first;
  public final Object second;
  public final Object third;
  public final Object fourth;
  public final int kind;
  
  /**
   * A kind other than 1 to 3 is read with the kind-0 product keys, while the kind field keeps the
   * given value.
   */
  public TypedContent(DataChunk chunk, int kind) {
    this.kind = kind;
    switch (kind) {
    case 0:
    default:
      this.first = (String)chunk.map.get("identifier");
      this.second = (String)chunk.map.get("type");
      // fourth holds the subscribe flag and third the tag, so slot order does not follow key
      // order.
      this.fourth = (Boolean)chunk.map.get("subscribe");
      this.third = (String)chunk.map.get("tag");

      break;
    case 1:
      this.first = (String)chunk.map.get("header");
      this.second = (String)chunk.map.get("url");
      this.third = (String)chunk.map.get("url.cover.text");
      String[] paragraphs = (String[])chunk.map.get("paragraphs");
      // Arrays.asList wraps the array as a fixed-size list view; a missing array leaves fourth
      // null.
      this.fourth = paragraphs == null ? null : Arrays.asList(paragraphs);
      break;
    case 2:
      this.first = new PlannerMessage((DataChunk)chunk.map.get("day.2d"), 2);
      this.second = new PlannerMessage((DataChunk)chunk.map.get("day.3d"), 2);
      this.third = new PlannerMessage((DataChunk)chunk.map.get("night.2d"), 2);
      this.fourth = new PlannerMessage((DataChunk)chunk.map.get("night.3d"), 2);
      break;
    case 3:
      this.first = new PackedLandmarks((DataChunk)chunk.map.get("landmarks"));
      this.second = (int[])chunk.map.get("category.dict");
      this.third = (short[])chunk.map.get("category.idxs");
      this.fourth = (String[])chunk.map.get("names");
    }
  }
  
  @Override
  public DataChunk toDataChunk() {
    DataChunk result;
    // Kinds other than 0 to 2 are written with the kind-3 layout, casting first to
    // PackedLandmarks.
    switch (this.kind) {
    case 0:
      result = new DataChunk();
      result.putValue((String)this.first, "identifier");
      result.putValue((String)this.second, "type");
      Boolean subscribe = (Boolean)this.fourth;
      // subscribe is put only when present, so a missing flag stays missing after a round trip.
      if (subscribe != null) {
        result.map.put("subscribe", subscribe);
      }
      result.putValue((String)this.third, "tag");

      return result;
    case 1:
      result = new DataChunk();
      result.putValue((String)this.first, "header");
      // In kind 1, fourth must hold a List: a null paragraphs list throws NullPointerException
      // here.
      result.putValue((String[])((List)this.fourth).toArray(new String[0]), "paragraphs");
      result.putValue((String)this.second, "url");
      result.putValue((String)this.third, "url.cover.text");
      return result;
    case 2:
      result = new DataChunk();
      result.putChunk("day.2d", (PlannerMessage)this.first);
      result.putChunk("day.3d", (PlannerMessage)this.second);
      result.putChunk("night.2d", (PlannerMessage)this.third);
      result.putChunk("night.3d", (PlannerMessage)this.fourth);
      return result;
    case 3:
    default:
      result = new DataChunk();
      result.putChunk("landmarks", (PackedLandmarks)this.first);
      result.putValue((int[])this.second, "category.dict");
      result.putValue((short[])this.third, "category.idxs");
      result.putValue((String[])this.fourth, "names");
      return result;
    }
  }
  
  public String toString() {
    switch (this.kind) {
    case 0:
      // The labels are appended directly after each value with no separator between them.
      return StringHelper.appendAll(new StringBuilder("GpProduct=[id: ").append((String)this.first).append("type: ")
          .append((String)this.second).append("sub: ").append((Boolean)this.fourth).append("tag: "), (String)this.third, "]");
    default:
      // Other kinds fall back to Object.toString, the class name plus the hash in hex.
      return super.toString();
    }
  }
}
