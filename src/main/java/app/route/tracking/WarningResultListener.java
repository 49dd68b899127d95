package app.route.tracking;

/**
 * Told the progress through the current section-control section after each position; null when
 * the position is in no such section.
 */
public interface WarningResultListener {
    void onWarningResult(WarningResult warningResult);
}
