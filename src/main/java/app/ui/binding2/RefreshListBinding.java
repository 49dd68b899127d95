/*
 * Abstract data-binding base for a layout with a ComposeView, a SwipeRefreshLayout and a ListView.
 * It also holds a bindable TripsViewModel, which subclasses push into those views through
 * setModel.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import belvador.ui.TripsViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ListView listView;

  @Bindable
  public TripsViewModel mModel;

  public RefreshListBinding(DataBindingComponent _bindingComponent, View _root,
      ComposeView composeView, SwipeRefreshLayout refreshLayout, ListView listView) {
    // The 2 reserves two observable listener slots; the subclasses fill them with
    // updateRegistration indices 0 and 1.
    super(_bindingComponent, _root, 2);
    this.composeView = composeView;
    this.refreshLayout = refreshLayout;
    this.listView = listView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setModel(@Nullable TripsViewModel model);
}
