/*
 * Single callback reporting a connected flag, a ContextService and a fresh flag.
 */
package app.service.callbacks;

import com.welrira.services.context.ContextService;

public interface ServiceStateListener {
   void onStateChanged(boolean connected, ContextService service, boolean fresh);
}
