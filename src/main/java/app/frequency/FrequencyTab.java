package app.frequency;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The tabs of the announcement-frequency screen, with the pager position each one sits at
 * (the same order as pages.CommunicatesPage). The lowercased name starts the analytics event sent
 * when a tab is entered, e.g. "maneuvers_freq_screen_enter".
 */
public enum FrequencyTab {
    MANEUVERS(0),
    WARNINGS(1);

    /** All tabs in declaration order, as Kotlin's {@code entries}. */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /** The Kotlin companion object; it has no members. */
    public static final Companion Companion = new Companion();

    /** Pager position of the tab. */
    public final int position;

    FrequencyTab(int position) {
        this.position = position;
    }

    /** Companion of {@link FrequencyTab}. */
    public static final class Companion {
        private Companion() {
        }
    }
}
