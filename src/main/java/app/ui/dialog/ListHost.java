/*
 * Type the places list fragment requires of its hosting activity.
 */
package app.ui.dialog;

public interface ListHost {
}
