/*
 * Contract for showing toast models one at a time: enqueue them, move to the next, hide or
 * dismiss, and read visibility and the current model.
 */
package app.toast2;

public interface ToastController {
    void dismiss();
    boolean isVisible();
    void showNext();
    void hideCurrent();
    ToastModel getCurrent();
    void enqueue(ToastModel toast);
}
