/*
 * Pairs a string array with a byte array and round-trips them through a chunk under examples and
 * hints. EMPTY is one shared instance whose two arrays have length zero.
 */
package app.geo.tiles;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

import java.util.Arrays;

public final class ExampleDictionary implements DataChunkable {
  public static final ExampleDictionary EMPTY = new ExampleDictionary();
  public final String[] examples;
  public final byte[] hints;

  public ExampleDictionary() {
    this.examples = new String[0];
    this.hints = new byte[0];
  }

  public ExampleDictionary(DataChunk in) {
    this.examples = (String[]) in.values.get("examples");
    this.hints = (byte[]) in.values.get("hints");
  }

  @Override
  public DataChunk toDataChunk() {
    DataChunk out = new DataChunk();
    out.putStrings(examples, "examples");
    out.putBytes(hints, "hints");
    return out;
  }

  @Override
  public String toString() {
    // Only the number of hints is printed, so hints must be non-null here; three hint bytes print
    // as hints=3.
    return "FSDictionary[examples=" + Arrays.toString(examples) + ", hints=" + hints.length + "]";
  }
}
