package app.ui;

import com.welrira.view.FocusLayout;

/**
 * Forwards selection reads and writes to the wrapped focus layout.
 */
public final class FocusLayoutSelection extends SelectableGroup {
   public final FocusLayout focusLayout;

   public FocusLayoutSelection(FocusLayout focusLayout) {
      super(focusLayout);
      this.focusLayout = focusLayout;
   }

   @Override
   public final void applySelection(int index) {
      this.focusLayout.setSelectedIndex(index);
   }

   @Override
   public final int getSelectedIndex() {
      return this.focusLayout.getSelectedIndex();
   }
}
