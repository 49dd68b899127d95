/*
 * Click listener whose action is chosen by an integer variant fixed at construction. Variant 2
 * forwards the clicked view to CBMenuOptionButton.onOptionClick and variant 3 starts a new
 * AccountThread, while variants 0, 1 and any other value only read a static constant or return at
 * once.
 */
package app.settings.servicetime;

import android.view.View;

import app.googleaccount.AccountThread;

import com.welrira.ui.activity.cb_menu.CBMenuOptionButton;
import com.welrira.ui.activity.menus.settings.GoogleAcountActivity;
import com.welrira.ui.activity.misc.UserTutorialActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int variant;

    public MenuClickListener(int arg) {
        super();
        this.variant = arg;
    }

    @Override
    public final void onClick(View view) {
        switch(this.variant) {
            case 0:
                int i = MultiTypeAdapter.DEFAULT_VALUE;
                return;
            case 1:
                int page = UserTutorialActivity.DEFAULT_PAGE;
                return;
            case 2:
                CBMenuOptionButton.onOptionClick(view);
                return;
            case 3:
                i = GoogleAcountActivity.DEFAULT_VALUE;
                // Each click starts its own thread, so quick repeated clicks can run several at
                // once.
                new AccountThread().start();
                return;
            default:
                return;
        }
    }

    private final void onButtonClick(View view) {
    }
}
