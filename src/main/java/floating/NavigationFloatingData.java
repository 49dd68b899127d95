/*
 * Immutable snapshot of navigation values for a floating view: speed limit, maneuver, ETA, current
 * speed, amount over the limit, start time and a rerouting flag. Every field but rerouting may be
 * null. equals and hashCode compare all seven fields by value.
 */
package floating;

import app.navigation3.Maneuver2;
import app.speedlimit.SpeedLimitHolder;

import kotlin.jvm.internal.Intrinsics;

import util.StringUtils;

public final class NavigationFloatingData {
  public final SpeedLimitHolder speedLimit;
  public final Maneuver2 maneuver;
  public final Integer eta;
  public final Float speed;
  public final Float speedExcess;
  public final Long startTime;
  public final boolean rerouting;

  public NavigationFloatingData(SpeedLimitHolder speedLimit, Maneuver2 maneuver, Integer eta, Float speed, Float speedExcess,
      Long startTime, boolean rerouting) {
    this.speedLimit = speedLimit;
    this.maneuver = maneuver;
    this.eta = eta;
    this.speed = speed;
    this.speedExcess = speedExcess;
    this.startTime = startTime;
    this.rerouting = rerouting;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof NavigationFloatingData)) return false;
    NavigationFloatingData navigationFloatingData = (NavigationFloatingData) obj;
    // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the Float
    // fields follow Float.equals: NaN equals NaN, and 0.0f differs from -0.0f.
    return Intrinsics.areEqual(this.speedLimit, navigationFloatingData.speedLimit) && Intrinsics.areEqual(this.maneuver, navigationFloatingData.maneuver) && Intrinsics.areEqual(this.eta, navigationFloatingData.eta) && Intrinsics.areEqual(this.speed, navigationFloatingData.speed) && Intrinsics.areEqual(this.speedExcess, navigationFloatingData.speedExcess) && Intrinsics.areEqual(this.startTime, navigationFloatingData.startTime) && this.rerouting == navigationFloatingData.rerouting;
  }

  @Override
  public final int hashCode() {
    SpeedLimitHolder speedLimitHolder = this.speedLimit;
    // Only speedLimit.source feeds the hash, not the holder itself, so holders that compare equal
    // must have equal sources for the hash to agree with equals.
    int hashCode = (speedLimitHolder == null ? 0 : speedLimitHolder.source.hashCode()) * 31;
    Maneuver2 maneuverHolder = this.maneuver;
    // Each step computes (previous + fieldHash) * 31, with null counting as 0. Example: all fields
    // null and rerouting false gives 0 through every step, then 0 + Boolean.hashCode(false) =
    // 1237.
    int hashCode2 = (hashCode + (maneuverHolder == null ? 0 : maneuverHolder.hashCode())) * 31;
    Integer eta = this.eta;
    int hashCode3 = (hashCode2 + (eta == null ? 0 : eta.hashCode())) * 31;
    Float speed = this.speed;
    int hashCode4 = (hashCode3 + (speed == null ? 0 : speed.hashCode())) * 31;
    Float speedExcess = this.speedExcess;
    int hashCode5 = (hashCode4 + (speedExcess == null ? 0 : speedExcess.hashCode())) * 31;
    Long time = this.startTime;
    int hashCode6 = (hashCode5 + (time == null ? 0 : time.hashCode())) * 31;
    return Boolean.hashCode(this.rerouting) + hashCode6;
  }

  @Override
  public final String toString() {
    StringBuilder s = new StringBuilder("NavigationFloatingData(speedLimit=");
    s.append(this.speedLimit);
    s.append(", maneuver=");
    s.append(this.maneuver);
    s.append(", eta=");
    s.append(this.eta);
    s.append(", speed=");
    s.append(this.speed);
    s.append(", speedExcess=");
    s.append(this.speedExcess);
    s.append(", startTime=");
    s.append(this.startTime);
    s.append(", rerouting=");
    return StringUtils.finishToString(s, this.rerouting, ")");
  }
}
