/*
 * Bit-level helpers for doubles: tests for whole numbers and for powers of two, and a base-2
 * logarithm returned as an int. Each works from the raw IEEE 754 fields, taking the exponent from
 * Math.getExponent and the significand from a helper that restores the implicit leading bit. log2
 * also calls isPowerOfTwo to decide whether to round.
 */
package math;

import com.google.common.base.Preconditions;

import java.math.RoundingMode;

public abstract class DoubleMath {
  public static final int ZERO;

  static {
    ZERO = 0;
    Math.log(2.0);
  }

  /**
   * A double is whole when no set significand bit lies below the binary point; with t trailing
   * zeros, the value needs 52 - t fraction bits. For 2.5, t = 50 and the exponent is 1, and 2 > 1
   * gives false. For 3.0, t = 51, and 1 <= 1 gives true.
   */
  public static boolean isMathematicalInteger(double d) {
    if (!Double.isFinite(d)) {
      return false;
    }
    // Zero, including -0.0, needs its own test because its significand is 0, and
    // Long.numberOfTrailingZeros returns 64 for that.
    return d == 0.0
        || 52 - Long.numberOfTrailingZeros(significand(d)) <= Math.getExponent(d);
  }

  public static boolean isPowerOfTwo(double x) {
    if (x <= 0.0 || !Double.isFinite(x)) {
      return false;
    }
    // A positive finite value is a power of two exactly when its significand has one set bit; bits
    // & (bits - 1) clears the lowest set bit and leaves 0 only in that case. For example, 8.0
    // gives true, and 6.0, which is 1.1b times 2^2, gives false.
    long bits = significand(x);
    return (bits & (bits - 1L)) == 0L;
  }

  /**
   * Rounds up: the result is the unbiased exponent, plus one when x is not an exact power of two.
   * For example, 5.0 gives 3, 4.0 gives 2 and 0.75 gives 0.
   */
  public static int log2(double x) {
    RoundingMode roundingMode = RoundingMode.CEILING;
    boolean increment = false;
    // Zero, negative numbers, NaN and infinities throw IllegalArgumentException from Guava's
    // checkArgument.
    Preconditions.checkArgument(x > 0.0 && Double.isFinite(x), "x must be positive and finite");
    int exponent = Math.getExponent(x);
    if (Math.getExponent(x) < -1022) {
      // Subnormal input: scale by 2^52 first, then undo the scaling on the result.
      return log2(x * 4.503599627370496E15) - 52;
    }
    switch (roundingMode) {
      case UNNECESSARY:
        if (!isPowerOfTwo(x)) {
          throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
        break;
      case FLOOR:
        break;
      case CEILING:
        increment = !isPowerOfTwo(x);
        break;
      case DOWN:
        increment = exponent < 0 && !isPowerOfTwo(x);
        break;
      case UP:
        increment = exponent >= 0 && !isPowerOfTwo(x);
        break;
      case HALF_EVEN:
      case HALF_UP:
      case HALF_DOWN:
        // Significand scaled into [1, 2); its square is compared with 2.
        double d =
            Double.longBitsToDouble(
                Double.doubleToRawLongBits(x) & 0xfffffffffffffL | 0x3ff0000000000000L);
        increment = d * d > 2.0;
        break;
      default:
        throw new AssertionError();
    }
    return increment ? exponent + 1 : exponent;
  }

  /**
   * The 53-bit significand of a finite double with the implicit leading bit made explicit; a
   * subnormal's bits are shifted left once instead.
   */
  private static long significand(double d) {
    long bits = Double.doubleToRawLongBits(d) & 0xfffffffffffffL;
    return Math.getExponent(d) == Double.MIN_EXPONENT - 1 ? bits << 1 : bits | 0x10000000000000L;
  }
}
