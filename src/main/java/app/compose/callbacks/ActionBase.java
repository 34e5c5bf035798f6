/*
 * Marker interface that ties action callbacks to CallbackBase without adding members.
 */
package app.compose.callbacks;

public interface ActionBase extends CallbackBase {}
