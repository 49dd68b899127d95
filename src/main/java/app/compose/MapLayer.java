package app.compose;

/**
 * The z-layers of the map screen's overlays under the names the portrait layouts use: the same
 * layers as {@link ChunkDecoderBase} (Lowest to Highest).
 */
public final class MapLayer {
    private MapLayer() {
    }

    public static final ChunkDecoderBase Lowest = ChunkDecoderBase.Lowest;
    public static final ChunkDecoderBase Low = ChunkDecoderBase.Low;
    public static final ChunkDecoderBase Middle = ChunkDecoderBase.Middle;
    public static final ChunkDecoderBase High = ChunkDecoderBase.High;
    public static final ChunkDecoderBase Highest = ChunkDecoderBase.Highest;
}
