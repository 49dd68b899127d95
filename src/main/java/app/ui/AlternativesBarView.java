package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The bar over the map that holds the route alternatives, laid out side by side; the map screen
 * creates it empty (see ValueTransformLambda kind 5) and fills it with one view per alternative.
 */
public class AlternativesBarView extends LinearLayout {

    public AlternativesBarView(Context context) {
        this(context, null);
    }

    public AlternativesBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
