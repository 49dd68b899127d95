/*
 * Fills an int table indexed by RoundingMode ordinal with case numbers 1 to 8, in the order
 * UNNECESSARY, FLOOR, CEILING, DOWN, UP, HALF_EVEN, HALF_UP, HALF_DOWN.
 */
package math;

import java.math.RoundingMode;

// Maps RoundingMode ordinals to switch case numbers.
public abstract class RoundingModeSwitchMapA {
  /**
   * Sized from RoundingMode.values() when the class loads, so every ordinal has a slot. Any slot
   * left at 0 matches no case number.
   */
  public static final int[] $SwitchMap$java$math$RoundingMode = new int[RoundingMode.values().length];

  static {
    // Each assignment has its own try, so if one constant is missing at run time only that slot
    // stays 0 and the remaining assignments still run.
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.UNNECESSARY.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.FLOOR.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.CEILING.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.DOWN.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.UP.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_EVEN.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_UP.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$java$math$RoundingMode[RoundingMode.HALF_DOWN.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
  }
}
