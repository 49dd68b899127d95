package app.consent;

import app.model.ChannelConsent;
import app.model.ConsentPrompt;

import java.util.List;

import media.playback.ui.CheckboxDialogModel;
import media.playback.ui.CheckboxItem;

/**
 * Copy helpers for the immutable {@link ConsentPrompt}: each returns a new prompt with one change
 * and every other field carried over.
 */
public final class ConsentPrompts {

    private ConsentPrompts() {
    }

    /**
     * Returns a copy of the prompt in which the communication channel with the same identifier as
     * {@code channel} has its value set to {@code enabled}. Other channels are copied unchanged; a
     * prompt without channels is returned as an equal copy.
     */
    public static ConsentPrompt withChannel(ConsentPrompt prompt, ChannelConsent channel, boolean enabled) {
        ChannelConsent[] channels = prompt.communicationChannels;
        ChannelConsent[] updated = null;
        if (channels != null) {
            updated = new ChannelConsent[channels.length];
            for (int i = 0; i < channels.length; i++) {
                ChannelConsent current = channels[i];
                if (current != null && sameChannel(current, channel)) {
                    updated[i] = new ChannelConsent(current.identifier, current.name, enabled, current.isPush);
                } else {
                    updated[i] = current;
                }
            }
        }
        return copy(prompt, prompt.value, updated);
    }

    /**
     * Returns a copy of the prompt accepted through its checkbox dialog: the consent value becomes
     * true, and each communication channel takes the checked state of the dialog checkbox at the
     * same position (channels without a matching checkbox keep their value).
     */
    public static ConsentPrompt withDialogModel(ConsentPrompt prompt, CheckboxDialogModel dialogModel) {
        ChannelConsent[] channels = prompt.communicationChannels;
        ChannelConsent[] updated = null;
        if (channels != null) {
            List checkboxes = dialogModel.checkboxes;
            updated = new ChannelConsent[channels.length];
            for (int i = 0; i < channels.length; i++) {
                ChannelConsent current = channels[i];
                if (current != null && checkboxes != null && i < checkboxes.size()) {
                    CheckboxItem item = (CheckboxItem) checkboxes.get(i);
                    boolean checked = ((Boolean) item.checkedValue.getValue()).booleanValue();
                    updated[i] = new ChannelConsent(current.identifier, current.name, checked, current.isPush);
                } else {
                    updated[i] = current;
                }
            }
        }
        return copy(prompt, true, updated);
    }

    private static boolean sameChannel(ChannelConsent a, ChannelConsent b) {
        if (a == b) {
            return true;
        }
        return b != null && a.identifier != null && a.identifier.equals(b.identifier);
    }

    private static ConsentPrompt copy(ConsentPrompt prompt, boolean value, ChannelConsent[] channels) {
        return new ConsentPrompt(prompt.identifier, prompt.title, prompt.content, value,
                prompt.promptContent, prompt.description, channels, prompt.checkedPopup, prompt.uncheckedPopup);
    }
}
