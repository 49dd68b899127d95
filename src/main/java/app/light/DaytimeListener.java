/*
 * Callback told true when switching to day, false otherwise.
 */
package app.light;

public interface DaytimeListener {
   void onDaytimeSwitch(boolean day);
}
