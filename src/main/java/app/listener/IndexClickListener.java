/*
 * Click listener that forwards each click to its callback with the index fixed at construction;
 * the clicked view is ignored.
 */
package app.listener;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
	public final IndexCallback callback;
	public final int index;

	public IndexClickListener(IndexCallback callback, int index) {
		this.callback = callback;
		this.index = index;
	}

	@Override
	public final void onClick(View view) {
		callback.onSelected(index);
	}
}
