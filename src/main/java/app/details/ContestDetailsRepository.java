package app.details;

import androidx.databinding.ObservableField;

import app.contest.ContestDescription;
import app.map.panel.ContestDetailsSource;

/**
 * Holds the description of the contest being shown; observers of {@link #details} (the details
 * view model) are told when a new one is set. Empty (null) until the contest is loaded.
 */
public final class ContestDetailsRepository implements ContestDetailsSource {
    public final ObservableField<ContestDescription> details = new ObservableField<>();

    /** Replaces the description; null clears it. */
    public void setDetails(ContestDescription description) {
        details.set(description);
    }

    public ContestDescription getDetails() {
        return details.get();
    }
}
