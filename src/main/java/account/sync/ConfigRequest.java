/*
 * Final typed request that forwards a packet and response class straight to TypedRequest.
 */
package account.sync;

import app.net.transport.Packet;

public final class ConfigRequest extends TypedRequest {
   public ConfigRequest(Packet packet, Class responseClass) {
      super(packet, responseClass);
   }
}
