package app.map.panel;

import android.content.res.Resources;

/** Built by its Koin definition in app.di2 with the dependencies it works with; they are kept here as given. */
public class RankingDetailsViewModel {
    public final Resources resources;
    public final RankingDetailsSource rankingDetailsSource;

    public RankingDetailsViewModel(Resources resources, RankingDetailsSource rankingDetailsSource) {
        this.resources = resources;
        this.rankingDetailsSource = rankingDetailsSource;
    }

    /** Title of the ranking details list; the ranking view shows it as the subtitle in the details mode. */
    public final androidx.databinding.ObservableField<String> title = new androidx.databinding.ObservableField<>();

    /**
     * Whether the user's ranking session is active, so the nickname can be shown and edited
     * (GUESS: active until the details source reports otherwise through setActive).
     */
    private boolean active = true;

    public final boolean isActive() {
        return active;
    }

    public final void setActive(boolean active) {
        this.active = active;
    }
}
