package text.codec;

import bytes.ByteArrayBuilder;
import bytes.ByteInput;
import bytes.ByteInputs;
import charsets.JsonDecoder;
import guards.InputGuards;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

public abstract class CharsetCodecs {
   public static final String decodeToString(CharsetDecoder decoder, ByteInput input) {
      // The remaining byte count is capped at Integer.MAX_VALUE, so it fits a StringBuilder
      // capacity.
      int capacity = (int) Math.min(Integer.MAX_VALUE, input.buffer().remaining);
      StringBuilder builder = new StringBuilder(capacity);
      Charset charset = decoder.charset();
      // Only the decoder's charset is used here. A non-UTF-8 input is read in full and decoded by
      // the String constructor, which replaces malformed bytes instead of throwing.
      if (charset.equals(JsonDecoder.UTF_8)) {
         builder.append(ByteInputs.readText(input));
      } else {
         InputGuards.check(input);
         byte[] data = ByteInputs.readBytes(input, -1);
         Charset decoderCharset = decoder.charset();
         builder.append(new String(data, decoderCharset));
      }
      return builder.toString();
   }

   public static final ByteArrayBuilder encodeToBuffer(CharsetEncoder encoder, String input, int fromIndex, int toIndex) {
      ByteArrayBuilder builder = new ByteArrayBuilder();
      // An empty or reversed range returns an empty builder.
      if (fromIndex < toIndex) {
         do {
            byte[] b = EncoderSupport.encodeRange(encoder, input, fromIndex, toIndex);
            builder.append(b.length, b);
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
