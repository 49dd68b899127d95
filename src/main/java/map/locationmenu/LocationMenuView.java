/*
 * Custom FrameLayout that inflates the location menu layout, checks its required children into a
 * RouteItemBinding and wires each clickable part to a LocationMenuClickListener. Those listeners
 * call the static on...Clicked methods, which reach the LocationMenuModel resolved lazily from the
 * Koin scope on first use. While attached to a window, the view keeps five subscriptions linking
 * model observables to LocationMenuBindingAction instances, and it removes them with the stored
 * callbacks when detached.
 */
package map.locationmenu;

import kotlin.Lazy;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.util2.InteropUtils;

import app.ui.ServiceResolver;
import app.ui.ObservableCallback;

import app.navigation.DependencyProvider;

import app.ui.binding2.RouteItemBinding;

import org.koin.core.scope.Scope;

import component.ScopeComponent;

import debug.DebugLog;

import app.util4.AppHelpers;

import app.support.DateFormatter;

import views.AnimatedVisibilityHelper;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;

import com.welrira.view.NaviTextView;

public final class LocationMenuView extends FrameLayout implements ScopeComponent {

  /**
   * The five callback fields stay null until onAttachedToWindow assigns them, and they are
   * replaced on each attach.
   */
  public ObservableCallback visibilityBinding;

  public ObservableCallback iconBinding;

  public ObservableCallback dateBinding;

  public ObservableCallback coordinatesBinding;

  public ObservableCallback addressBinding;

  /**
   * Field initializers run after super() and before the constructor body, so getScope() in the
   * constructor already finds this lazy set.
   */
  public final Lazy viewModelScopeLazy = kotlin.LazyKt.lazy(new DependencyProvider(5));

  public final Object viewModelLazy;

  public final RouteItemBinding binding;

  public LocationMenuView(Context context) {
    super(context, null);
    Scope scope = getScope();
    // SYNCHRONIZED lazy: the model is resolved once from the scope on the first getViewModel call,
    // and later calls return the same instance, so attach and detach use the same observables.
    this.viewModelLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(scope, 17));
    // Inflated without attaching to this, then added explicitly as the child.
    View view = AppHelpers.getLayoutInflater(context).inflate(2131558640, this, false);
    addView(view);

    // Bind the inflated layout; a missing required view ends in the exception below
    int missingId = 2131362125;
    ImageView closeIcon = (ImageView) AnimatedVisibilityHelper.findChildView(view, 2131362125);
    if (closeIcon != null) {
      FrameLayout rootLayout = (FrameLayout) view;
      // The compact container and the two secondary texts are looked up without a null check and
      // may go into the binding as null.
      LinearLayoutCompat compactContainer = (LinearLayoutCompat) AnimatedVisibilityHelper.findChildView(view, 2131362189);
      missingId = 2131362211;
      NaviTextView coordinatesView = (NaviTextView) AnimatedVisibilityHelper.findChildView(view, 2131362211);
      if (coordinatesView != null) {
        NaviTextView coordinatesSecondaryView = (NaviTextView) AnimatedVisibilityHelper.findChildView(view, 2131362212);
        missingId = 2131362214;
        NaviTextView addressView = (NaviTextView) AnimatedVisibilityHelper.findChildView(view, 2131362214);
        if (addressView != null) {
          NaviTextView addressSecondaryView = (NaviTextView) AnimatedVisibilityHelper.findChildView(view, 2131362215);
          missingId = 2131362534;
          NaviTextView favoritesButton = (NaviTextView) AnimatedVisibilityHelper.findChildView(view, 2131362534);
          if (favoritesButton != null) {
            missingId = 2131362549;
            NaviTextView navigateButton = (NaviTextView) AnimatedVisibilityHelper.findChildView(view, 2131362549);
            if (navigateButton != null) {
              missingId = 2131362550;
              NaviTextView searchAroundButton = (NaviTextView) AnimatedVisibilityHelper.findChildView(view, 2131362550);
              if (searchAroundButton != null) {
                missingId = 2131362551;
                NaviTextView sendPointButton = (NaviTextView) AnimatedVisibilityHelper.findChildView(view, 2131362551);
                if (sendPointButton != null) {
                  missingId = 2131362688;
                  ImageView iconImage = (ImageView) AnimatedVisibilityHelper.findChildView(view, 2131362688);
                  if (iconImage != null) {
                    missingId = 2131363381;
                    LinearLayout shareButton = (LinearLayout) AnimatedVisibilityHelper.findChildView(view, 2131363381);
                    if (shareButton != null) {
                      missingId = 2131363382;
                      ImageView shareIcon = (ImageView) AnimatedVisibilityHelper.findChildView(view, 2131363382);
                      if (shareIcon != null) {
                        missingId = 2131363383;
                        NaviTextView shareLabel = (NaviTextView) AnimatedVisibilityHelper.findChildView(view, 2131363383);
                        if (shareLabel != null) {
                          missingId = 2131363568;
                          // This view and the second guideline must exist but are not kept in the
                          // binding; the first guideline is looked up but not required.
                          if ((NaviTextView) AnimatedVisibilityHelper.findChildView(view, 2131363568) != null) {
                            Guideline guideline = (Guideline) AnimatedVisibilityHelper.findChildView(view, 2131363728);
                            missingId = 2131363733;
                            if ((Guideline) AnimatedVisibilityHelper.findChildView(view, 2131363733) != null) {
                              // rootLayout fills two slots of the binding.
                              this.binding = new RouteItemBinding(rootLayout, closeIcon, rootLayout, compactContainer,
                                      coordinatesView, coordinatesSecondaryView, addressView, addressSecondaryView,
                                      favoritesButton, navigateButton, searchAroundButton, sendPointButton, iconImage,
                                      shareButton, shareIcon, shareLabel);

                              // Set click listeners for the sections of the menu
                              rootLayout.setOnClickListener(new LocationMenuClickListener(this, 3));
                              // The root tap uses action 3 (dismiss) and the close icon action 4
                              // (close); both reach the model's onCloseClicked.
                              closeIcon.setOnClickListener(new LocationMenuClickListener(this, 4));
                              searchAroundButton.setOnClickListener(new LocationMenuClickListener(this, 5));
                              sendPointButton.setOnClickListener(new LocationMenuClickListener(this, 6));
                              favoritesButton.setOnClickListener(new LocationMenuClickListener(this, 0));
                              navigateButton.setOnClickListener(new LocationMenuClickListener(this, 1));
                              shareButton.setOnClickListener(new LocationMenuClickListener(this, 2));
                              // Returning here skips the exception below, which is reached only
                              // when a required view was missing.
                              return;
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The message carries the resource name of the missing ID, and construction fails with
    // NullPointerException.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  private final LocationMenuModel getViewModel() {
    // The first call resolves the lazy model; later calls reuse it.
    return (LocationMenuModel) ((Lazy) viewModelLazy).getValue();
  }

  public static void onAddToFavoritesClicked(LocationMenuView locationMenuView) {
    locationMenuView.getViewModel().onAddToFavoritesClicked();
  }

  public static void onNavigateClicked(LocationMenuView locationMenuView) {
    locationMenuView.getViewModel().onNavigateClicked();
  }

  public static void onCloseClicked(LocationMenuView locationMenuView) {
    locationMenuView.getViewModel().onCloseClicked();
  }

  @Override
  public Scope getScope() {
    return (Scope) viewModelScopeLazy.getValue();
  }

  public static void onSearchAroundClicked(LocationMenuView locationMenuView) {
    locationMenuView.getViewModel().onSearchAroundClicked();
  }

  /**
   * Dismiss has no handler of its own in the model and reuses onCloseClicked.
   */
  public static void onDismissClicked(LocationMenuView locationMenuView) {
    locationMenuView.getViewModel().onCloseClicked();
  }

  public static void onSendPointClicked(LocationMenuView locationMenuView) {
    locationMenuView.getViewModel().onSendPointClicked();
  }

  public static void onShareLocationClicked(LocationMenuView locationMenuView) {
    locationMenuView.getViewModel().onShareLocationClicked();
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Each subscription pairs one model observable with a LocationMenuBindingAction index: 0
    // coordinates, 1 address, 2 visibility, 3 icon, 4 share label. The callbacks are kept for
    // detaching.
    coordinatesBinding = InteropUtils.observeBindingNow(getViewModel().getCoordinates(), new LocationMenuBindingAction(this, 0));
    addressBinding = InteropUtils.observeBindingNow(getViewModel().getAddress(), new LocationMenuBindingAction(this, 1));
    visibilityBinding = InteropUtils.observeBindingNow(getViewModel().getVisibility(), new LocationMenuBindingAction(this, 2));
    iconBinding = InteropUtils.observeBindingNow(getViewModel().getIcon(), new LocationMenuBindingAction(this, 3));
    dateBinding = InteropUtils.observeBindingNow(getViewModel().getShareLabel(), new LocationMenuBindingAction(this, 4));
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Unsubscribes with the callbacks stored on attach; getViewModel returns the same lazy
    // instance, so these are the observables that were subscribed to.
    DateFormatter.unobserve(getViewModel().getCoordinates(), coordinatesBinding);
    DateFormatter.unobserve(getViewModel().getAddress(), addressBinding);
    DateFormatter.unobserve(getViewModel().getVisibility(), visibilityBinding);
    DateFormatter.unobserve(getViewModel().getIcon(), iconBinding);
    DateFormatter.unobserve(getViewModel().getShareLabel(), dateBinding);
  }
}
