/*
 * Holds a permission's label and position, plus a mutable granted flag that starts false.
 */
package app.dialog4;

public final class PermissionEntry {
   public final String label;
   public final int position;
   public boolean granted;

   public PermissionEntry(int position, String label) {
      this.label = label;
      this.position = position;
   }
}
