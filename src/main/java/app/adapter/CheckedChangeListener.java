package app.adapter;

import android.widget.CompoundButton;

import app.listener.ToggleListener;

/**
 * Checked-change listener a data binding sets on a check box: hands the new state to the
 * binding's {@link ToggleListener}.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final ToggleListener listener;

    public CheckedChangeListener(ToggleListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener.onToggled(checked);
    }
}
