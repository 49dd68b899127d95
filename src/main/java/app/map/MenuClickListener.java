/*
 * Click listener shared by two MapBottomPanel buttons, told apart by the index given at
 * construction. Index 0 runs onCloseClicked, and any other value runs onExpandClicked.
 */
package app.map;

import android.view.View;

public final class MenuClickListener implements View.OnClickListener {
    public final int index;
    public final MapBottomPanel owner;

    public MenuClickListener(MapBottomPanel mapBottomPanel, int i) {
        this.index = i;
        this.owner = mapBottomPanel;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        MapBottomPanel mapBottomPanel = this.owner;
        switch (i) {
            case 0:
                MapBottomPanel.onCloseClicked(mapBottomPanel);
                break;
            default:
                MapBottomPanel.onExpandClicked(mapBottomPanel);
                break;
        }
    }
}
