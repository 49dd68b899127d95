package app.core.commands;

import app.core.protocol.model.requests.PushRegistration;

/**
 * Registers the device for push messages.
 */
public class PushRegisterCommand extends Command<Object> {
    public PushRegisterCommand(PushRegistration registration) {
        super(registration, Object.class);
    }
}
