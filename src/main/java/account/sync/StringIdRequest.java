/*
 * Sends a string id under the key "id" in a new request packet's root chunk, expects a
 * Response131113, and also keeps the id in itemId.
 */
package account.sync;

import app.chunk.DataChunk;
import app.net.transport.Packet;
import com.welrira.net.protocol.request.SetFacebookIdentifierRequest;
import com.welrira.net.protocol.response.Response131113;

public final class StringIdRequest extends TypedRequest {
   public final String itemId;

   public StringIdRequest(String id) {
      super(createPacket(id), Response131113.class);
      this.itemId = id;
   }

   private static Packet createPacket(String id) {
      Packet packet = new SetFacebookIdentifierRequest();
      DataChunk chunk = packet.getRootChunk();
      chunk.putString(id, "id");
      return packet;
   }
}
