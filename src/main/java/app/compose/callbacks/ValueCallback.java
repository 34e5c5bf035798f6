/*
 * Keyed provider restated as an action callback; it declares no members of its own.
 */
package app.compose.callbacks;

public interface ValueCallback extends KeyedProvider, ActionBase {
}
