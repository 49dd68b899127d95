package app.map.panel;

/**
 * Error state of the ranking panel. The order matters: RankingViewModel.onErrorAction opens the
 * nickname dialog for the third value, hands the fourth to its subclass and retries for the rest.
 */
public enum EntryItem {
    /** No error; the ranking is shown. */
    NONE_ERROR,
    /** Loading failed; the action retries. */
    GENERAL_ERROR,
    /** The user has no nickname yet; the action asks for one. */
    NO_NICKNAME,
    /** There is no contest to rank in. */
    NO_AVAILABLE_CONTEST
}
