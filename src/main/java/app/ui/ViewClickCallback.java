/*
 * Declares a view click handler that returns a boolean.
 */
package app.ui;

import android.view.View;

public interface ViewClickCallback {
    boolean onClick(View view);
}
