/*
 * Holds the views of a menu option layout whose root is a ReportMenuView, and returns that root
 * from getRoot. The constructor keeps the root, the option button and the title text as public
 * final fields for callers to use directly.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import app.map.cbmenu.ReportMenuView;
import com.welrira.ui.activity.cb_menu.CBConfirmationButton;
import com.welrira.ui.activity.cb_menu.CBMenuOptionButton;
import com.welrira.view.NaviTextView;

import androidx.viewbinding.ViewBinding;

public final class CbMenuOptionBinding implements ViewBinding {
    public final ReportMenuView root;
    public final CBMenuOptionButton optionButton;
    public final NaviTextView titleText;

    public CbMenuOptionBinding(ReportMenuView root, CBConfirmationButton confirmationButton, CBMenuOptionButton optionButton, ImageView imageView, CBConfirmationButton confirmationButton2, NaviTextView titleText) {
        this.root = root;
        this.optionButton = optionButton;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        // Returns the ReportMenuView given to the constructor, so the menu view itself is the root
        // of this layout.
        return this.root;
    }
}
