package app.ui.binding2;

import android.view.View;

/**
 * Shared base for bindings that only pass the local field count, root view and component up to the
 * data-binding superclass.
 */
public abstract class SingleViewBinding extends androidx.databinding.ViewDataBinding
{
    public SingleViewBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }

    /** Tags {@code root} with this binding; public so the app's binding mapper can call it. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
