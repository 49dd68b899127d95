package app.map.panel;

import runtime.ComposeUtils;
import runtime.ComposerEmptyKey;
import runtime.MutablePromptState;

/**
 * One contest of the ranking history as the history panel shows it: its title and subtitle,
 * kept in snapshot state so the panel recomposes when they change. Both are null until known;
 * the panel then falls back to its own texts (see HistoryPanelModel#getTitleForId).
 */
public final class ContestEntryViewModel {
    public final long id;
    public final MutablePromptState titleState;
    public final MutablePromptState subtitleState;

    public ContestEntryViewModel(long id, String title, String subtitle) {
        this.id = id;
        this.titleState = ComposeUtils.mutableStateOf(title, ComposerEmptyKey.structuralPolicy);
        this.subtitleState = ComposeUtils.mutableStateOf(subtitle, ComposerEmptyKey.structuralPolicy);
    }
}
