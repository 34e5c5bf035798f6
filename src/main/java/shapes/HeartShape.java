package shapes;

import Y.e1_2;

/**
 * The heart outline used to clip the hearts of the background; its callers only pass it on as the
 * shape of a box.
 */
public final class HeartShape implements e1_2 {
}
