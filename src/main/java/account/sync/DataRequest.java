/*
 * Final typed request whose constructor only forwards the packet and response class to
 * TypedRequest.
 */
package account.sync;

import app.net.transport.Packet;

public final class DataRequest extends TypedRequest {
   public DataRequest(Packet packet, Class responseClass) {
      super(packet, responseClass);
   }
}
