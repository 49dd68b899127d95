package app.compose;

/**
 * The z-levels of the map screen's layers under the names the landscape screen uses: the same
 * levels as {@link ChunkDecoderBase}.
 */
public enum ZLevel {
    Lower(ChunkDecoderBase.Low),
    Normal(ChunkDecoderBase.Middle),
    Higher(ChunkDecoderBase.High);

    private final ChunkDecoderBase layer;

    ZLevel(ChunkDecoderBase layer) {
        this.layer = layer;
    }

    /** The z-index of this level (Modifier.zIndex). */
    public float value() {
        return layer.zIndex();
    }
}
