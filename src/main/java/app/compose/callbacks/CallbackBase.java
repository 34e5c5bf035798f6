package app.compose.callbacks;

/**
 * Common base of the compose callback interfaces; declares no members.
 */
public interface CallbackBase {}
