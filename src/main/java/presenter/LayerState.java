package presenter;

/** Which layer the map's selection follows, and the options of the layer set. */
public class LayerState {
    /** Options of the layer set. */
    public static class Options {
        /** The camera follows the selected point. */
        public boolean followSelection;
        /** The layers stay as they are on user interaction. */
        public boolean pinned;
    }

    public Object source;
    public final Options options = new Options();
}
