/*
 * Click listener that forwards each click to its MapPanelAction, passing the clicked View as the
 * argument; both switch branches make the same call, so caseIndex does not change the outcome.
 */
package app.ui;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    public final int caseIndex;
    public final MapPanelAction action;

    public ClickDelegate(MapPanelAction mapPanelAction, int n2) {
        this.caseIndex = n2;
        this.action = mapPanelAction;
    }

    @Override
    public final void onClick(View view) {
        MapPanelAction action = this.action;
        switch (this.caseIndex) {
            case 0: {
                action.invoke(view);
                return;
            }
            default: {
                action.invoke(view);
                return;
            }
        }
    }
}
