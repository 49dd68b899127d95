/*
 * Declares a single setter for types that accept a view click listener.
 */
package app.ui;

import android.view.View;

public interface ClickListenerHolder {
    void setClickListener(View.OnClickListener listener);
}
