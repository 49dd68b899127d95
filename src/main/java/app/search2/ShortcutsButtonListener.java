package app.search2;

import android.view.View;

/** The shortcuts editor's buttons: kind 0 = clear (drops all picks), 1 = next (saves the picks). */
public final class ShortcutsButtonListener implements View.OnClickListener {
    public final Dispatcher dispatcher;
    public final int kind;

    public ShortcutsButtonListener(Dispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Dispatcher.clear(dispatcher);
        } else {
            Dispatcher.saveShortcuts(dispatcher);
        }
    }
}
