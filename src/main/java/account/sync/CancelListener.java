/*
 * Callback interface that CancellableTask invokes when it is cancelled.
 */
package account.sync;

public interface CancelListener {
   void onCancel();
}
