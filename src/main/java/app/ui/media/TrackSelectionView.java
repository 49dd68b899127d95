package app.ui.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A track selection view (media3's TrackSelectionView) with its selection state as the track
 * clicks edit it: the overrides per track group (B), the "disabled" (x) and "default" (y) rows,
 * whether the renderer is disabled (G), whether several groups (D) or adaptive selections (C) are
 * allowed, and the track groups shown (A); a() redraws the rows.
 */
public class TrackSelectionView extends androidx.media3.ui.TrackSelectionView {
    public final HashMap B = new HashMap();
    public View x;
    public View y;
    public boolean G;
    public boolean D;
    public boolean C;
    public final ArrayList A = new ArrayList();

    public TrackSelectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Redraws the rows after the selection changed. */
    public void a() {
        invalidate();
    }
}
