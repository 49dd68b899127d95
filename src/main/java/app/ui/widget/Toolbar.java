package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's toolbar (appcompat's Toolbar) keeping its expanded-action-view presenter (k0), so a
 * click on the collapse button can close the expanded menu item.
 */
public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public r.L0_2 k0;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
