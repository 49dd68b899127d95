/*
 * Frame-layout menu for a single report option. It inflates its layout, requires six child views
 * and wires four click targets to view-model actions. While attached to a window, it mirrors two
 * view-model fields into the title text and the option button. The view model comes lazily from a
 * Koin scope that is itself created lazily. Observers are added in onAttachedToWindow and removed
 * in onDetachedFromWindow, so the two calls must pair up.
 */
package app.map.cbmenu;

import app.navigation.DependencyProvider;
import app.navigation.ServiceLocator;

import app.route.guidance.RouteDialogState;

import app.ui.binding2.CbMenuOptionBinding;

import app.ui.ObservableCallback;

import app.util2.InteropUtils;

import app.util4.AppHelpers;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.welrira.ui.activity.cb_menu.CBConfirmationButton;
import com.welrira.ui.activity.cb_menu.CBMenuOptionButton;
import com.welrira.view.NaviTextView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ReportMenuView extends FrameLayout implements org.koin.core.component.KoinScopeComponent {
   public final CbMenuOptionBinding binding;
   public final Object viewModelLazy;
   /**
    * Handle returned when the category id field is observed. It is used on detach to unregister,
    * and is null before the first attach.
    */
   public ObservableCallback itemsObserver;
   /**
    * Handle for the selected-category observer that drives the option button. It is removed on
    * detach in the same way.
    */
   public ObservableCallback noteObserver;
   public final Lazy scopeLazy = LazyKt.lazy(new DependencyProvider(17));

   public ReportMenuView(Context context) {
      super(context, null);
      Intrinsics.checkNotNullParameter(context, "context");
      org.koin.core.scope.Scope scope = this.getScope();
      // SYNCHRONIZED resolves the view model from the scope only once, on the first getViewModel
      // call.
      this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocator(scope, 21));
      AppHelpers.getLayoutInflater(context).inflate(2131558627, this);
      // Advanced before each lookup so that the exception below names the first child found
      // missing.
      int missingId = 2131362049;
      CBConfirmationButton confirmButton = (CBConfirmationButton)ViewBindings.findChildViewById(this, 2131362049);
      if (confirmButton != null) {
         missingId = 2131362070;
         CBMenuOptionButton optionButton = (CBMenuOptionButton)ViewBindings.findChildViewById(this, 2131362070);
         if (optionButton != null) {
            missingId = 2131362063;
            // The text view with this id must exist, but it is not kept in the binding.
            if ((NaviTextView)ViewBindings.findChildViewById(this, 2131362063) != null) {
               missingId = 2131362125;
               ImageView imageView = ViewBindings.findChildViewById(this, 2131362125);
               if (imageView != null) {
                  missingId = 2131362958;
                  CBConfirmationButton cdConfirmationButton = (CBConfirmationButton)ViewBindings.findChildViewById(this, 2131362958);
                  if (cdConfirmationButton != null) {
                     missingId = 2131363567;
                     NaviTextView naviTextView = (NaviTextView)ViewBindings.findChildViewById(this, 2131363567);
                     if (naviTextView != null) {
                        this.binding = new CbMenuOptionBinding(this, confirmButton, optionButton, imageView, cdConfirmationButton, naviTextView);
                        // The whole view resets state, the image dismisses, the second
                        // confirmation button calls clearSelection, and the first confirmation
                        // button dismisses.
                        this.setOnClickListener(new MenuClickDispatcher(this, 0));
                        imageView.setOnClickListener(new MenuClickDispatcher(this, 1));
                        cdConfirmationButton.setOnClickListener(new MenuClickDispatcher(this, 2));
                        confirmButton.setOnClickListener(new MenuClickDispatcher(this, 3));
                        return;
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null. The id is turned into its resource name for the
      // message.
      String resName = this.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
   }

   public static void onCloseClicked(final ReportMenuView view) {
	   view.getViewModel().dismiss();
   }

   /**
    * In ReportMenuViewModelImpl, resetState cancels the controller's warning timer and sends the
    * warning report with false.
    */
   public static void onCancelRecordingClicked(final ReportMenuView view) {
	   view.getViewModel().resetState();
   }

/**
 * In ReportMenuViewModelImpl, clearSelection sends the warning report with true and does not touch
 * the timer.
 */
public static void onStartRecordingClicked(final ReportMenuView view) {
	view.getViewModel().clearSelection();
}

   public static void onDismissClicked(final ReportMenuView view) {
	   view.getViewModel().dismiss();
   }

   private final RouteDialogState getViewModel() {
      return (RouteDialogState)((Lazy) this.viewModelLazy).getValue();
   }

   @Override
   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Kind 0 writes the category id into the title text, and kind 1 shows the selected
      // ReportType on the option button. The returned callbacks are kept so that detach can remove
      // them.
      this.itemsObserver = InteropUtils.observeBindingNow(((RouteDialogState)this.getViewModel()).getCategoryId(), (Function1)(new MenuBindingCallback(this, 0)));
      this.noteObserver = InteropUtils.observeBindingNow(((RouteDialogState)this.getViewModel()).getSelectedCategory(), (Function1)(new MenuBindingCallback(this, 1)));
   }

   @Override
   public org.koin.core.Koin getKoin() {
      return org.koin.core.context.GlobalContext.INSTANCE.get();
   }

   @Override
   public org.koin.core.scope.Scope getScope() {
      return (org.koin.core.scope.Scope)this.scopeLazy.getValue();
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // The null checks cover a detach that happens without an earlier attach. The handles are not
      // cleared afterwards.
      if (this.itemsObserver != null) {
         ((RouteDialogState)this.getViewModel()).getCategoryId().removeOnPropertyChangedCallback(this.itemsObserver);
      }

      if (this.noteObserver != null) {
         ((RouteDialogState)this.getViewModel()).getSelectedCategory().removeOnPropertyChangedCallback(this.noteObserver);
      }

   }
}
