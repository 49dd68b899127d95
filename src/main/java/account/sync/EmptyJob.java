/*
 * Authorization task that does no work: buildResult always returns null and forceAuthorize always
 * returns false.
 */
package account.sync;

import app.net.server.ServerSession;

public final class EmptyJob extends AuthorizeTask {
   public EmptyJob(CancelListener listener) {
      super(listener);
   }

   @Override
   public final Object buildResult(ServerSession session) {
      return null;
   }

   @Override
   public final boolean forceAuthorize() {
      return false;
   }
}
