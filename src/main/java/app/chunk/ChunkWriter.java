/*
 * Serializes a DataChunk tree to an OutputStream using varint counts and lengths, big-endian
 * fixed-width numbers and a one-byte type tag before each value. writeChunk first assigns an id to
 * every chunk in the tree through ChunkCodec, then writeEntries walks the tree, writing each
 * chunk's id ahead of its entries. It checks at the end that every id was consumed. All write
 * methods stage bytes in one shared scratch buffer, so each method empties it to the stream before
 * returning.
 */
package app.chunk;

import app.codec.ChunkCodec;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;

public final class ChunkWriter extends ChunkCodec {
    public final byte[] buffer;
    public final OutputStream output;

    public ChunkWriter(OutputStream output) {
        super(0);
        // Math.max(128, 8) gives a 128-byte buffer; writeLong needs at least 8 bytes, and every
        // batching loop below keeps its writes under this length.
        this.buffer = new byte[Math.max(128, 8)];
        this.output = output;
    }

    public final void flush() throws IOException {
        this.output.flush();
    }

    /**
     * Writes the chunk's id ids[idx], its entry count, then for each entry the key string, a type
     * tag and the payload. Returns the index of the next unused id. Nested chunks (tag 8) and
     * chunk arrays (tag 108) recurse and consume ids depth-first in entry order, so ids must list
     * chunk ids in exactly that visiting order.
     */
    public final int writeEntries(DataChunk dataChunk, int[] ids, int idx) throws IOException {
        int nextIdx = idx + 1;
        this.writeVarInt(ids[idx]);
        this.writeVarInt(dataChunk.values.size());
        Iterator entries = dataChunk.values.entrySet().iterator();
        while(entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            this.writeString(((String) entry.getKey()));
            Object value = entry.getValue();
            // Tags 0–7 are scalars and strings, 8 a nested chunk, and 100–108 arrays, each array
            // payload starting with a varint element count.
            if(value instanceof Boolean) {
                this.output.write(0);
                this.output.write(((Boolean)value).booleanValue() ? 1 : 0);
            }
            else if(value instanceof Byte) {
                this.output.write(1);
                // OutputStream.write(int) emits only the low 8 bits, so the signed byte is written
                // as-is.
                this.output.write(((Byte)value).byteValue());
            }
            else if(value instanceof Short) {
                this.output.write(2);
                short shortValue = ((Short)value).shortValue();
                byte[] buffer = this.buffer;
                // Big-endian: (short) 300 becomes bytes 1 and 44.
                buffer[0] = ((byte)(shortValue >> 8));
                buffer[1] = ((byte)shortValue);
                this.output.write(buffer, 0, 2);
            }
            else if(value instanceof Integer) {
                this.output.write(3);
                this.writeInt(((Integer)value).intValue());
            }
            else if(value instanceof Long) {
                this.output.write(4);
                this.writeLong(((Long)value).longValue());
            }
            else if(value instanceof Float) {
                this.output.write(5);
                // Floats and doubles are stored as their raw IEEE bit patterns, so NaN payloads
                // and -0.0 survive.
                this.writeInt(Float.floatToIntBits(((Float)value).floatValue()));
            }
            else if(value instanceof Double) {
                this.output.write(6);
                this.writeLong(Double.doubleToLongBits(((Double)value).doubleValue()));
            }
            else if(value instanceof String) {
                this.output.write(7);
                this.writeString(((String)value));
            }
            else if(value instanceof DataChunk) {
                this.output.write(8);
                // nextIdx is carried forward so the sibling entries after this subtree continue
                // with the ids after it.
                nextIdx = this.writeEntries(((DataChunk)value), ids, nextIdx);
            }
            else if((value instanceof boolean[])) {
                boolean[] flags = (boolean[])value;
                this.output.write(100);
                this.writeVarInt(flags.length);
                int count = flags.length;
                int position = 0;
                int bits = 0;
                // Eight flags per byte, lowest bit first; a trailing partial byte is written last
                for(int i = 0; i < count; ++i) {
                    int bit = i & 7;
                    if(flags[i]) {
                        bits |= 1 << bit;
                    }

                    if(bit == 7) {
                        // When only one byte is free, the filled bytes are sent and staging
                        // restarts at 0. Example with 10 flags: flags 0–7 form one staged byte at
                        // i == 7, and flags 8 and 9 remain in bits. Because 10 & 7 is 2, a second,
                        // partial byte follows, giving 2 bytes. Exactly 8 flags produce 1 byte and
                        // no trailing byte.
                        if(position >= this.buffer.length - 1) {
                            this.output.write(this.buffer, 0, position);
                            position = 0;
                        }

                        int next = position + 1;
                        this.buffer[position] = ((byte)bits);
                        bits = 0;
                        position = next;
                    }
                }

                this.output.write(this.buffer, 0, position);
                if((count & 7) != 0) {
                    this.output.write(((byte)bits));
                }
            }
            else if((value instanceof byte[])) {
                byte[] bytes = (byte[])value;
                this.output.write(101);
                this.writeVarInt(bytes.length);
                this.output.write(bytes, 0, bytes.length);
            }
            else if((value instanceof short[])) {
                short[] shorts = (short[])value;
                this.output.write(102);
                this.writeVarInt(shorts.length);
                int count = shorts.length;
                int position = 0;
                for(int i = 0; i < count; ++i) {
                    short item = shorts[i];
                    // Flushes once position reaches 126, so each batch holds 63 shorts (126 bytes)
                    // before the stream write.
                    if(position >= this.buffer.length - 2) {
                        this.output.write(this.buffer, 0, position);
                        position = 0;
                    }

                    int next = position + 1;
                    this.buffer[position] = ((byte)(item >> 8));
                    position = next + 1;
                    this.buffer[next] = ((byte)item);
                }

                this.output.write(this.buffer, 0, position);
            }
            else if((value instanceof int[])) {
                int[] ints = (int[])value;
                this.output.write(103);
                this.writeVarInt(ints.length);
                int count = ints.length;
                int position = 0;
                for(int i = 0; i < count; ++i) {
                    int item = ints[i];
                    // The threshold is 124 here, so batches hold 31 ints; each int is staged
                    // big-endian in four bytes.
                    if(position >= this.buffer.length - 4) {
                        this.output.write(this.buffer, 0, position);
                        position = 0;
                    }

                    int next = position + 1;
                    this.buffer[position] = ((byte)(item >> 24));
                    position = next + 1;
                    this.buffer[next] = ((byte)(item >> 16));
                    next = position + 1;
                    this.buffer[position] = ((byte)(item >> 8));
                    position = next + 1;
                    this.buffer[next] = ((byte)item);
                }

                this.output.write(this.buffer, 0, position);
            }
            else if((value instanceof long[])) {
                long[] longs = (long[])value;
                this.output.write(104);
                this.writeVarInt(longs.length);
                int count = longs.length;
                int position = 0;
                for(int i = 0; i < count; ++i) {
                    long item = longs[i];
                    // Flushes at position 120, so batches hold 15 longs of 8 big-endian bytes
                    // each.
                    if(position >= this.buffer.length - 8) {
                        this.output.write(this.buffer, 0, position);
                        position = 0;
                    }

                    int next = position + 1;
                    this.buffer[position] = ((byte)(((int)(item >> 56))));
                    position = next + 1;
                    this.buffer[next] = ((byte)(((int)(item >> 48))));
                    next = position + 1;
                    this.buffer[position] = ((byte)(((int)(item >> 40))));
                    position = next + 1;
                    this.buffer[next] = ((byte)(((int)(item >> 32))));
                    next = position + 1;
                    this.buffer[position] = ((byte)(((int)(item >> 24))));
                    position = next + 1;
                    this.buffer[next] = ((byte)(((int)(item >> 16))));
                    next = position + 1;
                    this.buffer[position] = ((byte)(((int)(item >> 8))));
                    position = next + 1;
                    this.buffer[next] = ((byte)(((int)item)));
                }

                this.output.write(this.buffer, 0, position);
            }
            else if((value instanceof float[])) {
                float[] floats = (float[])value;
                this.output.write(105);
                this.writeVarInt(floats.length);
                int count = floats.length;
                // Float and double arrays skip the batching loop and emit each element through
                // writeInt or writeLong, one stream write per element.
                for(int i = 0; i < count; ++i) {
                    this.writeInt(Float.floatToIntBits(floats[i]));
                }
            }
            else if((value instanceof double[])) {
                double[] doubles = (double[])value;
                this.output.write(106);
                this.writeVarInt(doubles.length);
                int count = doubles.length;
                for(int i = 0; i < count; ++i) {
                    this.writeLong(Double.doubleToLongBits(doubles[i]));
                }
            }
            else if((value instanceof String[])) {
                this.output.write(107);
                // Each string carries its own varint byte-length prefix from writeString after
                // this element count.
                this.writeVarInt(((String[])value).length);
                String[] strings = ((String[])value);
                int count = strings.length;
                for(int i = 0; i < count; ++i) {
                    this.writeString(strings[i]);
                }
            }
            else {
                // Any other value type, including null, throws here. Bytes for earlier entries of
                // the chunk have already reached the stream by then.
                if(!(value instanceof DataChunk[])) {
                    throw new IllegalArgumentException();
                }

                this.output.write(108);
                this.writeVarInt(((DataChunk[])value).length);
                DataChunk[] chunks = ((DataChunk[])value);
                int count = chunks.length;
                for(int i = 0; i < count; ++i) {
                    nextIdx = this.writeEntries(chunks[i], ids, nextIdx);
                }
            }
        }

        return nextIdx;
    }

    /**
     * Big-endian into buffer[0..3]; overwrites the scratch buffer, so it must not be called while
     * a loop has unsent bytes staged there.
     */
    public final void writeInt(int value) throws IOException {
        this.buffer[0] = ((byte)(value >> 24));
        this.buffer[1] = ((byte)(value >> 16));
        this.buffer[2] = ((byte)(value >> 8));
        this.buffer[3] = ((byte)value);
        this.output.write(this.buffer, 0, 4);
    }

    public final void writeLong(long value) throws IOException {
        this.buffer[0] = ((byte)(((int)(value >> 56))));
        this.buffer[1] = ((byte)(((int)(value >> 48))));
        this.buffer[2] = ((byte)(((int)(value >> 40))));
        this.buffer[3] = ((byte)(((int)(value >> 32))));
        this.buffer[4] = ((byte)(((int)(value >> 24))));
        this.buffer[5] = ((byte)(((int)(value >> 16))));
        this.buffer[6] = ((byte)(((int)(value >> 8))));
        this.buffer[7] = ((byte)(((int)value)));
        this.output.write(this.buffer, 0, 8);
    }

    public final void writeChunk(DataChunk dataChunk) throws IOException {
        // countChunks sizes the id array and fillChunkIds fills it. writeEntries must then use up
        // exactly that many ids.
        int[] ids = new int[ChunkCodec.countChunks(dataChunk)];
        ChunkCodec.fillChunkIds(dataChunk, ids, new int[1]);
        // A count mismatch is reported only after the bytes are written, and nothing here flushes
        // the stream; callers use flush().
        if(this.writeEntries(dataChunk, ids, 0) != ids.length) {
            throw new IllegalStateException();
        }
    }

    // Modified UTF-8: '\0' takes two bytes, every other char one to three
    public final void writeString(String value) throws IOException {
        int next;
        int position;
        // The prefix is the encoded byte count from ChunkCodec.utf8Length, not value.length(); the
        // loop below must produce exactly that many bytes.
        this.writeVarInt(ChunkCodec.utf8Length(value));
        int length = value.length();
        int index = 0;
        for(position = 0; index < length; position = next) {
            // Flushes once fewer than four bytes remain, because one char can take three bytes: at
            // position 124 a three-byte char still ends within 127.
            if(position >= this.buffer.length - 3) {
                this.output.write(this.buffer, 0, position);
                position = 0;
            }

            char ch = value.charAt(index);
            // Only chars 1–127 take one byte; '\0' falls through to the two-byte branch and
            // becomes 0xC0 0x80.
            if(ch > 0 && ch < 128) {
                next = position + 1;
                this.buffer[position] = ((byte)ch);
            }
            else if(2047 < ch) {
                next = position + 1;
                this.buffer[position] = ((byte)(ch >> 12 & 15 | 224));
                position = next + 1;
                this.buffer[next] = ((byte)(ch >> 6 & 63 | 128));
                next = position + 1;
                this.buffer[position] = ((byte)(ch & 63 | 128));
            }
            else {
                // Two-byte form: 'é' (233) gives 233 >> 6 = 3 | 192 = 0xC3, then 233 & 63 = 41 |
                // 128 = 0xA9.
                next = position + 1;
                this.buffer[position] = ((byte)(ch >> 6 & 31 | 192));
                position = next + 1;
                this.buffer[next] = ((byte)(ch & 63 | 128));
                // position already points past both bytes, so next takes it unchanged.
                next = position;
            }

            ++index;
        }

        this.output.write(this.buffer, 0, position);
    }

    /**
     * Writes seven bits per byte, low group first, setting the high bit while more groups follow.
     * For example, 300 becomes 172 (44 | 128) then 2. Zero is a single 0 byte, and
     * Integer.MAX_VALUE takes five bytes. Negative values are rejected before anything is written.
     */
    public final void writeVarInt(int value) throws IOException {
        if(value < 0) {
            throw new IllegalArgumentException();
        }

        int position = 0;
        while(true) {
            int low = value & 127;
            value >>= 7;
            int next = position + 1;
            byte encoded = ((byte)(low | (value > 0 ? 128 : 0)));
            this.buffer[position] = encoded;
            if(value <= 0) {
                this.output.write(this.buffer, 0, next);
                return;
            }

            position = next;
        }
    }
}
