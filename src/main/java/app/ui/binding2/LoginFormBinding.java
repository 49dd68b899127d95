/*
 * Declares the abstract data binding base for a screen combining a map, text inputs, action
 * buttons, status texts, a Compose skeleton slot and a loading bar. A generated subclass finds
 * each view and passes them all to the constructor, which stores them in public final fields for
 * callers to use directly. The subclass also implements setViewModel to take a TripDetailsBindings
 * and supplies the binding logic. The j method lets it raise property-change notifications through
 * the base class.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mapbox.mapboxsdk.maps.MapView;
import com.welrira.view.NaviTextView;

import app.lannetra.TripDetailsBindings;

public abstract class LoginFormBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final FrameLayout actionContainer;
    public final ConstraintLayout statusContainer;
    public final ConstraintLayout messageContainer;
    public final NaviTextView contentText;
    public final MapView mapView;
    public final ImageView mailIcon;
    public final LinearLayout inputContainer;
    public final NaviTextView inputHint;
    public final NaviTextView linkText;
    public final NaviTextView codeInput;
    public final NaviTextView actionButton;
    public final NaviTextView actionButtonOutlined;
    public final ImageView refreshIcon;
    public final NaviTextView passwordInput;
    public final NaviTextView offlineText;
    public final LinearLayout buttonContainer;
    public final NaviTextView descriptionText;
    public final NaviTextView actionButtonAlt;
    public final NaviTextView actionButtonOutlinedAlt;
    public final NaviTextView statusText;
    public final ComposeView skeletonContainer;
    public final ProgressBar loadingBar;

    /**
     * Not assigned anywhere in this class, so it holds Java's default null until a subclass sets
     * it; binding code reading it must allow for null.
     */
    public TripDetailsBindings viewModel;

    /**
     * Each argument maps one to one onto the field of the same name, so the order here must match
     * the order in which the generated subclass passes the views.
     */
    public LoginFormBinding(DataBindingComponent component, View view, ImageView leftIcon, ImageView rightIcon, FrameLayout actionContainer, ConstraintLayout statusContainer, ConstraintLayout messageContainer, NaviTextView contentText, MapView mapView, ImageView mailIcon, LinearLayout inputContainer, NaviTextView inputHint, NaviTextView linkText, NaviTextView codeInput, NaviTextView actionButton, NaviTextView actionButtonOutlined, ImageView refreshIcon, NaviTextView passwordInput, NaviTextView offlineText, LinearLayout buttonContainer, NaviTextView descriptionText, NaviTextView actionButtonAlt, NaviTextView actionButtonOutlinedAlt, NaviTextView statusText, ComposeView skeletonContainer, ProgressBar loadingBar) {
        // Passes 17 to ViewDataBinding as the count of observable local fields tracked for this
        // layout, so subclasses can register field ids 0 through 16.
        super(component, view, 17);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.actionContainer = actionContainer;
        this.statusContainer = statusContainer;
        this.messageContainer = messageContainer;
        this.contentText = contentText;
        this.mapView = mapView;
        this.mailIcon = mailIcon;
        this.inputContainer = inputContainer;
        this.inputHint = inputHint;
        this.linkText = linkText;
        this.codeInput = codeInput;
        this.actionButton = actionButton;
        this.actionButtonOutlined = actionButtonOutlined;
        this.refreshIcon = refreshIcon;
        this.passwordInput = passwordInput;
        this.offlineText = offlineText;
        this.buttonContainer = buttonContainer;
        this.descriptionText = descriptionText;
        this.actionButtonAlt = actionButtonAlt;
        this.actionButtonOutlinedAlt = actionButtonOutlinedAlt;
        this.statusText = statusText;
        this.skeletonContainer = skeletonContainer;
        this.loadingBar = loadingBar;
    }

    /**
     * Abstract: each concrete binding decides how the view model is stored and when the views are
     * refreshed from it.
     */
    public abstract void setViewModel(TripDetailsBindings vm);

    /**
     * Short form used by the generated subclasses: tells observers that the bindable property
     * with the given id (for example 5, the view model) has changed.
     */
    protected final void j(int propertyId) {
        // Delegates straight to ViewDataBinding, which reports the id to every registered
        // OnPropertyChangedCallback.
        notifyPropertyChanged(propertyId);
    }
}
