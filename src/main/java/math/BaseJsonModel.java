package math;

/**
 * Base of MathUtils; the helpers the app calls live in MathUtils, so this level adds none.
 */
public abstract class BaseJsonModel {
}
