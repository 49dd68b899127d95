/*
 * Adds nothing to TypedRequest; the same packet and response check apply.
 */
package account.sync;

import app.net.transport.Packet;

public final class PlainTypedRequest extends TypedRequest {
   public PlainTypedRequest(Packet message, Class expectedResult) {
      super(message, expectedResult);
   }
}
