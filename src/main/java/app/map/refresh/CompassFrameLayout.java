/*
 * A FrameLayout with no added behaviour; the constructor only forwards the context and XML
 * attributes.
 */
package app.map.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class CompassFrameLayout extends FrameLayout {
    public CompassFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
