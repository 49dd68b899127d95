/*
 * Binds a layout made of a root FrameLayout, a WebView and an included progress layout, hiding the
 * progress layout and showing the WebView on each full pass. The static block registers the
 * include, and the constructor maps the views into three slots, adopts the included binding as a
 * child and schedules a first pass. invalidateAll, hasPendingBindings and executeBindings each
 * also reach the child, so both bindings refresh together.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;


public final class PleaseWaitFragmentBinding extends ContainerBinding {
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
   public long mDirtyFlags;
   public final SingleViewBinding mboundView1;

   static {
      // Include slot 0 lists one included layout, placed at binding index 2 with the layout id
      // beside it.
      String[] layouts = new String[]{"please_wait_progress_fragment"};
      int[] indexes = new int[]{2};
      int[] layoutIds = new int[]{2131558827};
      ((String[][])sIncludes.layouts)[0] = layouts;
      ((int[][])sIncludes.indexes)[0] = indexes;
      ((int[][])sIncludes.layoutIds)[0] = layoutIds;
   }

   public PleaseWaitFragmentBinding(View root) {
      // mapBindings fills three slots from the view tree: 0 is the root FrameLayout, 1 the WebView
      // and 2 the included binding.
      this(root, mapBindings(null, root, 3, sIncludes, (SparseIntArray)null));
   }

   private PleaseWaitFragmentBinding(View root, Object[] bindings) {
      super(null, root, (WebView)bindings[1]);
      this.mDirtyFlags = -1L;
      FrameLayout rootLayout = (FrameLayout)bindings[0];
      // Tags are cleared once the views are mapped, so they are not read as binding tags again.
      rootLayout.setTag(null);
      SingleViewBinding included = (SingleViewBinding)bindings[2];
      this.mboundView1 = included;
      if (included != null) {
         // Makes the included binding a child of this one, so it follows this binding's lifecycle.
         setContainedBinding(included);
      }

      ((WebView)this.rootContainer).setTag(null);
      this.setRootTag(root);
      synchronized(this) {
         // Bit 4 lets the first executeBindings pass the 7 mask.
         this.mDirtyFlags = 4L;
      }

      // The child is cast to EmptyStateBinding, and any other included type throws
      // ClassCastException. Its flags are set to 1, then invalidateAll schedules its own first
      // pass.
      EmptyStateBinding progressBinding = (EmptyStateBinding)this.mboundView1;
      synchronized(progressBinding) {
         progressBinding.dirtyFlags = 1L;
      }

      progressBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      int progressVisibility;
      if ((dirtyFlags & 7L) != 0L) {
         // Slot 0 is registered to null, so no observable is watched and onFieldChange receives
         // nothing.
         this.updateRegistration(0, (androidx.databinding.ObservableBoolean)null);
         if ((dirtyFlags & 7L) != 0L) {
            dirtyFlags |= 8L;
         }

         if ((dirtyFlags & 7L) != 0L) {
            dirtyFlags |= 64L;
         }

         // Whenever bit 1, 2 or 4 is set, the progress root gets 8 (GONE) and the WebView gets 0
         // (VISIBLE).
         progressVisibility = 8;
      } else {
         progressVisibility = 0;
      }

      if ((dirtyFlags & 7L) != 0L) {
         this.mboundView1.getRoot().setVisibility(progressVisibility);
         ((WebView)this.rootContainer).setVisibility(0);
      }

      // Runs the child's own pending work in the same pass, even when this binding had no dirty
      // bits.
      this.mboundView1.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in either this binding or the included child counts.
      if (this.mboundView1.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 4L;
      }
      // The child is invalidated too, so a full refresh also redraws the progress layout.
      this.mboundView1.invalidateAll();
      requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Every variable id is accepted and the value is ignored.
      boolean variableSet = true;
      return variableSet;
   }
}
