package pages;

/**
 * The tabs of the voice message frequency settings: manoeuvre prompts and warnings, each with
 * its page index in the pager.
 */
public enum CommunicatesPage {
    MANEUVERS(0),
    WARNINGS(1);

    /** Index of the page and its tab. */
    public final int index;

    CommunicatesPage(int index) {
        this.index = index;
    }
}
