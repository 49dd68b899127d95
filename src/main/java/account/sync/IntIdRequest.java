/*
 * Sends an integer id in an AccountRequest packet wrapped in a RenderQueue and expects a
 * Response131102; the cancel listener goes to the parent.
 */
package account.sync;

import app.chunk.DataChunk;
import app.net.transport.Packet;
import com.welrira.net.protocol.request.AccountRequest;
import com.welrira.net.protocol.response.Response131102;
import render.RenderQueue;

public final class IntIdRequest extends TypedRequest {
   public IntIdRequest(int id, CancelListener callback) {
      super(new RenderQueue(createPacket(id)), Response131102.class, callback);
   }

   private static Packet createPacket(int id) {
      Packet packet = new AccountRequest();
      DataChunk chunk = packet.getRootChunk();
      // The id is placed under the key "id" in the packet's root chunk.
      chunk.getChunk2(id, "id");
      return packet;
   }
}
