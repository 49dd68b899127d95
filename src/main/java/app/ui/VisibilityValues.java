/*
 * Holds the three View visibility constants in the order visible, invisible, gone, for lookup by
 * index.
 */
package app.ui;

import android.view.View;

public interface VisibilityValues {
    int[] visibilities = new int[]{View.VISIBLE, View.INVISIBLE, View.GONE};
}
