/*
 * Passes a switch's checked change on to the owning ConsentViewHolder, with the setting and
 * consent channel entry captured at construction.
 */
package app.menu;

import app.delay.Response;
import consent.ConsentChannelAdapter;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ConsentViewHolder owner;
    public final Response setting;
    public final ConsentChannelAdapter entry;

    public CheckedChangeListener(ConsentViewHolder consentViewHolder, Response setting, ConsentChannelAdapter entry) {
        this.owner = consentViewHolder;
        this.setting = setting;
        this.entry = entry;
    }

    @Override
    public final void onCheckedChanged(CompoundButton _switch, boolean newState) {
        // The switch itself is not forwarded; only its new state is.
        this.owner.onItemConsentToggled(this.setting, newState, this.entry);
    }
}
