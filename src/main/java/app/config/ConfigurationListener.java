/*
 * Callback that ServerSettings uses to pass on a configuration that differs from the last one it
 * passed on.
 */
package app.config;

import android.content.res.Configuration;

public interface ConfigurationListener
{
    void onConfigurationChanged(Configuration configuration);
}
