/*
 * Abstract broadcast receiver base whose zero flag value the cache handler reads.
 */
package app.mediacache;

import android.content.BroadcastReceiver;

public abstract class CacheReceiver extends BroadcastReceiver {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }
}
