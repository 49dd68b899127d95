/*
 * A click listener that forwards a click to one of four static SearchBarView handlers chosen by
 * kind: 0 menu, 1 voice, 2 action, and any other value query confirmation. The clicked view is
 * ignored; only the captured SearchBarView is passed on.
 */
package app.search2;

import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchBarView dispatcher;

    public ToolbarClickListener(SearchBarView dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SearchBarView dispatcher = this.dispatcher;
        switch (kind) {
            case 0:
                SearchBarView.onMenuButtonClicked(dispatcher);
                break;
            case 1:
                SearchBarView.onVoiceButtonClicked(dispatcher);
                break;
            case 2:
                SearchBarView.onActionButtonClicked(dispatcher);
                break;
            default:
                SearchBarView.onQueryConfirmed(dispatcher);
                break;
        }
    }
}
