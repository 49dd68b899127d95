package app.core2;

import android.content.Context;

/** OpenGL information the service checks at startup; renderConfig is lowered on devices below GL ES 2.0. */
public final class GlInfo {
    public final Context context;
    /** The render configuration to adjust (an analytics-backed config event). */
    public Object renderConfig;

    public GlInfo(Context context) {
        this.context = context;
    }
}
