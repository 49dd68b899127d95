/*
 * Holds the views of a panel with two buttons, a title, a subtitle, an icon, a progress bar and a
 * root layout as public final fields, filled once by the constructor, for subclasses that supply
 * the binding steps.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrira.view.NaviTextView;

public abstract class ButtonPanelBinding extends ViewDataBinding {
    public final Button firstButton;
    public final Button secondButton;
    public final NaviTextView titleView;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final NaviTextView subtitleView;
    public final ConstraintLayout rootLayout;
    public ButtonPanelBinding(DataBindingComponent _bindingComponent, View _root, Button firstButton1, Button secondButton1, NaviTextView titleView1, ImageView iconView1, ProgressBar progressBar1, NaviTextView subtitleView1, ConstraintLayout rootLayout1) {
        // Zero local observable fields, so subclasses have no slots to register observables with
        // updateRegistration and bind nothing reactively through this base.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton1;
        this.secondButton = secondButton1;
        this.titleView = titleView1;
        this.iconView = iconView1;
        this.progressBar = progressBar1;
        this.subtitleView = subtitleView1;
        this.rootLayout = rootLayout1;
    }
    public static final int NO_ID = 0;
}
