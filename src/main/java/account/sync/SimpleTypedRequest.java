/*
 * Adds nothing to TypedRequest; the same packet and response check apply.
 */
package account.sync;

import app.net.transport.Packet;

public final class SimpleTypedRequest extends TypedRequest {
   public SimpleTypedRequest(Packet request, Class responseClass) {
      super(request, responseClass);
   }
}
