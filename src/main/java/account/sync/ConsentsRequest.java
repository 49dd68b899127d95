/*
 * Sends the given consent prompts under "consents" in a HistoryRequest, going through
 * TypedRequest's authorize-then-exchange path, and expects a ConsentsResponse.
 */
package account.sync;

import com.welrira.net.protocol.request.HistoryRequest;
import com.welrira.net.protocol.response.ConsentsResponse;

import app.model.ConsentPrompt;
import app.net.transport.Packet;

public final class ConsentsRequest extends TypedRequest {
   public final boolean hasConsents;

   public ConsentsRequest(ConsentPrompt[] consents) {
      super(createRequest(consents), ConsentsResponse.class);
      // Records only whether an array was passed; a null array gives false.
      this.hasConsents = consents != null;
   }

   private static Packet createRequest(ConsentPrompt[] consents) {
      Packet request = new HistoryRequest();
      request.getRootChunk().putArray("consents", consents);
      return request;
   }
}
