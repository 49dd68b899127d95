/*
 * Describes one cached file by name, byte size, write time and version digest, and converts it to
 * and from a DataChunk. The item constructor is used when a file is written. toDataChunk and the
 * chunk constructor share the keys file.name, file.size, last.modified and hash, so an entry saved
 * one way reads back the other.
 */
package app.mediacache;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.model.ItemParser;
import app.model.NamedData;
import app.model.VersionDigest;

import java.util.TreeMap;

public final class CacheEntry implements DataChunkable {
   public final String fileName;
   public final int fileSize;
   public final long lastModified;
   public final VersionDigest hash;

   public CacheEntry(ItemParser item, long lastModified) {
      NamedData named = (NamedData)item.target;
      this.fileName = named.name;
      this.fileSize = named.data.length;
      this.lastModified = lastModified;
      this.hash = item.objectHash;
   }

   @Override
   public final DataChunk toDataChunk() {
      DataChunk chunk = new DataChunk();
      chunk.putString(this.fileName, "file.name");
      chunk.putInt(this.fileSize, "file.size");
      chunk.putLong(this.lastModified, "last.modified");
      chunk.putValue("hash", this.hash);
      return chunk;
   }

   /**
    * A chunk that lacks file.size or last.modified throws when its value is unboxed.
    */
   public CacheEntry(DataChunk chunk) {
      this.fileName = (String)chunk.values.get("file.name");
      TreeMap values = chunk.values;
      this.fileSize = (Integer)values.get("file.size");
      this.lastModified = (Long)values.get("last.modified");
      this.hash = VersionDigest.fromChunk((DataChunk)values.get("hash"));
   }
}
