/*
 * Sends a voice descriptor's id in a MarkerRequest through TypedRequest and expects a
 * Response131099; the descriptor is kept for whoever reads the result.
 */
package account.sync;

import com.welrira.net.protocol.request.MarkerRequest;
import com.welrira.net.protocol.response.Response131099;

import app.model.VoiceDescriptor;
import app.net.transport.Packet;

public final class IdentifiedRequest extends TypedRequest {
   public final VoiceDescriptor identity;

   public IdentifiedRequest(VoiceDescriptor voice) {
      super(createRequest(voice), Response131099.class);
      this.identity = voice;
   }

   private static Packet createRequest(VoiceDescriptor voice) {
      // The descriptor must be non-null, because its id is read before the packet is built.
      String id = voice.id;
      Packet request = new MarkerRequest();
      request.getRootChunk().putValue(id, "id");
      return request;
   }
}
