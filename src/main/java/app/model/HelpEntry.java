/*
 * Maps a DataChunk to two string fields and back, and kind chooses the key pair: 1 is
 * number/content, 2 is label/url, 3 is hint/hint.full, and 0 or any other value is
 * question/description when reading. The constructor reads the pair for its kind and toDataChunk
 * writes the same pair back, so kinds 0 to 3 round-trip. toString gives a labelled form for kinds
 * 1 to 3 only.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.util.DebugFormat;

public final class HelpEntry implements DataChunkable {
  public final int kind;
  public final String primary;
  public final String secondary;

  @Override
  public final DataChunk toDataChunk() {
    // Kind 0 writes question/description, and every kind other than 0, 1 and 2 falls to the hint
    // keys, so a kind-3 entry written here reads back through the constructor's case 3.
    switch (kind) {
      case 0: {
        DataChunk chunk = new DataChunk();
        chunk.put(primary, "question");
        chunk.put(secondary, "description");
        return chunk;
      }
      case 1: {
        DataChunk chunk = new DataChunk();
        chunk.put(primary, "number");
        chunk.put(secondary, "content");
        return chunk;
      }
      case 2: {
        DataChunk chunk = new DataChunk();
        chunk.put(primary, "label");
        chunk.put(secondary, "url");
        return chunk;
      }
      default: {
        DataChunk chunk = new DataChunk();
        chunk.put(primary, "hint");
        chunk.put(secondary, "hint.full");
        return chunk;
      }
    }
  }

  @Override
  public String toString() {
    // Kind 0 and unknown kinds fall back to Object's default string rather than a labelled form.
    switch (kind) {
      case 1: {
        return DebugFormat.finish(new StringBuilder("SMS(").append(this.primary).append(":"), this.secondary, ")");
      }
      case 2: {
        return DebugFormat.finish(new StringBuilder("{label=").append(this.primary).append(", url="), this.secondary, "}");
      }
      case 3: {
        return DebugFormat.finish(new StringBuilder("{hint=").append(this.primary).append(", fullHint="), this.secondary, "}");
      }
      default: {
        return super.toString();
      }
    }
  }

  public HelpEntry(DataChunk source, int kind) {
    this.kind = kind;
    // A missing key leaves its field null, and a value that is not a String fails the cast with
    // ClassCastException.
    switch (kind) {
      case 1: {
        this.primary = (String) source.values.get("number");
        this.secondary = (String) source.values.get("content");
        break;
      }
      case 2: {
        String label = (String) source.values.get("label");
        String url = (String) source.values.get("url");
        this.primary = label;
        this.secondary = url;
        break;
      }
      case 3: {
        String hint = (String) source.values.get("hint");
        String fullHint = (String) source.values.get("hint.full");
        this.primary = hint;
        this.secondary = fullHint;
        break;
      }
      default: {
        String question = (String) source.values.get("question");
        String description = (String) source.values.get("description");
        this.primary = question;
        this.secondary = description;
        break;
      }
    }
  }
}
