/*
 * Carries three strings whose meaning depends on kind, and reads them from and writes them to a
 * DataChunk under one of four key triples: 0 is content/regulation.url/pretty.url.name, 1 is
 * greeting.title/greeting.content/greeting.url, 2 is title/label/url, and 3 is url/desc/variant.
 * The constructor and toDataChunk pick the same triple for kinds 0 to 3, so those kinds
 * round-trip. For any other kind, the constructor reads the kind-0 keys and toDataChunk writes the
 * kind-3 keys. Only kind 3 has a labelled toString.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.util.DebugFormat;

import java.util.TreeMap;

public final class Notice implements DataChunkable {
  /**
   * Selects the key triple in the constructor and in toDataChunk, and also selects the toString
   * form.
   */
  public final int kind;
  public final String text;
  public final String detail;
  /**
   * Holds the value of the third key, which is pretty.url.name for kind 0, greeting.url for kind
   * 1, url for kind 2 and variant for kind 3.
   */
  public final String url;

  @Override
  public final DataChunk toDataChunk() {
    switch (kind) {
      case 0: {
        DataChunk chunk = new DataChunk();
        chunk.put(this.text, "content");
        chunk.put(this.detail, "regulation.url");
        chunk.put(this.url, "pretty.url.name");
        return chunk;
      }
      case 1: {
        DataChunk chunk = new DataChunk();
        chunk.put(this.text, "greeting.title");
        chunk.put(this.detail, "greeting.content");
        chunk.put(this.url, "greeting.url");
        return chunk;
      }
      case 2: {
        DataChunk chunk = new DataChunk();
        chunk.put(this.text, "title");
        chunk.put(this.detail, "label");
        chunk.put(this.url, "url");
        return chunk;
      }
      default: {
        DataChunk chunk = new DataChunk();
        chunk.put(this.text, "url");
        chunk.put(this.detail, "desc");
        chunk.put(this.url, "variant");
        return chunk;
      }
    }
  }

  @Override
  public String toString() {
    switch (kind) {
      // Kind 3 labels text as url, detail as description and url as variant, matching the keys
      // they were read from.
      case 3: {
        StringBuilder sb = new StringBuilder()
          .append("UpdateInfo[url=").append(this.text)
          .append(", description=").append(this.detail)
          .append(", variant=");
        return DebugFormat.finish(sb, this.url, "]");
      }
      default: {
        return super.toString();
      }
    }
  }

  public Notice(DataChunk source, int kind) {
    this.kind = kind;
    // Absent keys leave the field null, and non-String values throw ClassCastException on the
    // cast.
    switch (kind) {
      case 1: {
        String title = (String) source.values.get("greeting.title");
        TreeMap m = source.values;
        String content = (String) m.get("greeting.content");
        String url = (String) m.get("greeting.url");
        this.text = title;
        this.detail = content;
        this.url = url;
        break;
      }
      case 2: {
        String title = (String) source.values.get("title");
        TreeMap m = source.values;
        String label = (String) m.get("label");
        String url = (String) m.get("url");
        this.text = title;
        this.detail = label;
        this.url = url;
        break;
      }
      case 3: {
        String url = (String) source.values.get("url");
        TreeMap m = source.values;
        String desc = (String) m.get("desc");
        String variant = (String) m.get("variant");
        this.text = url;
        this.detail = desc;
        this.url = variant;
        break;
      }
      default: {
        String content = (String) source.values.get("content");
        TreeMap m = source.values;
        String regulationUrl = (String) m.get("regulation.url");
        String prettyUrlName = (String) m.get("pretty.url.name");
        this.text = content;
        this.detail = regulationUrl;
        this.url = prettyUrlName;
        break;
      }
    }
  }

  /** The notice's image address (the url field). */
  public final String getImageUrl() {
    return this.url;
  }
}
