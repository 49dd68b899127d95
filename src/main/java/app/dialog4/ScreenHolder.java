/*
 * Holds one FlagsDialogFragment reference given at construction.
 */
package app.dialog4;

public final class ScreenHolder {
   public final FlagsDialogFragment screen;

   public ScreenHolder(FlagsDialogFragment screen) {
      this.screen = screen;
   }
}
