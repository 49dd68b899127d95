package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds the surface video is drawn into and the listeners that feed players with it. */
public class VideoSurfaceView {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    /** SurfaceListener items. */
    public final Object surfaceListeners = new CopyOnWriteArrayList<playback.SurfaceListener>();
}
