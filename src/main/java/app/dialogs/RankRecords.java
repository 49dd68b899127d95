package app.dialogs;

import app.common.Logger2;

/**
 * Holder of the companion of the release-note dialog: HelpMenuActivity touches
 * {@link #Companion} before building the dialog (app.analytics2.EventFactory.createReleaseNoteFragment),
 * so the dialog's class is initialised first.
 */
public final class RankRecords {
    public static final Logger2 Companion = new Logger2(RankRecords.class);

    private RankRecords() {
    }
}
