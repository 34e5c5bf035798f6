/*
 * Callback that looks up a value by key and exposes a nested keyed holder type.
 */
package app.compose.callbacks;

import f8.l_2;

public interface KeyedProvider extends ActionBase, l_2 {
  Object get(Object key);

  KeyedHolder getKeyedHolder();

  public interface KeyedHolder extends ActionCallback, l_2 {

  }
}
