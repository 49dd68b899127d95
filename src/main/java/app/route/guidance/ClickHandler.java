/*
 * Routes a view click to one of two ResultPanelHolder actions, chosen by $id.
 */
package app.route.guidance;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int $id;
    public final ResultPanelHolder $holder;

    public ClickHandler(ResultPanelHolder resultPanelHolder, int i) {
        this.$id = i;
        this.$holder = resultPanelHolder;
    }

    @Override
    public final void onClick(View view) {
        // 0 calls onPrimaryClick; every other id, not only 1, calls onSecondaryClick. The clicked
        // view itself is ignored.
        switch (this.$id) {
            case 0:
                ResultPanelHolder resultPanelHolder = this.$holder;
                ResultPanelHolder.onPrimaryClick(resultPanelHolder);
                break;
            default:
                ResultPanelHolder resultPanelHolder2 = this.$holder;
                ResultPanelHolder.onSecondaryClick(resultPanelHolder2);
                break;
        }
    }
}
