/*
 * A slider menu entry for server messages that shows an unread count badge next to the title.
 * bindView lets the parent bind the shared title, icon and warning views first, then finds the
 * badge and refreshes it. setCount stores the number, switches the model's badge icon between the
 * unread and plain drawables, and refreshes the badge only once a view is bound.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.attention.AttentionManager;
import app.hints.BadgeIcon;
import app.hints.MainMenuItem;
import app.hints.MenuItemModel;
import app.permission.ServiceBoundActivity;
import com.welrira.R;

public final class BadgedMenuItem extends SliderMenuItem {
    public final MenuItemModel model;
    public int count;
    public TextView badgeView;

    public BadgedMenuItem(@NonNull ServiceBoundActivity activity, @NonNull MenuItemModel menuItemModel, @NonNull AttentionManager attentionManager) {
        // The fixed server messages item is passed whatever the model holds, so the title, icon
        // and consent type come from that entry.
        super(activity, MainMenuItem.MAIN_MENU_SERVER_MESSAGES, attentionManager);
        this.model = menuItemModel;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.menu_item2;
    }

    @Override
    public final void bindView(@NonNull View view) {
        super.bindView(view);
        this.badgeView = view.findViewById(R.id.messages_badge);
        updateBadge();
    }

    public final void setCount(int count) {
        this.count = count;
        final boolean unread = count > 0;
        final BadgeIcon badgeIcon = this.model.getBadgeIcon();
        if (badgeIcon != null) {
            badgeIcon.setIcon(unread ? R.drawable.ic_messages_unread : R.drawable.ic_messages);
        }
        // Before bindView runs there is no badge view, so the count is only stored and shown at
        // the next bind.
        if (this.badgeView != null) {
            updateBadge();
        }
    }

    /**
     * Needs badgeView set by bindView first; setCount guards this, other callers must bind before
     * calling.
     */
    public final void updateBadge() {
        this.badgeView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show as 99, e.g. 150 displays 99. At zero or below the badge is hidden,
        // though its text is still set.
        this.badgeView.setText(Integer.toString(Math.min(count, 99)));
    }
}
