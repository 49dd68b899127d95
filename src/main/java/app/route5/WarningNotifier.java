/*
 * Single no-argument callback, onChanged, for implementers to react to a change.
 */
package app.route5;

public interface WarningNotifier {

    void onChanged();
}
