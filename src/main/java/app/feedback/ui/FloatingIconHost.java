package app.feedback.ui;

import com.mapbox.mapboxsdk.annotations.BubbleLayout;

/** Holds the bubble view of a floating feedback icon, which is measured and laid out off-screen. */
public class FloatingIconHost {

    public final BubbleLayout bubble;

    public FloatingIconHost(BubbleLayout bubble) {
        this.bubble = bubble;
    }
}
