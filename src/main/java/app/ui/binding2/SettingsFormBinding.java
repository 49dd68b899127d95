/*
 * Abstract data-binding base that holds the views of a product form as final fields, together with
 * the ProductViewModel they bind to; it contains no binding logic of its own.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.purchase.ProductViewModel;

import com.welrira.view.LinkifiedTextView;
import com.welrira.view.NaviCheckBox;
import com.welrira.view.NaviTextView;
import com.welrira.view.RegistrationRoundedButton;

public abstract class SettingsFormBinding extends ViewDataBinding {
    public final NaviCheckBox checkBox;
    public final ConstraintLayout contentLayout;
    public final NaviTextView footerView;
    public final NaviTextView hintView;
    public final ImageView iconView;
    public final LinkifiedTextView linkTextView;
    public final ImageView logoView;
    /**
     * Not set by the constructor, so it is null until it is assigned.
     */
    public ProductViewModel viewModel;
    public final NaviTextView subtitleView;
    public final RegistrationRoundedButton submitButton;
    public final NaviTextView titleView;
    public final NaviTextView captionView;
    /** The same view as {@link #captionView}: the product description under the subtitle. */
    public final NaviTextView descriptionView;

    /**
     * Arguments map to fields by position, not by type: the first ImageView becomes iconView and
     * the second logoView, and the five NaviTextView arguments become titleView, subtitleView,
     * captionView, hintView and footerView in that order, so reordering them swaps views.
     */
    public SettingsFormBinding(DataBindingComponent e_2Var, View view, ImageView imageView, ConstraintLayout constraintLayout, NaviCheckBox naviCheckBox, NaviTextView naviTextView, LinkifiedTextView linkifiedTextView, NaviTextView naviTextView2, NaviTextView naviTextView3, NaviTextView naviTextView4, ImageView imageView2, RegistrationRoundedButton registrationRoundedButton, NaviTextView naviTextView5) {
        // 13 is the number of observable slots reserved in the base class.
        super(e_2Var, view, 13);
        this.iconView = imageView;
        this.contentLayout = constraintLayout;
        this.checkBox = naviCheckBox;
        this.titleView = naviTextView;
        this.linkTextView = linkifiedTextView;
        this.subtitleView = naviTextView2;
        this.captionView = naviTextView3;
        this.descriptionView = naviTextView3;
        this.hintView = naviTextView4;
        this.logoView = imageView2;
        this.submitButton = registrationRoundedButton;
        this.footerView = naviTextView5;
    }
}
