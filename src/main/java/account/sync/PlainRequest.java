/*
 * Final typed request that passes a packet and its response class unchanged to TypedRequest.
 */
package account.sync;

import app.net.transport.Packet;

public final class PlainRequest extends TypedRequest {
   public PlainRequest(Packet packet, Class responseClass) {
      super(packet, responseClass);
   }
}
