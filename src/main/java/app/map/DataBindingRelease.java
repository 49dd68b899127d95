package app.map;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the data binding of a layout included in the map screen (set when the screen inflates it)
 * and, on release, unbinds it from its views and forgets it.
 */
public final class DataBindingRelease implements IncludedLayoutBinding {
    private ViewDataBinding binding;

    /** The binding of the included layout; replaces (without unbinding) any earlier one. */
    public synchronized void setBinding(ViewDataBinding binding) {
        this.binding = binding;
    }

    public synchronized ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public synchronized void release() {
        if (binding != null) {
            binding.unbind();
            binding = null;
        }
    }
}
