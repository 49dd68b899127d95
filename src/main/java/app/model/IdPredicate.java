/*
 * Predicate over AutoPlatform constants: it passes every constant when id is 0 and passes none
 * otherwise.
 */
package app.model;

import java.util.function.Predicate;

public final class IdPredicate implements Predicate {
  public final short id;
  
  public IdPredicate(short id) {
    this.id = id;
  }
  
  /**
   * The cast and getClass call throw on null or non-AutoPlatform input before the id is checked.
   */
  public boolean test(Object o) {
    ((AutoPlatform)o).getClass();
    return this.id == 0;
  }
}
