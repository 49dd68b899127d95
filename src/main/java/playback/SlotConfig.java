package playback;

/** The configuration of one renderer slot of the playback engine: kind is its track type. */
public final class SlotConfig {
    public final int kind;

    public SlotConfig(int kind) {
        this.kind = kind;
    }
}
