package belvador.ui;

/**
 * What the driving-style (BelvaDor) screens show instead of content: no trips recorded yet, or
 * data that has to be fetched again.
 */
public enum BelvaDorStatus {
    NO_DATA,
    NEED_REFRESH
}
