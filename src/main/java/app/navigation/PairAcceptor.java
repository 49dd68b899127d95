package app.navigation;

import android.graphics.Rect;

/**
 * Callback that receives two areas at once.
 */
public interface PairAcceptor {
    void accept(Rect first, Rect second);
}
