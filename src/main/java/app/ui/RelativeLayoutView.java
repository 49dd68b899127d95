/*
 * A RelativeLayout subclass that adds only a context constructor.
 */
package app.ui;

import android.content.Context;
import android.widget.RelativeLayout;

public final class RelativeLayoutView extends RelativeLayout {

    public RelativeLayoutView(Context context)
    {
        super(context);
    }
}
