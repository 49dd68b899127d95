package app.recommend;

import android.content.Context;

import app.logging.LogFactory;
import app.logging.Logger2;

/**
 * Holds the Android context used to start activities from the view model.
 */
public final class RecommendContext {
    public static final Logger2 logger = LogFactory.getLogger(RecommendContext.class);
    public final Context context;

    public RecommendContext(Context context) {
        this.context = context;
    }
}
