/*
 * Observes an adapter's data and, on each change, posts a refresh task onto the drop-down view.
 * The view is held only through a WeakReference, so the observer does not keep it alive.
 */
package app.ui;

import android.database.DataSetObserver;

import app.net.transport.TaskRunner;

import com.welrira.view.DropDownTextView;

import java.lang.ref.WeakReference;

public final class DropDownObserver extends DataSetObserver {
    public final TaskRunner refreshTask;
    public final WeakReference viewRef;

    public DropDownObserver(DropDownTextView view) {
        this.viewRef = new WeakReference(view);
        // One task instance is built up front and reused for every post.
        this.refreshTask = new TaskRunner(this, 20);
    }

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        DropDownTextView dropDownTextView = (DropDownTextView)this.viewRef.get();
        // Nothing is posted when the view has been collected or has no adapter.
        if ((dropDownTextView != null ? dropDownTextView.getAdapter() : null) != null) {
            dropDownTextView.post(this.refreshTask);
        }
    }
}
