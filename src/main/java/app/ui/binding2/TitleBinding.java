/*
 * Abstract binding for a title and description pair, holding both views as final fields set once
 * in the constructor and making setRootTag public.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrira.view.MPlusRounded1cBoldTextView;
import com.welrira.view.NaviTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    // views
    @NonNull
    public final MPlusRounded1cBoldTextView title;
    @NonNull
    public final NaviTextView description;

    public TitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , MPlusRounded1cBoldTextView title
        , NaviTextView description
        ) {
        // Zero observable slots: neither this class nor a subclass has a slot to pass to
        // updateRegistration.
        super(bindingComponent, root, 0);
        this.title = title;
        this.description = description;
    }




    /** Tags {@code root} with this binding; public so the app's binding mapper can call it. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
