/*
 * Joins connection control with Runnable so that one object can serve both roles.
 */
package app.net.server;

public interface StatusRunnable extends ConnectionControl, Runnable
{
}
