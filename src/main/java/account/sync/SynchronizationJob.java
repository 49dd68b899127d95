/*
 * Network job that syncs user data over a server session through its handler. execute casts the
 * handler to UserDataSynchronizer, so any other SynchronizationHandler implementation fails with
 * ClassCastException, and it returns a fresh Object as a non-null result.
 */
package account.sync;

import app.core2.UserDataSynchronizer;
import app.errors.ResponseErrorException;
import app.net.server.ServerSession;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizationJob extends NetworkJob {
   public final SynchronizationHandler synchronizationHandler;

   public SynchronizationJob(SynchronizationHandler synchronizationHandler) {
      super(null);
      // A null handler is rejected here, at construction.
      Intrinsics.checkNotNullParameter(synchronizationHandler, "synchronizationHandler");
      this.synchronizationHandler = synchronizationHandler;
   }

   @Override
   public final Object execute(ServerSession session) throws IOException, ResponseErrorException {
      ((UserDataSynchronizer)this.synchronizationHandler).syncUserData(session);
      return new Object();
   }
}
