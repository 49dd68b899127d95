/*
 * Holds eight NaviTextView references for a data-bound list row, taken from a subclass
 * constructor, and passes the binding component and root view up to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrira.view.NaviTextView;

/**
 * Abstract, so a concrete subclass supplies the binding logic; every view field is final and set
 * once in the constructor.
 */
public abstract class ListItemBinding extends ViewDataBinding {
    public final NaviTextView firstText;
    public final NaviTextView secondText;
    public final NaviTextView thirdText;
    public final NaviTextView fourthText;
    public final NaviTextView fifthText;
    public final NaviTextView sixthText;
    public final NaviTextView seventhText;
    public final NaviTextView eighthText;

    public ListItemBinding(DataBindingComponent bindingComponent, View view, NaviTextView naviTextView, NaviTextView naviTextView2, NaviTextView naviTextView3, NaviTextView naviTextView4, NaviTextView naviTextView5, NaviTextView naviTextView6, NaviTextView naviTextView7, NaviTextView naviTextView8) {
        // The third argument, 10, is the number of local observable-field slots ViewDataBinding
        // reserves for this binding's registrations.
        super(bindingComponent, view, 10);
        // The views are stored in argument order: naviTextView goes to firstText and so on, up to
        // naviTextView8 in eighthText.
        this.firstText = naviTextView;
        this.secondText = naviTextView2;
        this.thirdText = naviTextView3;
        this.fourthText = naviTextView4;
        this.fifthText = naviTextView5;
        this.sixthText = naviTextView6;
        this.seventhText = naviTextView7;
        this.eighthText = naviTextView8;
    }

    /** Tags {@code root} with this binding; public so the app's binding mapper can call it. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
