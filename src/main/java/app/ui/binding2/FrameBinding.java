package app.ui.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Common base for small bindings; arguments pass straight through to w_2.
 */
public abstract class FrameBinding extends ViewDataBinding {
    public FrameBinding(int i2, View view, Object obj) {
        super(obj, view, i2);
    }

    /** Tags {@code root} with this binding; public so the app's binding mapper can call it. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
