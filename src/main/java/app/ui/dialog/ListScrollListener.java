/*
 * Watches scroll state for one of two owners picked by mode. In mode 0, after a scroll state
 * change while the list has rows, it stores the first visible position and that row's offset from
 * the top padding in the places fragment's savedListState, which refreshList reads back. In any
 * other mode, when a touch scroll begins on a popup that has content and whose input method mode
 * is not INPUT_METHOD_NOT_NEEDED, it removes the pending clear task from the handler and runs it
 * at once.
 */
package app.ui.dialog;

import android.os.BaseBundle;
import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import popup.NavigationSegment;
import popup.AlertDialogBuilder;

public final class ListScrollListener implements AbsListView.OnScrollListener {
    public final int mode;
    /**
     * This is a PlacesListFragment for mode 0 and an AlertDialogBuilder otherwise; each branch's
     * cast fails on a mismatch.
     */
    public final Object owner;

    public ListScrollListener(Object owner2, int mode) {
        this.mode = mode;
        owner = owner2;
    }

    private void scrollChanged(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    private void scrollFinished(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        int i = this.mode;
    }

    @Override
    public final void onScrollStateChanged(AbsListView listView, int scrollState) {
        switch (mode) {
            case 0: {
                PlacesListFragment fragment = (PlacesListFragment) owner;
                fragment.getListView();
                ListView listView2 = fragment.getListView();
                BaseBundle state = fragment.savedListState;
                if (listView2 != null && state != null && listView2.getChildCount() > 0) {
                    View first = listView2.getChildAt(0);
                    int index = listView2.getFirstVisiblePosition();
                    // The offset is measured from the padding: a first row whose top is at 10 px
                    // in a list with 24 px top padding gives -14, meaning it is partly scrolled
                    // out of view.
                    int top = first != null ? first.getTop() - listView2.getPaddingTop() : 0;
                    state.putInt("list.state.index", index);
                    state.putInt("list.state.top", top);
                    break;
                }
                break;
            }
            default: {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    AlertDialogBuilder p = (AlertDialogBuilder) owner;
                    if (p.popup.getInputMethodMode() != PopupWindow.INPUT_METHOD_NOT_NEEDED && p.popup.getContentView() != null) {
                        Handler handler = p.handler;
                        NavigationSegment clearTask = p.clearTask;
                        // Removing the callback before running it keeps the same task from running
                        // again later from the handler queue.
                        handler.removeCallbacks(clearTask);
                        clearTask.run();
                    }
                }
            }
        }

    }

}
