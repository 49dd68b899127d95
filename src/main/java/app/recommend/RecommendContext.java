/*
 * Holds the Context that the view model's openUrl starts activities from, plus the logger it warns
 * through.
 */
package app.recommend;

import android.content.Context;

import org.slf4j.LoggerFactory;
import org.slf4j.Logger;

public final class RecommendContext {
    public static final Logger logger = LoggerFactory.getLogger(RecommendContext.class);
    public final Context context;

    public RecommendContext(Context context) {
        this.context = context;
    }
}
