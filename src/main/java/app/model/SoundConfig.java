/*
 * Holds sound file entries and optional sound file variants. They are read from and written to a
 * chunk under keys built from SoundFileKind, such as sound.files.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;
import app.chunk.DataMap;
import java.util.Arrays;

public final class SoundConfig implements DataChunkable {
  public final NamedData[] soundFiles;
  public final SoundFileVariant[] soundFileVariants;
  
  public SoundConfig(DataChunk chunk) {
    var filesKey = SoundFileKind.SOUND_FILES.key;
    // sound.files must be present; Arrays.stream on a null array throws NullPointerException.
    this.soundFiles = Arrays
        .stream((DataChunk[])((Object[])(chunk.map.get(filesKey))))
        .map(item -> new NamedData((DataChunk)item))
        .toArray(NamedData[]::new);
    
    var variantsKey = SoundFileKind.SOUND_FILES_VARIANTS.key;
    DataMap chunkKeys = chunk.map;
    // Variants are optional: without the key the field becomes an empty array, never null, so
    // toDataChunk always has an array to write.
    this.soundFileVariants = !chunkKeys.containsKey(variantsKey) ? new SoundFileVariant[0] : Arrays
        .stream((DataChunk[])((Object[])(chunkKeys.get(variantsKey))))
        .map(item -> new SoundFileVariant((DataChunk)item))
        .toArray(SoundFileVariant[]::new);
  }
  
  @Override
  public DataChunk toDataChunk() {
    DataChunk result = new DataChunk();
    result.putChunks(SoundFileKind.SOUND_FILES.key, soundFiles);
    result.putChunks(SoundFileKind.SOUND_FILES_VARIANTS.key, soundFileVariants);
    return result;
  }
}
