package player;

import media.ControllerHandle;

/** The event payload sent when a controller connects. */
public class ControllerCallback {
    public final ControllerHandle controller;

    public ControllerCallback(ControllerHandle controller) {
        this.controller = controller;
    }
}
