package app.layout;

import android.widget.LinearLayout;

/** A laid-out piece of a row: its id and the layout holding its weight. */
public final class Fragment {
    public final Integer id;
    public final Layout layout;

    public Fragment(Integer id, Layout layout) {
        this.id = id;
        this.layout = layout;
    }

    public Integer getId() {
        return id;
    }

    /** The layout parameters the fragment was given. */
    public static final class Layout {
        public final LinearLayout.LayoutParams params;

        public Layout(LinearLayout.LayoutParams params) {
            this.params = params;
        }
    }
}
