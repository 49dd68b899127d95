/*
 * MalformedInputException that carries a caller-supplied message returned by getMessage, and
 * passes an input length of 0 to the base class.
 */
package text.codec;

import java.nio.charset.MalformedInputException;

public final class MalformedInputWithMessage extends MalformedInputException {
   public final String message;

   public MalformedInputWithMessage(String message) {
      super(0);
      this.message = message;
   }

   @Override
   public final String getMessage() {
      return this.message;
   }
}
