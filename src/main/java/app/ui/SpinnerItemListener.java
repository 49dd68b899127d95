/*
 * Adds no methods to AdapterView.OnItemClickListener; only the type is distinct.
 */
package app.ui;

import android.widget.AdapterView;

public interface SpinnerItemListener extends AdapterView.OnItemClickListener {
}
