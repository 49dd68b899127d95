package constraints;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A ConstraintSet with shorter names for the calls the compass layout code makes: copyFrom
 * (clone), link (connect with a margin) and constraintFor, whose layout width and height are
 * applied together with the constraints in {@link #applyTo}.
 */
public class LayoutConstraints extends ConstraintSet {

    /** Size of one view; a field left at {@link #UNSET} keeps the copied size. */
    public static final class Layout {
        public static final int UNSET = Integer.MIN_VALUE;
        public int width = UNSET;
        public int height = UNSET;
    }

    /** The per-view entry returned by {@link #constraintFor}. */
    public static final class Entry {
        public final Layout layout = new Layout();
    }

    private final Map<Integer, Entry> entries = new LinkedHashMap<>();

    public void copyFrom(ConstraintLayout layout) {
        clone(layout);
    }

    /** Connects side startSide of view startId to side endSide of view endId with margin. */
    public void link(int startId, int startSide, int endId, int endSide, int margin) {
        connect(startId, startSide, endId, endSide, margin);
    }

    /** The size entry for viewId; its values are applied by {@link #applyTo}. */
    public Entry constraintFor(int viewId) {
        Entry entry = entries.get(viewId);
        if (entry == null) {
            entry = new Entry();
            entries.put(viewId, entry);
        }
        return entry;
    }

    @Override
    public void applyTo(ConstraintLayout layout) {
        for (Map.Entry<Integer, Entry> e : entries.entrySet()) {
            Layout size = e.getValue().layout;
            if (size.width != Layout.UNSET) {
                constrainWidth(e.getKey(), size.width);
            }
            if (size.height != Layout.UNSET) {
                constrainHeight(e.getKey(), size.height);
            }
        }
        super.applyTo(layout);
    }
}
