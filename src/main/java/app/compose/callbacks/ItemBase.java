package app.compose.callbacks;

/**
 * Common base of the item interfaces; declares no members.
 */
public interface ItemBase {}
