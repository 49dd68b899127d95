/*
 * Frame-layout menu that inflates its layout and checks that six option buttons and a close image
 * exist. It then fills the buttons with report types filtered from the view model's categories for
 * the current orientation. The view model is fetched lazily from a Koin scope, and the scope is
 * itself created lazily. Clicks on the whole view and on the image both end in the view model's
 * dismiss. If a required child is missing, construction stops with a NullPointerException that
 * names its resource.
 */
package app.map.cbmenu;

import app.navigation.DependencyProvider;
import app.navigation.ServiceLocator;

import app.menu.filter.MenuItemFilter;
import report.ReportType;

import app.model.WarningTypes;

import app.route.guidance.RouteDialogState;

import app.ui.binding2.MultiRootBinding;

import app.chunk.Callback;

import app.util4.AppHelpers;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBindings;

import com.welrira.ui.activity.cb_menu.CBMenuOptionButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

public final class OptionsMenuView extends FrameLayout implements org.koin.core.component.KoinScopeComponent {
   public final MultiRootBinding binding;
   public final Object viewModelLazy;
   /**
    * The scope lazy is a field initializer, so it runs after super() and before the constructor
    * body calls getScope.
    */
   public final Lazy scopeLazy = LazyKt.lazy(new DependencyProvider(18));

   public OptionsMenuView(Context context) {
      super(context, null);
      Intrinsics.checkNotNullParameter(context, "context");
      org.koin.core.scope.Scope scope = this.getScope();
      // SYNCHRONIZED makes the view model resolve from the scope only once, even under concurrent
      // access. Resolution is deferred until the first getViewModel call, which happens later in
      // this constructor when the categories are read.
      this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLocator(scope, 22));
      AppHelpers.getLayoutInflater(context).inflate(2131558628, this);
      // missingId is advanced before each lookup. If a lookup returns null, the exception at the
      // end therefore names exactly the child that was not found.
      int missingId = 2131362064;
      CBMenuOptionButton optionButton1 = (CBMenuOptionButton)ViewBindings.findChildViewById(this, 2131362064);
      if (optionButton1 != null) {
         missingId = 2131362065;
         CBMenuOptionButton optionButton2 = (CBMenuOptionButton)ViewBindings.findChildViewById(this, 2131362065);
         if (optionButton2 != null) {
            missingId = 2131362066;
            CBMenuOptionButton optionButton3 = (CBMenuOptionButton)ViewBindings.findChildViewById(this, 2131362066);
            if (optionButton3 != null) {
               missingId = 2131362067;
               CBMenuOptionButton optionButton4 = (CBMenuOptionButton)ViewBindings.findChildViewById(this, 2131362067);
               if (optionButton4 != null) {
                  missingId = 2131362068;
                  CBMenuOptionButton optionButton5 = (CBMenuOptionButton)ViewBindings.findChildViewById(this, 2131362068);
                  if (optionButton5 != null) {
                     missingId = 2131362069;
                     CBMenuOptionButton optionButton6 = (CBMenuOptionButton)ViewBindings.findChildViewById(this, 2131362069);
                     if (optionButton6 != null) {
                        missingId = 2131362125;
                        ImageView imageView = ViewBindings.findChildViewById(this, 2131362125);
                        if (imageView != null) {
                           // Only the image and this view go into the binding. The six buttons
                           // found above are looked up again by id in the loop below.
                           this.binding = new MultiRootBinding(2, imageView, this);
                           Callback refCallback = new Callback(this, 2);
                           // The order of this list fixes which filtered item each button
                           // receives: the first id gets item 0, the second gets item 1, and so
                           // on.
                           ArrayList<Integer> optionIds = CollectionsKt.arrayListOf(new Integer[]{2131362064, 2131362065, 2131362066, 2131362067, 2131362068, 2131362069});
                           ArrayList<CBMenuOptionButton> optionButtons = new ArrayList<>();
                           Iterator<Integer> idIterator = optionIds.iterator();

                           while(idIterator.hasNext()) {
                              int id = ((Number)idIterator.next()).intValue();
                              // The search starts from the root of the view tree, not from this
                              // view. Any id that finds nothing is left out, which shifts the
                              // later buttons one position down.
                              CBMenuOptionButton optionButton = (CBMenuOptionButton)this.getRootView().findViewById(id);
                              if (optionButton != null) {
                                 optionButtons.add(optionButton);
                              }
                           }

                           MenuItemFilter filter = ReportType.Companion;
                           WarningTypes config = this.getViewModel().getCategories();
                           // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so a portrait
                           // or undefined orientation passes false.
                           boolean isLandscape = this.getResources().getConfiguration().orientation == 2;
                           filter.getClass();
                           // The returned list is matched to the buttons by position, so both its
                           // length and its order decide what each button shows.
                           List items = MenuItemFilter.filterItems(config, isLandscape, false);
                           Iterator<IndexedValue<CBMenuOptionButton>> itemsIterator = CollectionsKt.withIndex(optionButtons).iterator();

                           // Buttons are filled in order; a button past the end of the list gets a null item.
                           while(itemsIterator.hasNext()) {
                              IndexedValue<CBMenuOptionButton> indexedItem = itemsIterator.next();
                              CBMenuOptionButton button = indexedItem.getValue();
                              int size = items.size();
                              int index = indexedItem.getIndex();
                              // Mask 4 leaves the third setItem parameter at its default, while
                              // the item and refCallback are passed explicitly. For example, with
                              // four items, indexes 4 and 5 fall past the list.
                              CBMenuOptionButton.setItem$default(button, size > index ? (ReportType)items.get(index) : null, refCallback, 4);
                           }

                           // Kind 0 goes on the whole view and kind 1 on the close image. Both
                           // lead to dismiss.
                           this.setOnClickListener(new OptionMenuClickDispatcher(this, 0));
                           ((ImageView)this.binding.view).setOnClickListener(new OptionMenuClickDispatcher(this, 1));
                           return;
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when one of the seven lookups returned null. getResourceName turns the
      // numeric id into its resource name for the message.
      String resName = this.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resName));
   }

public static void onCloseClicked(final OptionsMenuView view) {
	view.getViewModel().dismiss();
}

public static void onDismissClicked(final OptionsMenuView view) {
	view.getViewModel().dismiss();
}

   /**
    * Static accessor that lets code outside the class reach the private getViewModel.
    */
   public static final RouteDialogState access$getViewModel(final OptionsMenuView view) {
      return view.getViewModel();
   }

   private final RouteDialogState getViewModel() {
      // The first call triggers Koin resolution; later calls return the same instance.
      return (RouteDialogState)((Lazy) this.viewModelLazy).getValue();
   }

   @Override
   public org.koin.core.Koin getKoin() {
      // Uses the global Koin instance, so Koin must already be started when this view is built, or
      // get() throws.
      return org.koin.core.context.GlobalContext.INSTANCE.get();
   }

   @Override
   public org.koin.core.scope.Scope getScope() {
      // The first call builds the scope through the DependencyProvider given to the field
      // initializer.
      return (org.koin.core.scope.Scope)this.scopeLazy.getValue();
   }
}
