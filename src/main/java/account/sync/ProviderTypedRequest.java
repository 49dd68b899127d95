/*
 * Runs a request produced by a RequestFactory. execute builds the packet, exchanges it on the
 * session, and returns the reply only when it is an instance of the expected class, otherwise
 * null. It extends NetworkJob directly, so no authorization handshake happens first.
 */
package account.sync;

import java.io.IOException;

import app.errors.ResponseErrorException;
import app.net.server.ServerSession;
import app.net.transport.Packet;

public abstract class ProviderTypedRequest extends NetworkJob {
   public final RequestFactory provider;
   public final Class responseClass;

   public ProviderTypedRequest(RequestFactory provider, Class responseClass) {
      super((CancelListener)null);
      this.provider = provider;
      this.responseClass = responseClass;
   }

   @Override
   public final Object execute(ServerSession session) throws IOException, ResponseErrorException {
      // The packet is built anew on every execute rather than once in the constructor.
      Packet request = this.provider.createRequest();

      Packet response = session.exchange(request);
      Class responseClass = this.responseClass;
      return responseClass.isInstance(response) ? (Packet)responseClass.cast(response) : null;
   }
}
