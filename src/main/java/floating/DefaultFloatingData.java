/*
 * Immutable holder for one speed value; equality uses Double.compare, so NaN equals NaN and 0.0
 * differs from -0.0, and the hash follows the same comparison.
 */
package floating;

public final class DefaultFloatingData {
  public final double speed;

  public DefaultFloatingData(double d) {
    this.speed = d;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DefaultFloatingData)) {
      return false;
    }
    return Double.compare(this.speed, ((DefaultFloatingData) obj).speed) == 0;
  }

  @Override
  public final int hashCode() {
    return Double.hashCode(this.speed);
  }

  @Override
  public final String toString() {
    return "DefaultFloatingData(speed=" + this.speed + ")";
  }
}
