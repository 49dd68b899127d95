/*
 * Enum of seven constants with no fields or methods; ordinals follow declaration order, so GPS is
 * 0 and UNKNOWN is 6.
 */
package app.model;

public enum LocationProvider2 {
  GPS,
  GPS_MOCK,
  GPS_UNKNOWN,
  NETWORK,
  FUSED,
  ENFORCED_FUSED,
  UNKNOWN;
}
