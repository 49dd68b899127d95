package n5;

import android.view.View;

import java.util.Map;

import l7.WarningConfig;

/**
 * Clicks on the map buttons' views, by kind. Kind 17: a choice of the warning details panel (an
 * entry view id to WarningEntry pair) switches between on and off, and its view shows it as
 * selected while on.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final Object owner;
    public final Object item;
    public final int kind;

    public ClickListenerAdapter(Object owner, Object item, int kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 17) {
            WarningConfig.WarningEntry entry = (WarningConfig.WarningEntry) ((Map.Entry) this.item).getValue();
            entry.state = entry.state == 0 ? 1 : 0;
            view.setSelected(entry.state == 1);
        }
    }
}
