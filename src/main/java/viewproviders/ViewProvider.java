package viewproviders;

import android.content.Context;
import android.view.View;

/** Creates the view of one screen element on request. */
public interface ViewProvider {
    /** A new view for the element, inflated in the given context. */
    View createView(Context context);
}
