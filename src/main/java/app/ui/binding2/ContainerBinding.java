/*
 * Base data binding for a layout whose root is a single container, held under two field names that
 * always point at the same view.
 */
package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {

    public final ViewGroup rootContainer;

    /** The root container under the name the binding mapper uses; the same view as rootContainer. */
    public final ViewGroup rootLayout;

    /**
     * The third super argument is the observable slot count: zero for the RelativeLayout root, one
     * for the WebView root.
     */
    public ContainerBinding(DataBindingComponent e_2, View view, RelativeLayout relativeLayout) {
        super(e_2, view, 0);
        this.rootLayout = relativeLayout;
        this.rootContainer = relativeLayout;
    }

    public ContainerBinding(DataBindingComponent e_2, View view, WebView webView) {
        super(e_2, view, 1);
        this.rootLayout = webView;
        this.rootContainer = webView;
    }
}
