/*
 * Pairs a DecoView with a Handler bound to the constructing thread's Looper, so construction needs
 * a Looper thread.
 */
package chart;

import android.os.Handler;

import com.hookedonplay.decoviewlib.DecoView;

public final class DecoViewController {
    public final DecoView decoView;
    public final Handler handler;

    public DecoViewController(DecoView decoView) {
        this.decoView = decoView;
        this.handler = new Handler();
    }
}
