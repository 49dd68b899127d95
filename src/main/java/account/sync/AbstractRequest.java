/*
 * Typed request that passes its packet and expected response class unchanged to TypedRequest.
 */
package account.sync;

import app.net.transport.Packet;

public abstract class AbstractRequest extends TypedRequest {
   public AbstractRequest(Packet packet, Class responseClass) {
      super(packet, responseClass);
   }
}
