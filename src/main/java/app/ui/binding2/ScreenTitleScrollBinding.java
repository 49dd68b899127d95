package app.ui.binding2;

import android.view.View;
import android.widget.ScrollView;

import app.lannetra.BelvaDorInfoViewModel;

import com.welrira.view.ScreenTitle;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a scroll view and a ScreenTitle bound to a BelvaDorInfoViewModel. The 17 passed up is
 * the number of observable slots, 0 to 16, used by ScrollFormBinding.
 */
public abstract class ScreenTitleScrollBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ScreenTitle screenTitle;

  @Bindable
  public BelvaDorInfoViewModel mState;

  public ScreenTitleScrollBinding(DataBindingComponent _bindingComponent, View _root,
      ScrollView scrollView, ScreenTitle screenTitle) {
    // This count must cover every updateRegistration slot used by the subclass.
    super(_bindingComponent, _root, 17);
    this.scrollView = scrollView;
    this.screenTitle = screenTitle;
  }

  /** The info screen view model the layout binds to; setting it rebinds the views. */
  public void setState(BelvaDorInfoViewModel state) {
    this.mState = state;
    requestRebind();
  }

  public BelvaDorInfoViewModel getState() {
    return this.mState;
  }
}
