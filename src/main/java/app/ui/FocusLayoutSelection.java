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

   /** Labels the tab at index (text only); same as setItemLabel. */
   public final void addTab(int index, int labelRes) {
      setItemLabel(index, labelRes);
   }

   /** Selects the tab at index; same as select. */
   public final void selectTab(int index) {
      select(index);
   }
}
