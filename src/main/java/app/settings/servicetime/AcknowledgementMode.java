package app.settings.servicetime;

/**
 * Which licence list the acknowledgements screen shows: the app's own acknowledgements or the
 * map data licences. Passed by name in the "acknowledgement_mode" extra.
 */
public enum AcknowledgementMode {
    ACKNOWLEDGEMENTS,
    ACKNOWLEDGEMENTS_MAP
}
