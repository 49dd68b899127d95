/*
 * Single callback taking an int code and an array of arguments.
 */
package app.settings.handlers;

public interface ArgsCallback {
   void onArgs(int code, Object[] args);
}
