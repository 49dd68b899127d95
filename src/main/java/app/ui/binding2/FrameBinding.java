package app.ui.binding2;

import android.view.View;

import androidx.databinding.w_2;

/**
 * Common base for small bindings; arguments pass straight through to w_2.
 */
public abstract class FrameBinding extends w_2 {
    public FrameBinding(int i2, View view, Object obj) {
        super(i2, view, obj);
    }
}
