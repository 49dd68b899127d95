/*
 * Maps an index into ids to the AutoPlatform constant accepted by an IdPredicate built from the id
 * at that index.
 */
package app.model;

import java.util.Arrays;
import java.util.function.IntFunction;

public final class IdArrayMapper implements IntFunction {
  public final short[] ids;
  
  public IdArrayMapper(short[] ids) {
    this.ids = ids;
  }
  
  /**
   * An index outside ids throws ArrayIndexOutOfBoundsException. If no constant passes the
   * predicate, for example for id 1, Optional.get throws NoSuchElementException.
   */
  public Object apply(int ind) {
    short id = this.ids[ind];
    return Arrays.stream(AutoPlatform.values())
        .filter(new IdPredicate(id))
        .findAny()
        .get();
  }
}
