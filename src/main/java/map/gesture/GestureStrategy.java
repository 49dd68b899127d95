package map.gesture;

/**
 * The id-mapping strategy an icon renderer was built with (IconCache): a plain numbered kind;
 * SparseTreeCollector is the kind whose ids were filled in from the POI category tree.
 */
public class GestureStrategy {
    public final int kind;

    public GestureStrategy(int kind) {
        this.kind = kind;
    }
}
