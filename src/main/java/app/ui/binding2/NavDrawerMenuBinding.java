/*
 * Binds a drawer's fragment container to a navigation handler's loading state, making it VISIBLE
 * while loading and GONE otherwise. Three sources feed one dirty mask: the handler setter, change
 * callbacks from the handler's isLoading observable, and invalidateAll. After each of them
 * requestRebind is called, and executeBindings drains the mask, re-registers the observable in
 * slot 0 and applies the visibility. All reads and writes of the mask hold the instance lock.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import app.lannetra.BelvaDorBanner;
import app.lannetra.TripConfig;

import com.welrira.ui.activity.core.EdgeToEdgeSafeLayout;

public final class NavDrawerMenuBinding extends DrawerContentBinding {
   /**
    * View id to binding slot table, with indexes 4 to 19 and one id each.
    */
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bits: 1 loading changed, 2 handler set, 4 full invalidation. hasPendingBindings reports any
    * nonzero value.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131363592, 4);
      sViewsWithIds.put(2131363723, 5);
      sViewsWithIds.put(2131362707, 6);
      sViewsWithIds.put(2131362989, 7);
      sViewsWithIds.put(2131363180, 8);
      sViewsWithIds.put(2131362711, 9);
      sViewsWithIds.put(2131363617, 10);
      sViewsWithIds.put(2131363618, 11);
      sViewsWithIds.put(2131362129, 12);
      sViewsWithIds.put(2131362710, 13);
      sViewsWithIds.put(2131363238, 14);
      sViewsWithIds.put(2131361964, 15);
      sViewsWithIds.put(2131362833, 16);
      sViewsWithIds.put(2131362475, 17);
      sViewsWithIds.put(2131362446, 18);
      sViewsWithIds.put(2131363308, 19);
   }

   public NavDrawerMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, DrawerLayout drawerLayout, EdgeToEdgeSafeLayout safeLayout, FragmentContainerView containerView) {
      super(bindingComponent, root, drawerLayout, safeLayout, containerView);
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only callbacks from slot 0 with field id 0 mark bit 1 and return true to request a rebind;
      // everything else is ignored.
      if (localFieldId == 0) {
         androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags = 1L | this.mDirtyFlags;
               return true;
            }
         }
      }

      return false;
   }

   @Override
   public final void setNavigationHandler(TripConfig handler) {
      this.navigationHandler = handler;
      synchronized(this) {
         // OR keeps any bits set before this call, so a pending loading change is not dropped.
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(2);
      this.requestRebind();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // A full pass is forced by bit 4 on its own, so any older bits are simply overwritten.
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // The mask is swapped for zero under the lock so that callbacks arriving during the pass
         // schedule a new one.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      TripConfig handler = this.navigationHandler;
      boolean visible = false;
      if ((7L & dirtyFlags) != 0L) {
         androidx.databinding.ObservableBoolean loading;
         if (handler != null) {
            // Throws ClassCastException if the handler is not a BelvaDorBanner.
            loading = ((BelvaDorBanner)handler).isLoading;
         } else {
            loading = null;
         }

         // Registering in slot 0 ties the current handler's isLoading to onFieldChange; passing
         // null drops the old observer.
         this.updateRegistration(0, loading);
         boolean isLoading;
         if (loading != null) {
            isLoading = loading.get();
         } else {
            isLoading = false;
         }

         if ((7L & dirtyFlags) != 0L) {
            long flag;
            if (isLoading) {
               flag = 16L;
            } else {
               flag = 8L;
            }

            // The ORed 8 or 16 stays in this local copy only and does not affect the visibility
            // choice.
            dirtyFlags |= flag;
         }

         if (isLoading) {
            visible = true;
         }
      }

      if ((7L & dirtyFlags) != 0L) {
         int visibility;
         if (visible) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         // Example: isLoading true gives setVisibility(0); false, a null observable or a null
         // handler gives setVisibility(8).
         this.fragmentContainer.setVisibility(visibility);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      boolean pending;
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            pending = false;
         } else {
            pending = true;
         }
      }

      return pending;
   }

   /** Variable id of navigationHandler, the one the setter announces in notifyPropertyChanged. */
   public static final int NAVIGATION_HANDLER_ID = 2;

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (NAVIGATION_HANDLER_ID == variableId) {
         // The cast throws ClassCastException for a value that is not a TripConfig; null is passed
         // through to the setter.
         this.setNavigationHandler((TripConfig)variable);
         return true;
      }

      return false;
   }

    /** Same table as {@link #sViewsWithIds}, under the name the binding mapper uses. */
    public static final SparseIntArray IDS_TO_INDEX = sViewsWithIds;
}
