package app.search2;

import android.view.View;

/**
 * One click listener class for four toolbar buttons; kind 0 to 2 picks a button and any other
 * value means the fourth.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Dispatcher dispatcher;

    public ToolbarClickListener(Dispatcher dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Dispatcher dispatcher = this.dispatcher;
        switch (kind) {
            case 0:
                Dispatcher.onFirstButtonClick(dispatcher);
                break;
            case 1:
                Dispatcher.onSecondButtonClick(dispatcher);
                break;
            case 2:
                Dispatcher.onThirdButtonClick(dispatcher);
                break;
            default:
                Dispatcher.onFourthButtonClick(dispatcher);
                break;
        }
    }
}
