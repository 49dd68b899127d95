/*
 * Receives a status bar color as a color resource id, as StatusBarColorController passes it.
 */
package app.lannetra;

public interface StatusBarTarget {
    void setStatusBarColor(int color);
}
