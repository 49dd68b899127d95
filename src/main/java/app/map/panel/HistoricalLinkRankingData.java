package app.map.panel;

import java.util.Objects;

import app.model.Link4Ranks;

/**
 * A past ranking as the ranking list holds it, and whether its details (the records) have been
 * downloaded; a refreshed list keeps the downloaded entries.
 */
public final class HistoricalLinkRankingData {
    public final Link4Ranks ranks;
    public final boolean downloaded;

    public HistoricalLinkRankingData(Link4Ranks ranks, boolean downloaded) {
        this.ranks = ranks;
        this.downloaded = downloaded;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoricalLinkRankingData)) {
            return false;
        }
        HistoricalLinkRankingData that = (HistoricalLinkRankingData) other;
        return downloaded == that.downloaded && Objects.equals(ranks, that.ranks);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ranks, downloaded);
    }

    @Override
    public String toString() {
        return "HistoricalLinkRankingData(ranks=" + ranks + ", downloaded=" + downloaded + ")";
    }
}
