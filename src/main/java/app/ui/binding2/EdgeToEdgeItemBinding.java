/*
 * Declares the view fields of an edge-to-edge item binding, covering texts, icons, a flipped
 * direction icon and the safe-area root, plus a HudViewModel slot, and leaves the binding work to
 * a subclass. The constructor only stores the views it is given; it inflates and looks up nothing
 * itself.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrira.ui.activity.core.EdgeToEdgeSafeLayout;
import com.welrira.view.FlippedImageView;
import com.welrira.view.NaviTextView;

import app.map.HudViewModel;

public abstract class EdgeToEdgeItemBinding extends ViewDataBinding {
    public final NaviTextView titleView;
    public final EdgeToEdgeSafeLayout rootLayout;
    public final ImageView leftIcon;
    public final ConstraintLayout contentLayout;
    public final ImageView rightIcon;
    public final NaviTextView captionView;
    public final FlippedImageView directionIcon;
    public final NaviTextView primaryLabel;
    public final NaviTextView secondaryLabel;
    public final ImageView badgeImage;
    /**
     * Plain public field; assigning it directly schedules no rebind, since no code here reacts to
     * the write.
     */
    public HudViewModel viewModel;
    public EdgeToEdgeItemBinding(DataBindingComponent _bindingComponent, View _root, NaviTextView titleView1, EdgeToEdgeSafeLayout rootLayout1, ImageView leftIcon1, ConstraintLayout contentLayout1, ImageView rightIcon1, NaviTextView captionView1, FlippedImageView directionIcon1, NaviTextView primaryLabel1, NaviTextView secondaryLabel1, ImageView badgeImage1) {
        // Reserves seven local observable slots, so a subclass may register observables with
        // updateRegistration under ids 0 to 6.
        super(_bindingComponent, _root, 7);
        this.titleView = titleView1;
        this.rootLayout = rootLayout1;
        this.leftIcon = leftIcon1;
        this.contentLayout = contentLayout1;
        this.rightIcon = rightIcon1;
        this.captionView = captionView1;
        this.directionIcon = directionIcon1;
        this.primaryLabel = primaryLabel1;
        this.secondaryLabel = secondaryLabel1;
        this.badgeImage = badgeImage1;
    }
    public abstract void setViewModel(HudViewModel viewModel);
}
