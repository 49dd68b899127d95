/*
 * Holds an array of VoiceDescriptor written under the key voices; the DataChunk constructor turns
 * each nested chunk into one descriptor, in the same order.
 */
package app.model;

import app.chunk.DataChunk;
import app.chunk.DataChunkable;

public final class VoiceList implements DataChunkable {
  public final VoiceDescriptor[] voices;

  @Override
  public final DataChunk toDataChunk() {
    DataChunk chunk = new DataChunk();
    chunk.putChunkArray("voices", this.voices);
    return chunk;
  }

  public VoiceList(DataChunk source) {
    // voices must be present in the chunk, and an empty array yields an empty list.
    DataChunk[] voices = (DataChunk[]) source.values.get("voices");
    VoiceDescriptor[] descriptors = new VoiceDescriptor[voices.length];
    for (int i = 0; i < descriptors.length; ++i) {
      descriptors[i] = new VoiceDescriptor(voices[i]);
    }

    this.voices = descriptors;
  }
}
