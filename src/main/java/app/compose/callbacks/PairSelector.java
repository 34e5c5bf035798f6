/*
 * Callback that combines two objects into one result and exposes a nested holder.
 */
package app.compose.callbacks;

import f8.p_2;

public interface PairSelector extends ActionBase, p_2 {
  PairHolder getHolder();
  Object combine(Object a, Object b);

  public interface PairHolder extends ActionCallback, p_2 {}
}
