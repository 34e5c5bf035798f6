/*
 * Clamps an int into an inclusive range after checking that min does not exceed max.
 */
package math;

import checks.Preconditions;

/** Additional math utility methods. */
public abstract class MathUtils extends BaseJsonModel {

  public static int clamp(int value, int min, int max) {
    Preconditions.checkArgument(min <= max, "min (%s) must be less than or equal to max (%s)", min, max);
    return Math.min(Math.max(value, min), max);
  }
}
