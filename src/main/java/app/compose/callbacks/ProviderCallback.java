/*
 * Callback that returns a value from get with no arguments, also typed as f8.a_2.
 */
package app.compose.callbacks;

public interface ProviderCallback extends ActionBase, f8.a_2 {
  Object get();
}
