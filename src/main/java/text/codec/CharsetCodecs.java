/*
 * Decodes a whole kotlinx-io Source into a String, and encodes a range of a String into a new
 * Buffer, using java.nio charset coders.
 */
package text.codec;

import kotlinx.io.Buffer;
import kotlinx.io.Source;
import kotlinx.io.SourcesKt;
import kotlinx.io.Utf8Kt;
import io.ktor.utils.io.charsets.CharsetJVMKt;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

public abstract class CharsetCodecs {
   public static final String decodeToString(CharsetDecoder decoder, Source input) {
      // The buffered size is a long, so it is capped at Integer.MAX_VALUE. It counts only bytes
      // already buffered and serves just as the builder's starting capacity.
      int capacity = (int) Math.min(Integer.MAX_VALUE, input.getBuffer().getSize());
      StringBuilder builder = new StringBuilder(capacity);
      Charset charset = decoder.charset();
      // For UTF-8, the source is read with the kotlinx-io UTF-8 reader. The decoder is used only
      // to pick the charset, not to decode.
      if (charset.equals(kotlin.text.Charsets.UTF_8)) {
         builder.append(Utf8Kt.readString(input));
      } else {
         kotlin.jvm.internal.Intrinsics.checkNotNull(input);
         // Other charsets read all remaining bytes first, then decode them with the String
         // constructor, which replaces malformed input rather than throwing.
         byte[] data = SourcesKt.readByteArray(input);
         Charset decoderCharset = decoder.charset();
         builder.append(new String(data, decoderCharset));
      }
      return builder.toString();
   }

   public static final Buffer encodeToBuffer(CharsetEncoder encoder, String input, int fromIndex, int toIndex) {
      Buffer builder = new Buffer();
      // An empty or reversed range (fromIndex >= toIndex) returns an empty Buffer without calling
      // the encoder.
      if (fromIndex < toIndex) {
         do {
            byte[] b = CharsetJVMKt.encodeToByteArray(encoder, input, fromIndex, toIndex);
            builder.write(b, 0, b.length);
            int index = b.length;
            if (index < 0) {
               throw new IllegalStateException("Check failed.".toString());
            }

            fromIndex += index;
         } while(fromIndex < toIndex);
      }

      return builder;
   }
}
