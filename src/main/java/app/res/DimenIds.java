/*
 * Holds the integer resource ids of two spacing dimensions, assigned once in the static
 * initializer.
 */
package app.res;

public abstract class DimenIds {
  public static final int SmallSpacing;
  public static final int LargeSpacing;
  static {
    SmallSpacing = 2131165307;
    LargeSpacing = 2131165308;
  }
}
