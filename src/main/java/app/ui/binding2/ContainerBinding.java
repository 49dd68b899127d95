package app.ui.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.e_2;
import androidx.databinding.w_2;

/**
 * Base for a binding whose root container is either a RelativeLayout or a WebView.
 */
public abstract class ContainerBinding extends w_2 {

    public final ViewGroup rootContainer;

    public ContainerBinding(e_2 e_2, View view, RelativeLayout relativeLayout) {
        // The RelativeLayout variant registers no observables, the WebView variant one.
        super(0, view, e_2);
        this.rootContainer = relativeLayout;
    }

    public ContainerBinding(e_2 e_2, View view, WebView webView) {
        super(1, view, e_2);
        this.rootContainer = webView;
    }
}
