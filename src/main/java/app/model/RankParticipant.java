package app.model;

/** A ranking participant: nickname, optional label, and position (null while not ranked). */
public final class RankParticipant {
    public final String nickname;
    public final String label;
    public final RankPosition position;

    public RankParticipant(String nickname, String label, RankPosition position) {
        this.nickname = nickname;
        this.label = label;
        this.position = position;
    }
}
