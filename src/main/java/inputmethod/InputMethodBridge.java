package inputmethod;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import kotlin.LazyKt;

import windowinsets.WindowHelper;

/**
 * The input method side of one text field's view: {@link #source} is the system
 * InputMethodManager (looked up on first use), {@link #provider} the view the input connection
 * belongs to, and {@link #target} the view's keyboard controls.
 */
public final class InputMethodBridge {
    public final Object provider;
    public final Object source;
    public final Object target;

    public InputMethodBridge(View view) {
        this.provider = view;
        this.source = LazyKt.lazy(() -> (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
        this.target = new WindowHelper(view);
    }
}
