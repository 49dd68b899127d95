/*
 * Abstract single-selection group over the child views of a container, such as a row of buttons.
 * The constructor makes the group the click listener of each child. A click on an unselected child
 * goes to select, which marks that child selected and all others not, lets the subclass record the
 * index through applySelection, and tells the listener only when the index changed. Subclasses
 * hold the selection state and report it through getSelectedIndex.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.welrira.R;

public abstract class SelectableGroup implements View.OnClickListener {
    public final ViewGroup container;
    public OnSelectionListener listener;

    public abstract void applySelection(int index);

    public abstract int getSelectedIndex();

    public SelectableGroup(ViewGroup viewGroup) {
        this.container = viewGroup;
        // Only children present now get the click listener; views added to the container later are
        // not wired.
        int childCount = this.container.getChildCount();
        int i = 0;
        while (i < childCount) {
            this.container.getChildAt(i).setOnClickListener(this);
            i++;
        }
    }

    /**
     * Hides and clears the icon so a label-only item keeps no image from an earlier
     * setItemLabelAndIcon call.
     */
    public final void setItemLabel(int index, int labelRes) {
        ((TextView) this.container.getChildAt(index).findViewById(R.id.button_label)).setText(labelRes);
        ImageView imageView = this.container.getChildAt(index).findViewById(R.id.button_icon);
        imageView.setVisibility(View.GONE);
        imageView.setImageDrawable(null);
    }

    public final void setItemLabelAndIcon(int index, int labelRes, int iconRes) {
        ((TextView) this.container.getChildAt(index).findViewById(R.id.button_label)).setText(labelRes);
        ImageView imageView = this.container.getChildAt(index).findViewById(R.id.button_icon);
        imageView.setVisibility(View.VISIBLE);
        imageView.setImageResource(iconRes);
    }

    /**
     * Subclasses may override this to change how selection looks; the default only sets the view's
     * selected state.
     */
    public void setItemSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    public final void select(int index) {
        int childCount = this.container.getChildCount();
        int changed = 0;
        int i = 0;
        while (true) {
            if (i >= childCount) {
                break;
            }
            View childAt = this.container.getChildAt(i);
            boolean selected = true;
            if (i != index) {
                selected = false;
            }
            setItemSelected(childAt, selected);
            i++;
        }
        // Checked before applySelection, so getSelectedIndex still reports the old index here;
        // that is how a real change is told apart from reselecting the current item.
        if (index != getSelectedIndex()) {
            changed = 1;
        }
        applySelection(index);
        // select with the current index still refreshes the views and calls applySelection but
        // notifies no one; a null listener is skipped.
        if (changed != 0 && this.listener != null) {
            this.listener.onIndexSelected(index);
        }
    }

    public final void onClick(View view) {
        int indexOfChild = this.container.indexOfChild(view);
        // Clicking the item that is already selected does nothing.
        if (indexOfChild != getSelectedIndex()) {
            select(indexOfChild);
        }
    }

    /** Same as {@link #setItemLabelAndIcon(int, int, int)}. */
    public final void addOption(int index, int labelRes, int iconRes) {
        setItemLabelAndIcon(index, labelRes, iconRes);
    }

    /** The listener told of selection changes (same as {@link #listener}). */
    public final OnSelectionListener getController() {
        return this.listener;
    }

    public final void setController(OnSelectionListener controller) {
        this.listener = controller;
    }

    /** Same as {@link #setItemLabel(int, int)}. */
    public final void setLabel(int index, int labelRes) {
        setItemLabel(index, labelRes);
    }
}
