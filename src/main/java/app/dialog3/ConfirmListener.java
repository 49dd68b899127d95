/*
 * Single-method callback that DialogButtonListener runs on a confirm click.
 */
package app.dialog3;

public interface ConfirmListener {
    void onConfirm();
}
