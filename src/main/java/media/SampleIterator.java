/*
 * Walks a sample table one entry at a time. Each moveToNextSample reads the next offset from
 * sizeTable. When the index reaches the start recorded in the chunk table, it loads that run's
 * per-chunk count and the start of the next run. The constructor leaves the index at -1, so
 * moveToNextSample must be called before sampleOffset or chunkSampleCount is read.
 */
package media;

import androidx.media3.extractor.ExtractorUtil;

import androidx.media3.common.ParserException;

import androidx.media3.common.util.ParsableByteArray;

/**
 * Steps through the chunk offsets of a sample table, tracking the sample count of each chunk.
 */
public final class SampleIterator {

                public final ParsableByteArray sizeTable;

                        public final ParsableByteArray chunkTable;
         public final int sampleCount;
         public int remainingChunks;
        public final boolean chunkDataPresent;

        public int sampleIndex;

                 public int nextChunkStart;

                public int chunkSampleCount;

         public long sampleOffset;

                             public SampleIterator(ParsableByteArray chunkTable, ParsableByteArray sizeTable, boolean chunkDataPresent) throws ParserException {
                    this.sizeTable = sizeTable;
                                    this.chunkTable = chunkTable;
                      this.chunkDataPresent = chunkDataPresent;

                                       sizeTable.setPosition(12);
                     sampleCount = sizeTable.readUnsignedIntToInt();
                       chunkTable.setPosition(12);
                     remainingChunks = chunkTable.readUnsignedIntToInt();
                             // This read consumes the first field of the first chunk-table entry,
                             // so the first match, at index 0, reads the count field directly.
                             ExtractorUtil.checkContainerInput(
                             chunkTable.readInt() == 1, "first_chunk must be 1");
                        sampleIndex = -1;

          }

           
                     public final boolean moveToNextSample() {
            sampleIndex++;
                                      if (sampleIndex == sampleCount) {
                                                     return false;
            }

            // The offset width follows chunkDataPresent: a 64-bit entry when it is set, a 32-bit
            // entry otherwise.
            sampleOffset =
                            chunkDataPresent ? sizeTable.readUnsignedLongToLong() : sizeTable.readUnsignedInt();

             // Entries store 1-based starts. With entries (1, 10) and (4, 5), index 0 loads 10 and
             // sets the next start to 3. Index 3 loads 5, and with no entries left the next start
             // becomes -1, which no index matches.
             if (sampleIndex == nextChunkStart) {
                             chunkSampleCount = chunkTable.readUnsignedIntToInt();
                   chunkTable.skipBytes(4);
                 remainingChunks--;
               nextChunkStart = remainingChunks > 0 ? (chunkTable.readUnsignedIntToInt()  - 1) : -1;
          }

            return true;
        }
}
