package app.navigation3;

/**
 * Event of the guidance UI passed to every UiListener. CHOOSE asks the driver to choose one of the
 * offered routes; the voice player then says the "choose" phrase.
 */
public enum MapEvent {
    CHOOSE
}
