/*
 * Applies model values to the menu's RouteItemBinding views. LocationMenuView.onAttachedToWindow
 * creates each instance with one action index and registers it as the observer of one model
 * observable, so the index decides both how obj is cast and which views it updates. Indices 0 and
 * 1 write the coordinates and address strings, 2 applies a visibility code, and 3 swaps the arrow
 * image from a boolean. Any other index, 4 as the view wires it, writes the share label.
 */
package map.locationmenu;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.ui.binding2.RouteItemBinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public final class LocationMenuBindingAction implements Function1 {

    public final int action;

    public final LocationMenuView menuView;

    public LocationMenuBindingAction(LocationMenuView locationMenuView, int i) {
        this.action = i;
        this.menuView = locationMenuView;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                // Action 0 receives the coordinates field; the text goes to titleText and, when
                // the layout provides it, also to subtitleText.
                String data = (String) ((ObservableField) obj).get();
                RouteItemBinding shareSection = this.menuView.binding;
                shareSection.titleText.setText(data);
                TextView subtitleView = shareSection.subtitleText;
                if (subtitleView != null) {
                    subtitleView.setText(data);
                }
                break;
            case 1:
                // Action 1 receives the address field and writes it to distanceText and, when
                // present, labelText.
                String data2 = (String) ((ObservableField) obj).get();
                RouteItemBinding shareSection2 = this.menuView.binding;
                shareSection2.distanceText.setText(data2);
                TextView titleView = shareSection2.labelText;
                if (titleView != null) {
                    titleView.setText(data2);
                }
                break;
            case 2:
                // The int is an Android visibility code from the model. For example, 8 (GONE)
                // hides extraRow and shows container, because any value other than 0 maps to 0
                // (VISIBLE). When container exists, 8 also hides the title, icon and distance
                // views.
                int visibility = ((ObservableInt) obj).get();
                RouteItemBinding shareSection3 = this.menuView.binding;
                shareSection3.extraRow.setVisibility(visibility);

                // The compact container is hidden while the menu is visible and shown otherwise
                View compactModeContainer = shareSection3.container;
                if (compactModeContainer != null) {
                    compactModeContainer.setVisibility(visibility == 0 ? 8 : 0);
                }
                // The title, icon and distance views follow the visibility only in layouts that
                // have the compact container; otherwise they keep their own state.
                if (shareSection3.container != null) {
                    shareSection3.titleText.setVisibility(visibility);
                    shareSection3.iconView.setVisibility(visibility);
                    shareSection3.distanceText.setVisibility(visibility);
                }
                break;
            case 3:
                // Pick the icon for the current state
                this.menuView.binding.arrowView.setImageResource(((ObservableBoolean) obj).get() ? 2131231605 : 2131231604);
                break;
            default:
                // With the view's wiring only action 4 arrives here, carrying the share label
                // string.
                String data3 = (String) ((ObservableField) obj).get();
                this.menuView.binding.badgeText.setText(data3);
                break;
        }
        return unit;
    }
}
