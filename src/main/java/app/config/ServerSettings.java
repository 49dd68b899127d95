/*
 * Passes configuration changes on to listeners that are held through weak references, and drops a
 * change equal to the last one delivered. Registering and dispatching both synchronize on the
 * instance, so listeners run while its lock is held. register and addConfigListener lead to
 * addListener.
 */
package app.config;

import android.content.res.Configuration;

import app.log.ReleaseLog;
import app.log.ReleaseLogHolder;
import debug.DebugLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class ServerSettings implements ConfigurationListener
{
  /**
   * Holds WeakReference entries, so registering does not keep a listener alive; cleared entries
   * stay in the list and are skipped during dispatch.
   */
  public final ArrayList listeners;
  public Configuration currentConfiguration;

  public ServerSettings()
  {
    listeners = new ArrayList();
  }

  public final synchronized void addListener(ConfigurationListener l)
  {
    ReleaseLog log = ReleaseLogHolder.releaseLog;
    DebugLog.log("CCN rL " + l);
    // Adding the same listener twice gets it notified twice per change.
    listeners.add(new WeakReference(l));
  }

  /** Same as {@link #addListener}: the name the drawable resolvers and the suggestions list use. */
  public final void register(ConfigurationListener l)
  {
    addListener(l);
  }

  /** Same as {@link #addListener}. */
  public final void addConfigListener(ConfigurationListener l)
  {
    addListener(l);
  }

  @Override
  public final synchronized void onConfigurationChanged(Configuration newConfiguration)
  {
    // The first call always gets past this check, because equals against the initial null
    // currentConfiguration returns false.
    Configuration configuration = currentConfiguration;
    // a repeated notification with an unchanged configuration is ignored
    if (newConfiguration.equals(configuration))
    {
      ReleaseLog log = ReleaseLogHolder.releaseLog;
      DebugLog.log("CCN oCC surplus callback");
      return;
    }
    // Stored before dispatch, so a listener that re-enters with the same configuration takes the
    // surplus path, since the lock is reentrant.
    currentConfiguration = newConfiguration;

    Iterator iterator = listeners.iterator();
    while (iterator.hasNext())
    {
      Object listener = iterator.next();
      ConfigurationListener cl = (ConfigurationListener) ((WeakReference) listener).get();
      if (cl != null)
      {
        cl.onConfigurationChanged(newConfiguration);
      }
    }
  }
}
