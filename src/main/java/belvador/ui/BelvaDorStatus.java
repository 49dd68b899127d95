package belvador.ui;

/**
 * What the driving-style (BelvaDor) screens show instead of content: no trips recorded yet, or
 * data that has to be fetched again.
 */
public enum BelvaDorStatus {
    NO_DATA,
    NEED_REFRESH;

    /** String resource of the button shown under this status (it refetches the data). */
    public final int buttonText = ordinal() == 0
            ? pl.welrira.market.R.string.belvador_status_no_data_button
            : pl.welrira.market.R.string.belvador_status_need_refresh_button;
}
