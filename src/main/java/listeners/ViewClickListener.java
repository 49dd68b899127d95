package listeners;

import android.view.View;

import app.menu.ConsentViewHolder;

/**
 * Click listener whose action is chosen by kind. Kind 3: the footer of a consent row, which asks
 * for the notification permission (ConsentViewHolder.showNotificationPermissionInfo).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 3:
                ((ConsentViewHolder) this.target).showNotificationPermissionInfo();
                return;
            default:
                throw new IllegalStateException("Unknown click kind: " + this.kind);
        }
    }
}
