/*
 * Tells whether the client answers within two seconds by waiting on the future that
 * AppHelpers.asFuture builds from it. While checking is true, it reports false without waiting.
 */
package net.torbeto;

import R.AppHelpers;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConnectionChecker {
   public final ResultListener client;
   public final AtomicBoolean checking;

   public ConnectionChecker(ResultListener client) {
      this.client = client;
      this.checking = new AtomicBoolean(false);
   }

   /**
    * Returns true once the future completes in time, and false on ExecutionException or
    * TimeoutException. Anything else, such as InterruptedException or a cancellation, is rethrown
    * unchanged through sneakyThrow.
    */
   public final boolean isReachable() {
      try {
         if (this.checking.get()) {
            return false;
         } else {
            try {
               AppHelpers.asFuture(this.client).get(2000L, TimeUnit.MILLISECONDS);
               return true;
            } catch (ExecutionException | TimeoutException e) {
               return false;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions such as InterruptedException without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
