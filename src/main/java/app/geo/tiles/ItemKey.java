/*
 * Key for one position inside a RoadData. Two keys are equal only when they refer to the very same
 * RoadData object, compared by reference, and hold the same index.
 */
package app.geo.tiles;

public final class ItemKey {
  public final RoadData owner;
  public final int index;

  public ItemKey(RoadData owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (other instanceof ItemKey) {
      final ItemKey rhs = (ItemKey) other;
      return owner == rhs.owner && index == rhs.index;
    }
    return false;
  }
}
