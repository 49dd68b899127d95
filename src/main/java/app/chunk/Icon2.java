package app.chunk;

/**
 * One layer of an icon package as read from a chunk: its pixel size and the drawing data the
 * renderer paints from. The chunk is kept as read, so writing the layer back gives the same data.
 */
public class Icon2 implements DataChunkable {
    /** The layer as read; the renderer takes its drawing data from here. */
    public final DataChunk data;
    private final int width;
    private final int height;

    public Icon2(DataChunk chunk) {
        this.data = chunk;
        this.width = chunk != null && chunk.containsKey("width") ? chunk.getInt("width") : 0;
        this.height = chunk != null && chunk.containsKey("height") ? chunk.getInt("height") : 0;
    }

    /** A copy of the given layer with both sizes multiplied by scale (rounded). */
    protected Icon2(Icon2 base, float scale) {
        this.data = base.data;
        this.width = Math.round(base.getWidth() * scale);
        this.height = Math.round(base.getHeight() * scale);
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    @Override
    public DataChunk toDataChunk() {
        return this.data != null ? this.data : new DataChunk();
    }
}
