/*
 * Sends a fixed packet after AuthorizeTask has settled authorization, and returns the reply only
 * when it matches the expected response class, otherwise null.
 */
package account.sync;

import java.io.IOException;

import app.errors.ResponseErrorException;
import app.net.server.ServerSession;
import app.net.transport.Packet;
import render.RenderQueue;

public class TypedRequest extends AuthorizeTask {
   public final RenderQueue wrapped;
   public final Class responseClass;

   public TypedRequest(Packet request, Class response) {
      // The packet is wrapped in a RenderQueue, and no cancel listener is attached.
      this(new RenderQueue(request), response, (CancelListener)null);
   }

   public TypedRequest(RenderQueue request, Class response, CancelListener listener) {
      super(listener);
      this.wrapped = request;
      this.responseClass = response;
   }

   @Override
   public final Object buildResult(ServerSession session) throws IOException, ResponseErrorException {
      // A reply of another type, such as an unrelated packet, yields null rather than an
      // exception.
      Packet response = session.exchange((Packet) this.wrapped.packet);
      Class responseClass = this.responseClass;
      return responseClass.isInstance(response) ? (Packet) responseClass.cast(response) : null;
   }
}
