/*
 * Combines CallbackBase with S7.c_2 into one callback type, adding no members.
 */
package app.compose.callbacks;

public interface ActionCallback extends CallbackBase, S7.c_2 {
}
