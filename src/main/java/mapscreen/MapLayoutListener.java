package mapscreen;

import android.view.View;
import android.view.ViewTreeObserver;

import mapview.MapViewListener;

/** Tells the map screen once the map container is laid out (and stops listening then). */
public class MapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MapViewListener screen;
    public final View container;

    public MapLayoutListener(MapViewListener screen, View container) {
        this.screen = screen;
        this.container = container;
    }

    @Override
    public void onGlobalLayout() {
        if (container.getWidth() == 0 || container.getHeight() == 0) {
            return;
        }
        container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        screen.onMapRefresh();
    }
}
