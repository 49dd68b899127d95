package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import java.util.concurrent.CopyOnWriteArrayList;

/** The texture video is drawn on, its surface, and the players (DispatcherState) drawing to it. */
public class TextureHolder {
    public SurfaceTexture texture;
    public Surface surface;
    public final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
}
