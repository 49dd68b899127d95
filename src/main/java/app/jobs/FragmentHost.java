/*
 * Lets `JobExecutor` show progress dialogs through the host's support fragment manager.
 */
package app.jobs;

import androidx.fragment.app.FragmentManager;

public interface FragmentHost {
    FragmentManager getSupportFragmentManager();
}
